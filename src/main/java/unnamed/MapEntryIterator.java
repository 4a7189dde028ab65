/*
 * Iterates in one of two modes, set by the constructor that is used. Kind 0 wraps an
 * EntryMapIterator over a MapSnapshot and supports removal. Kind 1 walks a MapWrapper's entries as
 * read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, GeometryCollectionLike {

   public final Iterator iterator;
   public final byte kind;


   public MapEntryIterator(MapSnapshot map) {
      this.kind = 0;
      // Eight EntryArrayIterator helpers are created up front, each linked back to this wrapper,
      // and handed to the map iterator.
      ArrayIterator[] iterators = new ArrayIterator[8];

      for (int i = 0; i < 8; ++i) {
         iterators[i] = new EntryArrayIterator(this);
      }

      this.iterator = new EntryMapIterator(map, iterators);
   }


   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            // Kind 0 reads the wrapped iterator's hasMore field instead of calling hasNext.
            return ((EntryMapIterator) this.iterator).hasMore;
         default:
            return this.iterator.hasNext();
      }
   }


   @Override
   public final Object next() {
      Object item;
      switch (this.kind) {
         case 0:
            item = (Map.Entry) ((EntryMapIterator) this.iterator).next();
            break;
         default:
            item = (MapValue) this.iterator.next();
            break;
      }
      return item;
   }


   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            ((EntryMapIterator) this.iterator).remove();
            return;
         default:
            // Kind 1 is read-only, so removal always throws.
            throw (new UnsupportedOperationException("Operation is not supported for read-only collection"));
      }
   }


   public MapEntryIterator(MapWrapper map) {
      this.kind = 1;
      this.iterator = map.entries.iterator();
   }
}
