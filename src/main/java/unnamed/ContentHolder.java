/*
 * Event carrying one content function payload, stored unchanged from the constructor.
 */
package unnamed;

public final class ContentHolder extends Coroutines implements Event {
   public final ContentFunction payload;

   public ContentHolder(ContentFunction payload) {
      super();
      this.payload = payload;
   }
}
