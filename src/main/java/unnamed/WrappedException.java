/*
 * A checked exception that carries an ErrorCode alongside its cause; the cause is kept in its own
 * field and returned by getCause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public final Throwable cause;
    public final ErrorCode errorCode;

    public WrappedException(ErrorCode errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
