/*
 * Exposes one static method that returns the set from MaterialIconsKt.intArraySet() unchanged.
 */
package unnamed;

import java.util.Set;

public abstract class SetFactory {
    public static Set<int[]> createIntArraySet() {
        return MaterialIconsKt.intArraySet();
    }
}
