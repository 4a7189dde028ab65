/*
 * A timed task whose delay goes to the TimedTask base. When it runs, it resumes the handler with
 * the stored message.
 */
package unnamed;

public final class DelayedMessage extends TimedTask {

   public final PendingMessage message;

   public final CancellableContinuation handler;


   public DelayedMessage(PendingMessage message, long delayMillis, CancellableContinuation handler) {
      super(delayMillis);
      this.message = message;
      this.handler = handler;
   }


   @Override
   public final void run() {
      this.handler.resume(this.message);
   }


   @Override
   public final String toString() {
      // The description is the base task's text followed directly by the handler.
      StringBuilder sb = new StringBuilder(super.toString());
      sb.append(this.handler);
      return sb.toString();
   }
}
