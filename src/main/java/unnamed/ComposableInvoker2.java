/*
 * Captures every argument of one qq2.d call and replays it when invoked with a composer, returning
 * b94.a.
 */
package unnamed;

public final class ComposableInvoker2 implements l41 {
    public final ra2 modifier;
    public final l41 content;
    public final l41 placeholder;
    public final zj3 style;
    public final long value1;
    public final long value2;
    public final long value3;
    public final long value4;
    public final m40 arrangement;
    public final int flags;

    public ComposableInvoker2(ra2 modifier, l41 content, l41 placeholder, zj3 style, long value1, long value2, long value3, long value4, m40 arrangement, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.placeholder = placeholder;
        this.style = style;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.arrangement = arrangement;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        f51 composer = (f51) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is set on the captured flags before they pass through kt2.C. For example, flags 6
        // becomes 7 before the call.
        int updatedFlags = kt2.C(this.flags | 1);
        qq2.d(modifier, content, placeholder, style, value1, value2, value3, value4, arrangement, composer, updatedFlags);
        return b94.a;
    }
}
