/*
 * Cancellation for a scope leaving composition; kind 1 picks the first message.
 */
package unnamed;

public final class ScopeLeftException extends BaseCancellationException {

    public ScopeLeftException(byte b) {
        super(b == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 1);
    }
}
