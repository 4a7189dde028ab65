/*
 * Acts as a small callback whose byte kind picks one of two actions on a shared ModifierNode. Kind
 * 0 reads the current indication factory from the composition and rebuilds the node's indication
 * when the factory changed. Every other kind performs a click and reports true.
 */
package unnamed;

public final class ClickableNode implements ValueSource {
    public final byte kind;
    public final ModifierNode node;

    public ClickableNode(ModifierNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object getValue2() {
        byte kind = this.kind;
        ModifierNode node = this.node;
        switch (kind) {
            case 0: {
                // Reads the factory from the nearest provider of localIndication at this node's
                // position; a null result goes to the precondition reporter.
                IndicationFactory factory = (IndicationFactory) CompositionLocalReader.currentValueOf(node, IndicationLocals.localIndication);
                if (factory == null) {
                    PreconditionReporter.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                            + factory);
                }
                IndicationFactory previous = node.indicationFactory;
                node.indicationFactory = factory;
                // The first read, with previous null, only records the factory. A rebuild happens
                // only when an earlier factory is replaced by an unequal one, and is skipped while
                // indication is deferred and no indication node exists yet.
                if (previous != null && !Checks.areEqual(factory, previous)) {
                    DelegateNode indicationNode = node.indicationNode;
                    if (indicationNode != null || !node.deferIndication) {
                        if (indicationNode != null) {
                            node.undelegate(indicationNode);
                        }
                        node.indicationNode = null;
                        node.recreateIndication();
                    }
                }
                return UnitValue.INSTANCE;
            }
            default:
                node.performClick();
                return Boolean.TRUE;
        }
    }
}
