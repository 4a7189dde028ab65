/*
 * A coroutine job that owns a BufferedChannel and hands iteration, receiving, polling and
 * conversion to it. Normal completion closes the channel without a cause, while cancellation
 * closes it with the cause and then cancels the coroutine. When a failure's close returns false
 * and the failure was not handled, it is reported to the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelActorJob extends CoroutineJobBase implements ChannelActor, FlowState {
    public final BufferedChannel channel;

    public ChannelActorJob(CoroutineContextElement parentContext, BufferedChannel channel) {
        super(parentContext, true);
        this.channel = channel;
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The channel is closed with the cause (second argument true) before the coroutine itself
        // is cancelled.
        this.channel.close(cause, true);
        cancelCoroutine(cause);
    }

    @Override
    public final Object transform(Continuation action, Object cont) {
        return this.channel.transform(action, cont);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Cancelling an already cancelled job returns early, so no new exception is built.
        if (isCancelled()) {
            return;
        }
        if (cause == null) {
            // A null cause becomes a JobCancellationException whose message names this class.
            cause = new JobCancellationException(cancellationMessage(), null, this);
        }
        cancelInternal(cause);
    }

    @Override
    public final ChannelIterator iterator() {
        BufferedChannel channel = this.channel;
        // getClass() throws if the channel field is null, before an iterator is built.
        channel.getClass();
        return new ChannelIterator(channel);
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // The exception goes to the handler only when close returns false and handled is false.
        if (!this.channel.close(cause, false) && !handled) {
            ComposableFactory.handleCoroutineException(this.context, cause);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.channel.close(null, false);
    }

    @Override
    public final Object pollElement() {
        return this.channel.pollElement();
    }

    @Override
    public final Object convert(Object element) {
        return this.channel.convert(element);
    }

    @Override
    public final Object receive(Continuation action) {
        return this.channel.receive(action);
    }
}
