/*
 * Holds the arguments of one TextDisplay.display call and replays them, with the invoking
 * composer, each time invoke runs, so every call draws the same title, subtitle, label, style,
 * color and mode.
 */
package unnamed;

public final class ActionLambda implements ComposableLambda {
   public final String title;
   public final String subtitle;
   public final String label;
   public final MapState style;
   public final long color;
   public final byte mode;

   public ActionLambda(String title, String subtitle, String label, MapState style, long color, int changed, int mode) {
      this.title = title;
      this.subtitle = subtitle;
      this.label = label;
      this.style = style;
      this.color = color;
      // Narrowed to a byte, so only the low eight bits are kept: a mode of 300 is stored as 44.
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      int flags = IntUtils.changedFlags(1);
      TextDisplay.display(this.title, this.subtitle, this.label, this.style, this.color, composer, flags, this.mode);
      return Unit.INSTANCE;
   }
}
