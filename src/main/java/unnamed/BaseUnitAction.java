/*
 * Abstract value source whose superclass is always constructed with zero and null defaults.
 */
package unnamed;

public abstract class BaseUnitAction extends ReceiverFunctionReference implements ValueSource {
   public static final int defaultKind = 0;

   protected BaseUnitAction() {
      super(0, null, null, null, 0);
   }
}
