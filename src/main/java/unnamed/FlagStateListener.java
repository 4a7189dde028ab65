/*
 * Task that resets the shared holder to HolderValues.EMPTY in onPrepare; execute sets the flag to
 * true and stores a ConstantBoolean of true in the holder.
 */
package unnamed;

public final class FlagStateListener extends Task {
   public final MutableState2 flag;
   public final Holder holder;

   public FlagStateListener(MutableState2 flag, Holder holder) {
      super();
      this.flag = flag;
      this.holder = holder;
   }


   @Override
   public void onPrepare() {
      this.holder.value = HolderValues.EMPTY;
   }

   @Override
   public void execute() {
      this.flag.setValue(true);

      ConstantBoolean callback = new ConstantBoolean(true);

      this.holder.value = callback;
   }
}
