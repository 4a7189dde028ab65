/*
 * Mutable holder for a playback session's track, queue, renderer, position and player, with no
 * logic.
 */
package unnamed;

public final class MediaSessionState extends SessionBase {
    public Track track;
    public Queue queue;
    public Renderer renderer;
    public long position;
    public ListenerHolder listenerHolder;
    public Timer player;
}
