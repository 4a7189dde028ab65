/*
 * Base class for reading a response body from an exchange's connection. read forwards to the
 * connection's source. finishBody moves the exchange from state 5 to state 6, detaches the
 * timeout, and hands non-empty trailers to the client's cookie jar. A read that throws IOException
 * first marks the connection as taking no new exchanges and finishes the body with failure
 * trailers, then rethrows.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseBodySource implements Source {
    public boolean closed;
    public final RequestUrl url;
    public final Exchange state;
    public final ForwardingTimeout timeout;

    public ResponseBodySource(Exchange state, RequestUrl url) {
        this.state = state;
        this.url = url;
        // Wraps the upstream source's timeout so that finishBody can later detach it without
        // touching the connection.
        this.timeout = new ForwardingTimeout(((ResponseSource) state.connection.source).upstream.timeout());
    }

    public final void finishBody(Headers trailers) {
        Exchange exchange = this.state;
        // State 6 means the body is already finished, so a second call returns with no effect. Any
        // state other than 5 or 6 throws; for example, state 4 throws with "state: 4".
        if (!(exchange.state != 6)) {
            return;
        }
        if (exchange.state != 5) {
            throw new IllegalStateException("state: " + (int) exchange.state);
        }
        // The delegate is swapped for Timeout.NONE before its deadline and timeout are cleared.
        // After this, the source's timeout no longer reaches the connection's.
        ForwardingTimeout oldDelegate = this.timeout;
        Timeout delegate = oldDelegate.delegate;
        oldDelegate.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        exchange.state = 6;
        // Trailers are passed on only when they are non-empty and both a client and its cookie jar
        // exist.
        if (trailers.size() > 0) {
            HttpClient client = exchange.client;
            if (client != null) {
                CommonStatics cookieJar = client.cookieJar;
                if (cookieJar != null) {
                    TrailerSink.readTrailers(cookieJar, this.url, trailers);
                }
            }
        }
    }

    @Override
    public long read(long byteCount, Sink sink) {
        try {
            Exchange exchange = this.state;
            try {
                // lets the checked IOException be caught although read() does not declare it
                if (false) {
                    throw (IOException) null;
                }
                return ((ResponseSource) exchange.connection.source).read(byteCount, sink);
            } catch (IOException e) {
                exchange.carrier.noNewExchangesOnConnection();
                // If the exchange is in neither state 5 nor state 6 here, finishBody throws
                // IllegalStateException, and that exception replaces the IOException.
                finishBody(Exchange.FAILED_TRAILERS);
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow throws the original throwable unchanged. Its return type only allows the
            // call to be written as a throw statement.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
