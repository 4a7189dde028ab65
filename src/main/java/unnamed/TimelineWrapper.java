/*
 * Wraps an upstream TimelineBase, or TimelineFactory.j when there is none. It composes its own
 * start and end mappers with the upstream ones and forwards most queries and operations to that
 * delegate. isRoot decides whether a start mapper is pushed into the delegate or applied around
 * the delegate's result. propagateCancel decides whether c() also reaches upstream.
 */
package unnamed;

public final class TimelineWrapper extends TimelineBase
{
	public final TimelineBase upstream;
	public final boolean isRoot;
	public final boolean propagateCancel;
	public Function1 startMapper;
	public Function1 endMapper;
	public final long creationTime = MathClamp.x();

	public TimelineWrapper(TimelineBase upstream, Function1 startMapper, Function1 endMapper, boolean isRoot, boolean propagateCancel)
	{
		// A missing upstream, or one whose y() returns null, falls back to TimelineFactory.j's e.
		// The end side below does the same with i() and f.
		Function1 upstreamStart = upstream != null ? upstream.y() : null;
		if (upstreamStart == null)
		{
			upstreamStart = TimelineFactory.j.e;
		}
		final var start = TimelineFactory.i(startMapper, upstreamStart, isRoot);
		Function1 upstreamEnd = upstream != null ? upstream.i() : null;
		if (upstreamEnd == null)
		{
			upstreamEnd = TimelineFactory.j.f;
		}
		final var end = TimelineFactory.j(endMapper, upstreamEnd);
		super(0, LongBitSet.EMPTY, start, end);

		this.upstream = upstream;
		this.isRoot = isRoot;
		this.propagateCancel = propagateCancel;
		// After super runs, the fields are read back from the inherited e and f.
		this.startMapper = e;
		this.endMapper = f;
	}

	/**
	 * Every forwarding method goes through here, so a null upstream always resolves to
	 * TimelineFactory.j.
	 */
	public TimelineBase delegate()
	{
		return upstream != null ? upstream : TimelineFactory.j;
	}

	@Override
	public void c()
	{
		// The local flag is set even when propagateCancel is false.
		this.c = true;
		if (propagateCancel && upstream != null)
		{
			upstream.c();
		}
	}

	@Override
	public LongBitSet d()
	{
		return delegate().d();
	}

	@Override
	public boolean f()
	{
		return delegate().f();
	}

	@Override
	public long g()
	{
		return delegate().g();
	}

	@Override
	public int h()
	{
		return delegate().h();
	}

	@Override
	public ViewTreeSavedStateRegistryOwner w()
	{
		return delegate().w();
	}

	@Override
	public WatchSet x()
	{
		return delegate().x();
	}

	@Override
	public Function1 y()
	{
		return startMapper;
	}

	/**
	 * Both e() and y() return the composed start mapper.
	 */
	@Override
	public Function1 e()
	{
		return startMapper;
	}

	@Override
	public Function1 i()
	{
		return endMapper;
	}

	@Override
	public void k()
	{
		LifecycleScopes.e0();
		throw null;
	}

	@Override
	public void l()
	{
		LifecycleScopes.e0();
		throw null;
	}

	@Override
	public void m()
	{
		delegate().m();
	}

	@Override
	public void n(WriteTarget target)
	{
		delegate().n(target);
	}

	@Override
	public void r(LongBitSet mask)
	{
		LifecycleScopes.e0();
		throw null;
	}

	@Override
	public void s(long time)
	{
		LifecycleScopes.e0();
		throw null;
	}

	@Override
	public void t(int flags)
	{
		delegate().t(flags);
	}

	@Override
	public TransformResult u(Function1 mapper)
	{
		final var m = TimelineFactory.i(mapper, startMapper, true);
		// Non-root: the delegate runs u(null) and TimelineFactory.e combines its result with the
		// composed mapper m. Root: m goes directly into delegate.u.
		return !isRoot ? TimelineFactory.e(delegate().u(null), m, true) : delegate().u(m);
	}

	@Override
	public TimelineBase C(Function1 mapOnly, Function1 mapAll)
	{
		final var m = TimelineFactory.i(mapOnly, startMapper, true);
		final var a = TimelineFactory.j(mapAll, endMapper);
		// In the non-root case the delegate's result is wrapped in a new TimelineWrapper with
		// isRoot false and propagateCancel true, carrying the composed mappers.
		return !isRoot ? new TimelineWrapper(delegate().C(null, a), m, a, false, true) : delegate().C(m, a);
	}

	@Override
	public void B(WatchSet watchSet)
	{
		LifecycleScopes.e0();
		throw null;
	}
}
