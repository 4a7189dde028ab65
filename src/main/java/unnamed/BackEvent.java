/*
 * Holds an immutable snapshot of a back gesture copied field by field from a source: touch
 * position, progress, swipe edge and frame time, with a readable text form.
 */
package unnamed;

public final class BackEvent {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;
   public final long frameTimeMillis;

   /**
    * Every value is read from the source once, at construction, and all fields are primitives, so
    * later changes to the source are not seen by this snapshot.
    */
   public BackEvent(BackEventSource source) {
      float touchX = source.touchX;
      float touchY = source.touchY;
      float progress = source.progress;
      int swipeEdge = source.swipeEdge;
      long frameTimeMillis = source.frameTimeMillis;
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text label reads BackEventCompat, not this class's name.
      builder.append("BackEventCompat(touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", swipeEdge=");
      builder.append(this.swipeEdge);
      builder.append(", frameTimeMillis=");
      builder.append(this.frameTimeMillis);
      builder.append(')');
      return builder.toString();
   }
}
