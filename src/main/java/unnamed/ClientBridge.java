/*
 * Links a host bridge to two helpers created once in the constructor, and holds a callback that
 * can be set later.
 */
package unnamed;

public final class ClientBridge {
   public ValueSource callback;
   public final InnerHelper innerHelper;
   public final OuterHelper outerHelper;

   public ClientBridge(HostBridge host) {
      super();
      this.innerHelper = new InnerHelper(this, (byte)0);
      this.outerHelper = new OuterHelper(this, host);
   }
}
