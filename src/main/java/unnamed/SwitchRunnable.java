/*
 * Runs one of several deferred actions chosen by the action byte, using obj and obj2 as its
 * operands. Action 0 shows a posted overflow popup, 1 records the current activity, 2 unregisters
 * lifecycle callbacks, 3 stops an activity by reflection, 4 applies a typeface, and 5 drains a
 * BoundedDispatcher. Any other byte passes obj2 to obj as a ValueConsumer.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

public final class SwitchRunnable implements Runnable {
	@Override
	public final void run() {
		switch (action) {
			case 0: {
				OverflowPopup popup = (OverflowPopup) obj;
				MenuPresenter presenter = (MenuPresenter) obj2;
				MenuBuilder menu = presenter.menu;
				if (menu != null) {
					MenuCallback callback = menu.callback;
					if (callback != null) {
						callback.onMenuChanged(menu);
					}
				}
				View mMenuView = (View) presenter.menuView;
				// The popup is shown only while the menu view is attached to a window;
				// postedRunnable is cleared whether or not anything was shown.
				if (mMenuView != null && mMenuView.getWindowToken() != null) {
					boolean shown = popup.tryShow();
					if (!shown) {
						if (popup.anchorView != null) {
							popup.show(0, 0, false, false);
							presenter.postedPopup = popup;
						}
					} else {
						presenter.postedPopup = popup;
					}
				}
				presenter.postedRunnable = null;
				break;
			}
			case 1: {
				RecreationCallbacks callbacks = (RecreationCallbacks) obj;
				callbacks.currentActivity = obj2;
				break;
			}
			case 2: {
				Application app = (Application) obj;
				RecreationCallbacks callbacks = (RecreationCallbacks) obj2;
				app.unregisterActivityLifecycleCallbacks(callbacks);
				break;
			}
			case 3:
				runImpl();
				break;
			case 4: {
				TypefaceCallbackHolder holder = (TypefaceCallbackHolder) obj;
				Typeface typeface = (Typeface) obj2;
				TypefaceTarget target = (TypefaceTarget) holder.target;
				if (target != null) {
					target.setTypeface(typeface);
				}
				break;
			}
			case 5: {
				int i = 0;
				try {
					while (true) {
						try {
							Runnable runnable = (Runnable) obj;
							runnable.run();
						} catch (Throwable t) {
							ExceptionSupport.handleException(PreferencesStore.INSTANCE, t);
						}
						BoundedDispatcher dispatcher = (BoundedDispatcher) obj2;
						Runnable next = dispatcher.nextTask();
						if (next == null)
							return;
						obj = next;
						// After a batch of tasks, hand the worker back to the underlying dispatcher.
						if (++i >= 16) {
							if (DispatchSupport.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
								DispatchSupport.dispatch(dispatcher.dispatcher, dispatcher, this);
								return;
							}
						}
					}
				} catch (Throwable t) {
					BoundedDispatcher dispatcher = (BoundedDispatcher) obj2;
					synchronized (dispatcher.workerLock) {
						BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
					}
					throw t;
				}
			}
			default:
				((ValueConsumer) obj).accept(obj2);
				break;
		}
	}

	public SwitchRunnable(byte action, Object obj, Object obj2, boolean flag) {
		this.action = action;
		this.obj = obj;
		this.obj2 = obj2;
	}

	public SwitchRunnable(Object obj2, Object obj, byte action) {
		this.action = action;
		this.obj2 = obj2;
		this.obj = obj;
	}

	private final void runImpl() {
		Object obj = this.obj;
		Object obj2 = this.obj2;
		try {
			if (Recreator.performStopWithReason != null) {
				Recreator.performStopWithReason.invoke(obj, obj2, Boolean.FALSE, "AppCompat recreation");
			} else {

				Method stopMethod = Recreator.performStop;
				stopMethod.invoke(obj, obj2, Boolean.FALSE);
			}
		} catch (RuntimeException e) {
			// Reflective invoke wraps what the stop method throws in InvocationTargetException,
			// which reaches the logging branch. Only a plain RuntimeException whose message starts
			// with the quoted text is rethrown here; other RuntimeExceptions end without a log.
			if (e.getClass() == RuntimeException.class && e.getMessage() != null
					&& e.getMessage().startsWith("Unable to stop")) {
				throw e;
			}

		} catch (Throwable t) {
			Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
		}
	}
	public Object obj;
	public final Object obj2;
	public final byte action;
}
