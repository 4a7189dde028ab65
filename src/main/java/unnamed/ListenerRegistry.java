/*
 * Keeps a thread-safe set of listeners plus a volatile current listener.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile ComposeActivityBase currentListener;
}
