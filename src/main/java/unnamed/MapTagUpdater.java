/*
 * When getValue2 is called, performs one of four edits on the artwork map state, chosen by kind,
 * and returns Unit.INSTANCE. Kind 0 stores the selected offset as the latitude and longitude
 * settings. Kinds 1 and 2 switch the selection to Artwork or Memorial and reshape the tag map in
 * clusterSource. Any other kind toggles styleLoadedState and sets the selection to false.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapTagUpdater implements ValueSource {
   public final ArtworkMapViewModel state;
   public final MutableState selection;
   public final byte kind;

   public MapTagUpdater(ArtworkMapViewModel state, MutableState selection, byte kind) {
      this.kind = kind;
      this.state = state;
      this.selection = selection;
   }

   @Override
   public Object getValue2() {
      switch (this.kind) {
         case 0: {
            // The selection's packed Offset holds two floats: the high 32 bits become the latitude
            // and the low 32 bits the longitude.
            this.state.updateSetting(PreferenceKeys.LATITUDE, Float.intBitsToFloat((int)(((Offset)this.selection.getValue()).packedValue >> 32)));
            this.state.updateSetting(PreferenceKeys.LONGITUDE, Float.intBitsToFloat((int)(((Offset)this.selection.getValue()).packedValue & 0xFFFFFFFFL)));
            return Unit.INSTANCE;
         }
         case 1: {
            this.selection.setValue(ArtworkType.Artwork);

            // Filter tags are merged without overwriting: a key already in clusterSource keeps its
            // current value.
            Iterator entries = PermissionCheck.filtersFor("").entrySet().iterator();

            while (entries.hasNext()) {
               Map.Entry entry = (Map.Entry) entries.next();

               String key = (String) entry.getKey();
               String value = (String) entry.getValue();

               if (!this.state.clusterSource.containsKey(key)) {
                  this.state.clusterSource.put(key, value);
               }
            }

            // Removed after the merge, so these two keys are gone even when the filters supplied
            // them.
            this.state.clusterSource.remove("historic");
            this.state.clusterSource.remove("memorial");

            return Unit.INSTANCE;
         }
         case 2: {
            this.selection.setValue(ArtworkType.Memorial);

            LabelPair[] defaults = new LabelPair[]{
               new LabelPair("name", ""),
               new LabelPair("artist_name", ""),
               new LabelPair("historic", ""),
               new LabelPair("memorial", ""),
               new LabelPair("material", ""),
               new LabelPair("wikimedia_commons", ""),
               new LabelPair("wheelchair", "")
            };
            LinkedHashMap tags = new LinkedHashMap(MapUtils.mapCapacity(defaults.length));
            MapUtils.putAll(tags, defaults);

            Iterator entries = tags.entrySet().iterator();

            while (entries.hasNext()) {
               Map.Entry entry = (Map.Entry) entries.next();

               String key = (String) entry.getKey();
               String value = (String) entry.getValue();

               if (!this.state.clusterSource.containsKey(key)) {
                  this.state.clusterSource.put(key, value);
               }
            }

            // Put after the defaults are merged, so historic ends up as memorial even though the
            // defaults gave it an empty value.
            this.state.clusterSource.put("historic", "memorial");
            this.state.clusterSource.remove("artwork_type");

            return Unit.INSTANCE;
         }
         default: {
            // Flips the stored Boolean: true becomes false and false becomes true.
            boolean toggled = (Boolean) this.state.styleLoadedState.getValue() == true ? false : true;

            this.state.styleLoadedState.setValue(toggled);
            this.selection.setValue(false);

            return Unit.INSTANCE;
         }
      }
   }
}
