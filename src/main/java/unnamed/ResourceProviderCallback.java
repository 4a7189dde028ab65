/*
 * Native resource-provider callback for the MapLibre C bindings. It finds the Java provider
 * registered under the user_data address and holds a guard from the provider's handleRef while the
 * request runs. It then passes the converted request and a new RequestSession to the provider's
 * loader. Bad input, a missing provider or a missing guard returns -1. If the loader throws, the
 * session's finish counter decides whether this call releases the session or reports an outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.bytedeco.javacpp.Pointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class ResourceProviderCallback extends MaplibreNativeC.mln_resource_provider_callback
{
	@Override
	public int call(Pointer user_data, MaplibreNativeC.mln_resource_request request, long request_handle)
	{
		try
		{
			// A null user_data is looked up as address 0.
			var provider = (NativeResourceProvider) NativeResourceProvider.registry.get(user_data != null ? user_data.address() : 0);
			if (provider == null || request == null || request_handle == 0)
			{
				return -1;
			}

			// The guard is closed when this block exits, on both the return path and the exception
			// path.
			try (var guard = provider.handleRef.c())
			{
				if (guard == null)
				{
					return -1;
				}

				RequestOutcome outcome = null;
				RequestSession session = null;
				try
				{
					session = new RequestSession(request_handle);
					// session.b turns the loader's result into the value returned to native code.
					return session.b(provider.loader.c(NativeResourceProvider.b(request), session));
				}
				catch (Throwable e)
				{
					if (session != null)
					{
						// Only the caller that moves finishedCount from 0 to 1 goes on to release
						// the session's refs.
						boolean consumed = session.k.finishedCount.compareAndSet(0, 1);
						var releaseOutcome = RequestOutcome.HANDLE;

						if (consumed)
						{
							var refs = session.k;
							var result = refs.releaser;
							int pending = (int) refs.pendingCount.get();
							var mode = (AtomicInteger) result.secondary;

							// With no pending work, mode is forced to 2 (the loop retries until it
							// reads 2 or sets it), then refs.b() runs. Outcome stays null, so the
							// session is cleaned up below and -1 is returned.
							if (pending == 0)
							{
								int current;
								do current = mode.get();
								while (current != 2 && !mode.compareAndSet(current, 2));

								refs.b();
							}
							else
							{
								// Moves the mode from 0 to 1 unless it has already left 0
								while (mode.get() == 0 && !mode.compareAndSet(0, 1))
								{
								}

								refs.e();
								outcome = releaseOutcome;
							}
						}
						else
						{
							outcome = releaseOutcome;
						}

						if (outcome != null)
						{
							var resolvedOutcome = RequestOutcome.PASS_THROUGH;
							// The returned code is 1 or 0, taken from the outcome's consumed flag.
							int resultValue = outcome.consumed ? 1 : 0;

							if (outcome == resolvedOutcome)
							{
								session.cleanup.a();
								session.resource.h();
							}

							return resultValue;
						}

						session.cleanup.a();
						session.resource.h();
					}

					return -1;
				}
			}
		}
		catch (Throwable t)
		{
			// The throw keyword satisfies the compiler; sneakyThrow never returns.
			throw sneakyThrow(t);
		}
	}

	/** Rethrows any throwable, checked ones included, without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
