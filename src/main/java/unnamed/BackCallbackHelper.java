/*
 * Connects a back-press Runnable to the platform's OnBackInvokedDispatcher and to lifecycle-bound
 * callbacks. The BackCallbacks object is built lazily on first use, and both registration paths go
 * through its registry.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public final Runnable onBackInvoked;
    public final LazyValue callbackLazy;

    public BackCallbackHelper(Runnable runnable) {
        this.onBackInvoked = runnable;
        // Nothing inside the lazy value is created until getCallbacks is first called.
        this.callbackLazy = new LazyValue(new DispatchTask(this, (byte) 20));
    }

    public final BackCallbacks getCallbacks() {
        return (BackCallbacks) this.callbackLazy.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // Registered once with the default priority and once with the overlay priority
        getCallbacks().registry.register(new DispatcherCallback(onBackInvokedDispatcher, 0), 1);
        getCallbacks().registry.register(new DispatcherCallback(onBackInvokedDispatcher, 1000000), 0);
    }

    public final void addCallback(LifecycleOwner lifecycleOwner, ResourceGroup junction) {
        junction.getClass();
        LifecycleRegistry lifecycle = lifecycleOwner.getLifecycle();
        // A destroyed lifecycle gets no callback at all, and nothing is added to the junction.
        if (lifecycle.state == LifecycleState.DESTROYED) {
            return;
        }
        LifecycleCancellable cancellable = new LifecycleCancellable(lifecycleOwner, junction);
        BackCallbackHandle callback = new BackCallbackHandle(junction, cancellable);
        junction.handles.add(callback);
        // The handle starts disabled; the observer added next is given the handle, this helper and
        // the lifecycle.
        callback.setEnabled(false);
        GestureConfig.attach(getCallbacks().registry, callback);
        LifecycleBackObserver observer = new LifecycleBackObserver(callback, this, lifecycle);
        lifecycle.addObserver(observer);
        // Stored in the junction's disposables, while the handle went into its handles, so the
        // junction holds both.
        ObserverDisposable disposable = new ObserverDisposable(lifecycle, observer, (byte) 1);
        junction.disposables.add(disposable);
    }
}
