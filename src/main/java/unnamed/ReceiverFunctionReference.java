/*
 * Builds function references either bound to a receiver or, through the shorter constructor,
 * unbound with ReferenceConstants.NO_RECEIVER as the receiver.
 */
package unnamed;

public class ReceiverFunctionReference extends FunctionReferenceBase {

    public ReceiverFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, ReferenceConstants.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReceiverFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
