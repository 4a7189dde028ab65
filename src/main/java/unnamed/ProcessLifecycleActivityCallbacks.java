/*
 * Activity callbacks that keep ResumeLifecycleOwner's counters in step with its activities. A
 * pause decrements startedCount and posts hideRunnable after 700 ms when it reaches zero. A stop
 * decrements count and may dispatch ON_STOP. Before each activity is created,
 * ActivityPostCallbacks is registered on it to handle the start and resume side.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleActivityCallbacks extends ActivityLifecycleAdapter {
    final ResumeLifecycleOwner owner;

    public ProcessLifecycleActivityCallbacks(ResumeLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // From API 29 the method returns here. Below that, the owner's reportListener is attached
        // to the activity's fragment found under the lifecycle dispatcher's tag.
        if (Build.VERSION.SDK_INT >= 29) {
            return;
        }
        Fragment fragment = activity.getFragmentManager()
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
        ((LifecycleDispatchFragment) fragment).processListener = this.owner.reportListener;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ResumeLifecycleOwner resumeLifecycleOwner = this.owner;
        int i = resumeLifecycleOwner.startedCount - 1;
        resumeLifecycleOwner.startedCount = i;
        // With two resumed activities, one pause moves the count from 2 to 1 and posts nothing.
        // The second pause reaches 0 and posts hideRunnable after 700 ms.
        if (i == 0) {
            Handler handler = resumeLifecycleOwner.handler;
            handler.postDelayed(resumeLifecycleOwner.hideRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // A fresh ActivityPostCallbacks is registered on each activity, sharing the same owner.
        LifecycleCallbacksCompat.registerActivityLifecycleCallbacks(activity, new ActivityPostCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ResumeLifecycleOwner resumeLifecycleOwner = this.owner;
        int i = resumeLifecycleOwner.count - 1;
        resumeLifecycleOwner.count = i;
        // ON_STOP is sent only when the last started activity stops and pendingResume is set.
        // Setting enabled then re-arms ON_START in ActivityPostCallbacks.
        if (i == 0 && resumeLifecycleOwner.pendingResume) {
            resumeLifecycleOwner.lifecycle.dispatchEvent(LifecycleEvent.ON_STOP);
            resumeLifecycleOwner.enabled = true;
        }
    }
}
