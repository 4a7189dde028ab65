/*
 * Holds one request's timeout, repeat flag, action and owner, plus its cancel, run, finish and
 * close flags. cancelled starts false and is atomic, and the other three flags are volatile so
 * writes are seen across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelableRequest {
	public final long timeoutMillis;
	public final boolean repeating;
	public final RequestAction action;
	public final RequestOwner owner;
	public final AtomicBoolean cancelled;
	public RequestCallback listener;
	public volatile boolean running;
	public volatile boolean finished;
	public volatile boolean closed;

	public CancelableRequest(RequestOwner owner, long timeoutMillis, boolean repeating, RequestCallback action) {
		super();
		this.owner = owner;
		this.timeoutMillis = timeoutMillis;
		this.repeating = repeating;
		this.action = action;
		this.cancelled = new AtomicBoolean(false);
	}
}
