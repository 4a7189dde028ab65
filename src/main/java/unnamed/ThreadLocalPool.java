/*
 * Abstract class with no instance members; its static initializer sets DEFAULT_INDEX to zero.
 */
package unnamed;

public abstract class ThreadLocalPool {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[]  DEFAULT_THREAD_LOCAL = new ThreadLocal[4];
        for (int i = 0; i < DEFAULT_THREAD_LOCAL.length; i++) {
            DEFAULT_THREAD_LOCAL[i] = new ThreadLocal();
        }
    }
}
