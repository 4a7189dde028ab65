/*
 * Holds one integer constant, set to zero in the class's static initializer.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class CacheDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new WeakHashMap<>();
    }
}
