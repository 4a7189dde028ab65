/*
 * Serves as the continuation frame for a suspended call on owner. resumeWith stores the resumed
 * value and sets the top bit of flags. It then re-enters owner.execute with null first and this
 * frame as the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendLambdaState extends ContinuationBase {
    public int label;
    public Object input;
    public final SuspendOwner owner;
    public int flags;
    public Frame frame;
    public Serializable result;

    public SuspendLambdaState(SuspendOwner owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object input) {
        this.input = input;
        this.flags |= Integer.MIN_VALUE;  // set sign bit
        return owner.execute(null, this);
    }
}
