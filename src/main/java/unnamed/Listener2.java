/*
 * Listener whose only required method is onComplete; the others default to doing nothing, or to
 * priority 0.
 */
package unnamed;

public interface Listener2 {
    default void onMessage(MessageEvent event) {
    }

    default int getPriority() {
        return 0;
    }

    default void onProgress(long j, int i) {
    }

    void onComplete();
}
