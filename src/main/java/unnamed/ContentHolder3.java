/*
 * Forwards each node event to the stored content function.
 */
package unnamed;

public final class ContentHolder3 extends SheetBase implements NodeListener {
   public Function1 content;

   @Override
   public final void onEvent(NodeEvent event) {
      this.content.invoke(event);
   }
}
