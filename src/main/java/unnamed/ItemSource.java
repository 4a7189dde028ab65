/*
 * Supplies a list of items for an integer key, and reports an enabled flag.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
   List getItems(Integer key);

   boolean isEnabled();
}
