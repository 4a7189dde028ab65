/*
 * Stands for a connection plan whose connection is already open. It only hands back that
 * connection and reports it as connected. Retrying, connecting, finishing and cancelling all throw
 * IllegalStateException, so callers must check isConnected before they step through a plan.
 */
package unnamed;

public final class ConnectionStub implements ConnectionPlan {

    public final EstablishedConnection connection;

    public ConnectionStub(EstablishedConnection connection) {
        // Throws NullPointerException at once on a null connection, so connection() never returns
        // null.
        connection.getClass();
        this.connection = connection;
    }

    @Override
    public final ConnectionPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectStepResult startConnect() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final EstablishedConnection connection() {
        return this.connection;
    }

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final ConnectStepResult finishConnect() {
        throw new IllegalStateException("already connected");
    }
}
