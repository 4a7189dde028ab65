/*
 * Replays a call with the captured enabled flag and onClick action, using q42.d when mode is 0 and
 * xe2.b for any other mode.
 */
package unnamed;

public final class ComposeLambdaWrapper3 implements l41 {
    public final byte mode;
    public final boolean enabled;
    public final w31 onClick;
    public final int changed;

    public ComposeLambdaWrapper3(boolean enabled, w31 onClick, int changed, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        b94 result = b94.a;
        int changed = this.changed;
        w31 onClick = this.onClick;
        boolean enabled = this.enabled;
        f51 composer = (f51) composerArg;
        ((Integer) flagsArg).getClass();
        switch (mode) {
            case 0:
                // Both branches set bit 0 on the captured changed value and pass it through kt2.C.
                // For example, changed 4 becomes 5.
                q42.d(enabled, onClick, composer, kt2.C(changed | 1));
                return result;
            default:
                xe2.b(enabled, onClick, composer, kt2.C(changed | 1));
                return result;
        }
    }
}
