/*
 * Function1 whose behavior depends on mode. Mode 0 wraps a LongBitSet in a ReadOnlySnapshot with a
 * fresh key; any other mode divides a number before passing it to next.
 */
package unnamed;

public final class SwitchingFunction3 implements Function1
{
	public final Function1 next;
	public final byte mode;

	public SwitchingFunction3(Function1 next, byte mode)
	{
		this.mode = mode;
		this.next = next;
	}

	@Override
	public Object invoke(Object value)
	{
		switch (mode)
		{
		case 0:
		{
			final LongBitSet snapshotId = (LongBitSet) value;
			final long mergedKey;
			// Holding the lock on TimelineFactory.c stops two callers from taking the same key
			// from the counter e.
			synchronized (TimelineFactory.c)
			{
				mergedKey = TimelineFactory.e++;
			}

			return new ReadOnlySnapshot(mergedKey, snapshotId, next);
		}
		default:
		{
			final long time = ((Number) value).longValue();
			// Integer division truncates; for example, 2,500,000 becomes 2.
			return next.invoke(time / 1000000);
		}
		}
	}
}
