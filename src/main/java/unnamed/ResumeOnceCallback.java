/*
 * Cancel handler whose n resumes the held continuation with Unit, whatever the cause; m always
 * returns false.
 */
package unnamed;

public final class ResumeOnceCallback extends CancelHandler
{
	public final CancellableContinuation continuation;

	public ResumeOnceCallback(CancellableContinuation continuation)
	{
		this.continuation = continuation;
	}

	@Override
	public boolean m()
	{
		return false;
	}

	@Override
	public void n(Throwable cause)
	{
		continuation.h(Unit.INSTANCE);
	}
}
