/*
 * Holds process-wide statics: a shared instance, a default Holder2 built from code 12, and a
 * mutable flag.
 */
package unnamed;

public final class DefaultsHolder
{
	public static final DefaultsHolder INSTANCE = new DefaultsHolder();

	public static final Holder2 DEFAULT_CONFIG = new Holder2((byte) 12);

	public static boolean enabled;
}
