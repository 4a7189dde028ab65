/*
 * Pairs a fixed index with a mutable enabled flag, which starts false.
 */
package unnamed;

public final class IndexedFlag {

   public final int index;
   public boolean enabled;


   public IndexedFlag(int index) {
      this.index = index;
   }
}
