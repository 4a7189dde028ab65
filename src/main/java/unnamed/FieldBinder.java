/*
 * Bindable with a fixed binding and a delegate that stays null until it is assigned.
 */
package unnamed;

public final class FieldBinder implements Bindable {
   public BindingDelegate delegate;
   public final Binding binding;

   public FieldBinder(Binding binding) {
      super();
      this.binding = binding;
      BindingDelegate.Companion.getClass();
   }
}
