/*
 * Two-argument composable lambda with two shared instances chosen by mode. SPRING (mode 0) ignores
 * its arguments and returns an AnimationSpecs.spring built from 0, 400 and a LongPair. EXIT (mode
 * 1, and any other mode) returns true only when both phases are the same and equal PostExit.
 */
package unnamed;

import java.util.Map;

public final class ModeLambda extends LambdaBase implements ComposableLambda {
    public static final ModeLambda SPRING = new ModeLambda(2, (byte) 0);
    public static final ModeLambda EXIT = new ModeLambda(2, (byte) 1);

    public final byte mode;

    public ModeLambda(int arity, byte mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                // Unused
                long from = ((LongPair) p0).packed;
                long to = ((LongPair) p1).packed;
                Map map = ThresholdTable.entries;
                return AnimationSpecs.spring(0.0f, 400.0f, new LongPair(4294967297L), 1);
            }
            default: {
                TransitionPhase current = (TransitionPhase) p0;
                TransitionPhase target = (TransitionPhase) p1;
                return (current == target && target == TransitionPhase.PostExit);
            }
        }
    }
}
