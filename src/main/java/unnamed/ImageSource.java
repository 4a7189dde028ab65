/*
 * Four constants, in the order MEMORY_CACHE, MEMORY, DISK, NETWORK; their ordinals follow that
 * order.
 */
package unnamed;

public enum ImageSource {
    MEMORY_CACHE,

    MEMORY,

    DISK,

    NETWORK;

    ImageSource() {
    }
}
