/*
 * Wraps one fixed Thread so it can be handed out as a ThreadOwner.
 */
package unnamed;

public final class ThreadHolder extends ThreadOwner {

    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
