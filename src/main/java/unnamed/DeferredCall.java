/*
 * Captures the arguments of one render call and replays them when invoked with a composer and an
 * integer. Flags are kept as a short and mode as a byte, so wider int inputs are truncated to 16
 * and 8 bits.
 */
package unnamed;

public final class DeferredCall implements BinaryFunction {

    public final VectorImage context;
    public final long timestamp;

    public final String name;

    public final String label;

    public final Provider sourceRef;

    public final short flags;

    public final byte mode;

    public DeferredCall(VectorImage context, long timestamp, String name, String label, Provider sourceRef, int flags, int mode) {
        this.context = context;
        this.timestamp = timestamp;
        this.name = name;
        this.label = label;
        this.sourceRef = sourceRef;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        ComposeScope composer = (ComposeScope) o;
        ((Integer) i).getClass();
        // The lowest bit is always set before adjustment, e.g. stored flags 0x10 reach
        // FlagUtils.adjustFlags as 0x11.
        int i2 = FlagUtils.adjustFlags(flags | 1);

        LifecycleScopes.render(context,
            timestamp,
            name,
            label,
            sourceRef,
            composer, i2, mode);

        return UnitValue.INSTANCE;
    }

}
