/*
 * Keeps two observable app-info snapshots, one for the osm source and one for the wiki source,
 * both starting empty. Each init method resets its snapshot and the related cached fields, then
 * runs a startup task to completion with runBlocking, then starts a background load through
 * startLoad. startLoad picks four preference keys by source name and launches a load task with
 * them.
 */
package unnamed;

import android.content.Context;

public abstract class MapStateLoader {
   public static final ObservableState wikiState;
   public static final ObservableState osmState;

   static {
      wikiState = SnapshotStates.create(new AppInfoSnapshot("", "", 0L, 0L));
      osmState = SnapshotStates.create(new AppInfoSnapshot("", "", 0L, 0L));
   }

   public static void initOsm(Context context) {
      AppInfoSnapshot snapshot = new AppInfoSnapshot("", "", 0L, 0L);
      osmState.setValue(snapshot);
      CoordinateUtils.cachedTime = 0L;
      CoordinateUtils.cachedName = "";
      CoordinateUtils.cachedLabel = "";
      CoordinateUtils.cachedCount = "0";
      CoordinateUtils.cachedId = 0L;
      // runBlocking makes the startup task finish before the load is started. This task is built
      // with byte 0, and initWiki's with byte 2.
      DataStoreExtensions.runBlocking(new StartupTask(context, null, (byte)0));
      // startLoad receives the snapshot read back through getOsmState after the reset above.
      startLoad(context, getOsmState(), "osm");
   }

   public static void initWiki(Context context) {
      AppInfoSnapshot snapshot = new AppInfoSnapshot("", "", 0L, 0L);
      wikiState.setValue(snapshot);
      AppConstants.cachedTime = 0L;
      AppConstants.cachedName = "";
      AppConstants.cachedIndex = 0;
      AppConstants.cachedItems = EmptyListValue.INSTANCE;
      AppConstants.cachedId = 0L;
      AppConstants.loaded = false;
      // As in initOsm, the startup task completes before loading starts.
      DataStoreExtensions.runBlocking(new StartupTask(context, null, (byte)2));
      startLoad(context, getWikiState(), "wiki");
   }

   public static AppInfoSnapshot getOsmState() {
      return (AppInfoSnapshot)osmState.getValue();
   }

   public static AppInfoSnapshot getWikiState() {
      return (AppInfoSnapshot)wikiState.getValue();
   }

   public static void startLoad(Context context, AppInfoSnapshot snapshot, String source) {
      PreferenceKey titleKey;
      // Any source other than exactly "osm" selects the wiki keys. For example, "OSM" or "wiki"
      // both get the wiki keys.
      if (source.equals("osm")) {
         titleKey = PreferenceKeys.osmTitleKey;
      } else {
         titleKey = PreferenceKeys.wikiTitleKey;
      }

      PreferenceKey subtitleKey;
      if (source.equals("osm")) {
         subtitleKey = PreferenceKeys.osmSubtitleKey;
      } else {
         subtitleKey = PreferenceKeys.wikiSubtitleKey;
      }

      PreferenceKey startKey;
      if (source.equals("osm")) {
         startKey = PreferenceKeys.osmStartKey;
      } else {
         startKey = PreferenceKeys.wikiStartKey;
      }

      PreferenceKey endKey;
      if (source.equals("osm")) {
         endKey = PreferenceKeys.osmEndKey;
      } else {
         endKey = PreferenceKeys.wikiEndKey;
      }

      DispatcherHandle dispatcher = DispatcherProvider.DEFAULT;
      // The load task is launched in a new scope over the background context, so it runs after
      // startLoad has handed it off.
      RuntimeHelpers.launch(ScopeFactory.create(Defaults.backgroundContext), null, null, new StateLoadTask(context, titleKey, snapshot, subtitleKey, startKey, endKey, null), 3);
   }
}
