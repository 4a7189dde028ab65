/*
 * Continuation node for NativeMapController. When it is resumed, q stores the result, sets the
 * sign bit of labelBits and calls owner.T again, passing itself as the last argument.
 */
package unnamed;

public final class OwnedContinuation extends ScopedNode
{
	public final NativeMapController owner;
	public int labelBits;
	public Object result;

	public OwnedContinuation(NativeMapController owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public Object q(Object result)
	{
		this.result = result;
		this.labelBits |= 0x8000_0000;
		return owner.T(null, null, null, null, null, this);
	}
}
