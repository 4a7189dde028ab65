/*
 * Mutable holder pairing a delay value with a RequestTarget, extending IconCacheKt.
 */
package unnamed;

public final class DelayedRequest extends IconCacheKt {
    public long delayMillis;
    public RequestTarget target;
}
