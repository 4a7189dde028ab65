/*
 * Each instance is bound to one mode when built and reads the activity anew on every call, so one
 * class can serve as all three producers a view-model lookup needs. Any mode other than 0 or 1,
 * such as 2, yields the creation extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The activity's view-model producers: mode 0 the factory, 1 the store, 2 the creation extras.
 */
public final class ViewModelProviderArgs implements Function0<Object> {
    public final ComponentActivity activity;
    public final byte mode;

    public ViewModelProviderArgs(ComponentActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
