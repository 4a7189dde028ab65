/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body that only rejects a null
 * activity, so subclasses override just the callbacks they need.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		Objects.requireNonNull(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Objects.requireNonNull(activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Objects.requireNonNull(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Objects.requireNonNull(activity);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Objects.requireNonNull(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Objects.requireNonNull(activity);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Objects.requireNonNull(activity);
		// Only this callback also rejects a null bundle; onActivityCreated accepts one, since a
		// fresh start without saved state passes null there.
		Objects.requireNonNull(bundle);
	}

}
