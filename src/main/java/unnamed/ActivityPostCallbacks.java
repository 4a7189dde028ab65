/*
 * Forwards post-resume and post-start activity callbacks to a shared ResumeLifecycleOwner, which
 * holds the started count and the enabled flag.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPostCallbacks extends ActivityLifecycleAdapter {
    final ResumeLifecycleOwner owner;

    public ActivityPostCallbacks(ResumeLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // getClass() throws NullPointerException for a null activity before any owner state
        // changes.
        activity.getClass();
        this.owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ResumeLifecycleOwner resumeLifecycleOwner = this.owner;
        int i = resumeLifecycleOwner.count + 1;
        resumeLifecycleOwner.count = i;
        // ON_START goes out only when the count moves from 0 to 1 while enabled is set. Clearing
        // enabled stops a repeat until ProcessLifecycleActivityCallbacks sets it again on the last
        // stop.
        if (i == 1 && resumeLifecycleOwner.enabled) {
            resumeLifecycleOwner.lifecycle.dispatchEvent(LifecycleEvent.ON_START);
            resumeLifecycleOwner.enabled = false;
        }
    }
}
