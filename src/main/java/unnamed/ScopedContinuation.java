/*
 * Continuation node for SuspendOwner. When it is resumed, q stores the value in input, sets the
 * sign bit of labelBits and calls owner.g with itself.
 */
package unnamed;

public final class ScopedContinuation extends ScopedNode
{
	public final SuspendOwner owner;

	public int labelBits;
	public Object input;
	public SuspendState state;
	public JobHandle job;

	public ScopedContinuation(SuspendOwner owner, ScopedNode parent)
	{
		super(parent);
		this.owner = owner;
	}

	@Override
	public Object q(Object result)
	{
		this.input = result;
		this.labelBits |= 0x8000_0000;
		return owner.g(this);
	}
}
