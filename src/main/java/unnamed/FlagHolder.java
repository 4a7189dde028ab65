/*
 * Keeps a bit set in an AtomicFlags that starts at zero. The methods shown test bits and add bits,
 * but none clears them.
 */
package unnamed;

public abstract class FlagHolder implements FlagSet {

    public final AtomicFlags flags;

    public FlagHolder() {
        flags = new AtomicFlags(0);
    }

	public final boolean hasFlag(int flag) {
        // A mask with several bits counts as present if any one of them is set.
        return (flags.get() & flag) != 0;
    }

	public final void addFlag(int flag) {
        // Compare-and-set retry loop. It re-reads the flags after a lost race, and it stops
        // without writing once any bit of flag is already present.
        while (true) {
            int current = flags.get();
            if ((current & flag) != 0) {
            	break;
            }
            if (flags.compareAndSet(current, current | flag)) {
            	break;
            }
        }
    }
}
