/*
 * An unchecked exception for illegal states that carries only a message.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
