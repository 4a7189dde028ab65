/*
 * Builds one shared Holder at class load from a variant-3 SharedLambda with variant 0.
 */
package unnamed;

public abstract class Defaults2 {
    public static final Holder defaultScheduler;

    static {
        SharedLambda lambda = new SharedLambda((byte) 3);
        defaultScheduler = new Holder(lambda, (byte) 0);
    }
}
