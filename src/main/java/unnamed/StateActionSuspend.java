/*
 * Suspend lambda that calls begin or end on a StateActionHandler, with the byte variant picking
 * which. invoke makes a fresh copy through create and runs it at once. create copies the handler
 * and variant onto a new continuation. runAction checks the incoming result and then makes the
 * call. Variants 0, 3 and 6 begin; 1, 2, 4, 5 and any other value end.
 */
package unnamed;

public final class StateActionSuspend extends SuspendLambdaBase implements ComposableLambda {
    /**
     * Picks the action in runAction. create turns any value outside 0 to 6 into 7, which ends.
     */
    public final byte variant;

    public final StateActionHandler action;

    public StateActionSuspend(StateActionHandler action, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.action = action;
    }

    /**
     * The scope argument reaches create only as its ignored value. Every branch runs the same
     * steps, so the variant matters only inside runAction on the copy.
     */
    @Override // unnamed.ComposableLambda
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        Context2 context2 = (Context2) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (b) {
            case 0:
                ((StateActionSuspend) create(continuation, context2)).runAction(unitValue);
                return unitValue;
            case 1:
                ((StateActionSuspend) create(continuation, context2)).runAction(unitValue);
                return unitValue;
            case 2:
                ((StateActionSuspend) create(continuation, context2)).runAction(unitValue);
                return unitValue;
            case 3:
                ((StateActionSuspend) create(continuation, context2)).runAction(unitValue);
                return unitValue;
            case 4:
                ((StateActionSuspend) create(continuation, context2)).runAction(unitValue);
                return unitValue;
            case 5:
                ((StateActionSuspend) create(continuation, context2)).runAction(unitValue);
                return unitValue;
            case 6:
                ((StateActionSuspend) create(continuation, context2)).runAction(unitValue);
                return unitValue;
            default:
                ((StateActionSuspend) create(continuation, context2)).runAction(unitValue);
                return unitValue;
        }
    }

    /**
     * Returns a new instance bound to continuation, with the same handler and variant; value is
     * not read.
     */
    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Continuation continuation, Object value) {
        byte b = this.variant;
        StateActionHandler stateActionHandler = this.action;
        switch (b) {
            case 0:
                return new StateActionSuspend(stateActionHandler, continuation, (byte) 0);
            case 1:
                return new StateActionSuspend(stateActionHandler, continuation, (byte) 1);
            case 2:
                return new StateActionSuspend(stateActionHandler, continuation, (byte) 2);
            case 3:
                return new StateActionSuspend(stateActionHandler, continuation, (byte) 3);
            case 4:
                return new StateActionSuspend(stateActionHandler, continuation, (byte) 4);
            case 5:
                return new StateActionSuspend(stateActionHandler, continuation, (byte) 5);
            case 6:
                return new StateActionSuspend(stateActionHandler, continuation, (byte) 6);
            default:
                // Any variant outside 0 to 6 becomes 7 on the copy.
                return new StateActionSuspend(stateActionHandler, continuation, (byte) 7);
        }
    }

    /**
     * Passes result to ArgumentChecks.checkResult before acting. It then calls beginAction or
     * endAction exactly once and returns Unit.
     */
    @Override // unnamed.SuspendLambdaBase
    public final Object runAction(Object result) {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        StateActionHandler stateActionHandler = this.action;
        switch (b) {
            case 0:
                // Variant 0 begins the action.
                ArgumentChecks.checkResult(result);
                stateActionHandler.beginAction();
                return unitValue;
            // Variants 1 and 2 both end the action.
            case 1:
                ArgumentChecks.checkResult(result);
                stateActionHandler.endAction();
                return unitValue;
            case 2:
                ArgumentChecks.checkResult(result);
                stateActionHandler.endAction();
                return unitValue;
            // Variant 3 begins, as 0 and 6 do.
            case 3:
                ArgumentChecks.checkResult(result);
                stateActionHandler.beginAction();
                return unitValue;
            case 4:
                ArgumentChecks.checkResult(result);
                stateActionHandler.endAction();
                return unitValue;
            case 5:
                ArgumentChecks.checkResult(result);
                stateActionHandler.endAction();
                return unitValue;
            case 6:
                ArgumentChecks.checkResult(result);
                stateActionHandler.beginAction();
                return unitValue;
            // Variant 7, and any value reaching the default, ends the action.
            default:
                ArgumentChecks.checkResult(result);
                stateActionHandler.endAction();
                return unitValue;
        }
    }
}
