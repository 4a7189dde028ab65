/*
 * Keeps three insertion-ordered maps of cache entries and lists them together so they can be swept
 * as one; removeInvalidEntries drops every entry whose valid flag is false.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResourceCache {
   public final GestureConfig registry;
   public final LinkedHashMap primaryEntries;
   public final LinkedHashMap secondaryEntries;
   public final LinkedHashMap tertiaryEntries;
   public final List allEntryMaps;

   public ResourceCache(GestureConfig registry) {
      this.registry = registry;
      LinkedHashMap primary = new LinkedHashMap();
      this.primaryEntries = primary;
      LinkedHashMap secondary = new LinkedHashMap();
      this.secondaryEntries = secondary;
      LinkedHashMap tertiary = new LinkedHashMap();
      this.tertiaryEntries = tertiary;
      // The list holds the same map instances as the fields, so a sweep through it changes those
      // maps.
      this.allEntryMaps = IndexUtils.listOf(new Map[]{primary, secondary, tertiary});
   }

   public final void removeInvalidEntries() {
      Iterator mapIterator = this.allEntryMaps.iterator();

      while(mapIterator.hasNext()) {
         Iterable entries = (Iterable)((Map)mapIterator.next()).entrySet();
         Iterator entryIterator = entries.iterator();

         while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            if (!((CacheEntry)entry.getValue()).valid) {
               // Removal goes through the entry iterator, which avoids a
               // ConcurrentModificationException from the map.
               entryIterator.remove();
            }
         }
      }
   }
}
