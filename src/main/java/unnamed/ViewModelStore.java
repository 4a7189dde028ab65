/*
 * Keeps stored items in an insertion-ordered map; clear empties the map and notifies each removed
 * item, and toString lists the keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ViewModelStore {
   public final LinkedHashMap map = new LinkedHashMap();

   public final void clear() {
      // The map from MapUtils.copy is taken before this.map is cleared, and onCleared runs on its
      // values, so each item is notified after the store is already empty.
      Map keys = MapUtils.copy(this.map);
      this.map.clear();

      Iterator iterator = keys.values().iterator();
      while (iterator.hasNext()) {
         StoreItem item = (StoreItem)iterator.next();
         item.onCleared();
      }
   }

   @Override
   public final String toString() {
      String clsName = ClassReferences.of(ViewModelStore.class).simpleName();
      if (clsName == null) {
         clsName = "ViewModelStore";
      }

      String hex = "@";
      int hashCode = this.hashCode();
      CharChecks.checkRadix(16);
      String hashHex = Integer.toString(hashCode, 16);

      Set<String> rawKeys = CollectionUtils.toSet(this.map.keySet());

      return clsName + hex + hashHex + "(keys=" + rawKeys + ")";
   }
}
