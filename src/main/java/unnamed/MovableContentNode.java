/*
 * A composition operation. execute reads a snapshot, a controller and two content references from
 * argument slots 0 to 3 and attaches the first reference to the controller. It then reports that
 * state for the movable content could not be resolved.
 */
package unnamed;

public final class MovableContentNode extends ContentNodeBase {
    public static final MovableContentNode DEFAULT = new MovableContentNode(0, 4, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        MovableContentRef reference = (MovableContentRef)args.arg(2);
        MovableContentRef otherReference = (MovableContentRef)args.arg(3);
        CompositionController composition = (CompositionController)args.arg(1);
        MovableContentSnapshot contentState = (MovableContentSnapshot)args.arg(0);
        composition.attach(reference);
        ComposerChecks.fail("Could not resolve state for movable content");
        Logger.unreachable();
    }

    public MovableContentNode(int first, int second, int third) {
        super(first, second, third);
    }
}
