/*
 * Wraps a BundleState built from a Bundle, whose class loader is first set to this class's loader,
 * or from a ContentHolder2 together with its entry owner's index.
 */
package unnamed;

import android.os.Bundle;

public final class StateSnapshot {
    public final BundleState state;

    public StateSnapshot(Bundle bundle) {
        bundle.getClass();
        ClassLoader classLoader = StateSnapshot.class.getClassLoader();
        // Values later read back from the bundle are resolved through this loader.
        bundle.setClassLoader(classLoader);

        this.state = new BundleState(bundle);
    }

    public StateSnapshot(ContentHolder2 contentHolder2) {
        int index = contentHolder2.entry.owner.index;
        BundleState storedState = new BundleState(contentHolder2, index);
        this.state = storedState;
    }
}
