/*
 * Callback contract with two operations: dispatching through an ActionDispatcher and resolving a
 * ScrollEvent into an Outcome.
 */
package unnamed;

public interface ScrollCallbacks extends BaseCallback {
    void dispatch(ActionDispatcher dispatcher);

    Outcome resolve(ScrollEvent scrollEvent);
}
