/*
 * Deferred zero-argument action of two kinds, chosen by which constructor built it. Kind 0
 * forwards a dialog update to a DialogHolder. Kind 1 starts a directional motion on the map target
 * found at a position. Four Object slots and a long hold the arguments, and invoke casts them back
 * according to kind.
 */
package unnamed;

public final class PendingAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final long position;
    public final Object third;
    public final Object fourth;

    public PendingAction(DialogHolder holder, Function0 action, DialogOptions options, long position, LayoutDirection layoutDirection) {
        this.kind = 0;
        this.first = holder;
        this.second = action;
        this.third = options;
        this.position = position;
        this.fourth = layoutDirection;
    }

    public PendingAction(Direction direction, GestureRecognizer recognizer, long position, MotionSpec spec, GesturePointerSample sample) {
        this.kind = 1;
        this.first = direction;
        this.second = recognizer;
        this.position = position;
        this.third = spec;
        this.fourth = sample;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the gesture path; the two constructors only ever set kind to
        // 0 or 1.
        switch (this.kind) {
            case 0:
                ((DialogHolder) this.first).update((Function0) this.second, (DialogOptions) this.third, this.position, (LayoutDirection) this.fourth);
                return Unit.INSTANCE;
            default:
                double sign;
                Direction direction = (Direction) this.first;
                GestureRecognizer recognizer = (GestureRecognizer) this.second;
                long position = this.position;
                MotionSpec spec = (MotionSpec) this.third;
                GesturePointerSample sample = (GesturePointerSample) this.fourth;
                // Forward maps to sign 1.0 and backward to -1.0. NoneValue, IgnoredDirection and
                // null return Unit without doing anything.
                if (Builders.areEqual(direction, ForwardDirection.INSTANCE)) {
                    sign = 1.0;
                } else if (Builders.areEqual(direction, BackwardDirection.INSTANCE)) {
                    sign = -1.0;
                } else {
                    if (Builders.areEqual(direction, NoneValue.INSTANCE) || Builders.areEqual(direction, IgnoredDirection.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                    if (direction == null) {
                        return Unit.INSTANCE;
                    }
                    // any other direction is not handled
                    Checks.unmatchedBranch();
                    // After Checks.unmatchedBranch, this branch returns null instead of Unit.
                    return null;
                }
                CoroutineScope scope = recognizer.scope;
                NativeMapController controller = recognizer.host;
                MotionBlock block = new MotionBlock(sign, spec, sample, recognizer, null);
                TargetLocator locator = controller.runtime.root.locator;
                // getClass makes a null locator throw NullPointerException here, before find is
                // called.
                locator.getClass();
                Target target = locator.find(controller, position);
                // An inactive target is treated as if no target were found, so nothing is
                // launched.
                if (!target.isActive(true)) {
                    target = null;
                }
                if (target != null) {
                    MotionSession session = new MotionSession(scope, controller, target, 0L, null, 56);
                    // The RunBlock, which wraps the motion block, controller, target and session,
                    // is handed to Builders.launch on the session's scope.
                    Builders.launch(session.scope, null, null, new RunBlock(block, controller, target, session, null, (byte) 4), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
