/*
 * Holds the state behind an artwork map screen: persisted settings exposed as state flows, many
 * observable UI flags, a base artwork list with its locally edited (dirty) copies, and the GeoJSON
 * that the map layer uses. Each setting comes from createSettingFlow, which reads one key from the
 * app's preference data store and holds a default until a stored value arrives.
 * buildFeatureCollection turns artworks and dirtyArtworks into a GeoJSON FeatureCollection through
 * access$buildFeature. setArtworkGeoJson publishes such an object to artworkGeoJsonData, which is
 * exposed read-only as artworkGeoJson. The constructor registers a network callback that onCleared
 * unregisters, and it starts several background tasks in the view model scope.
 */
package unnamed;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public final class ArtworkMapViewModel extends ApplicationViewModel {
    public JsonObject lastGeoJson;
    public MapSettings mapSettings;
    public final Application application = this.app;
    public final JobFlowAdapter loggingEnabled;
    public final JobFlowAdapter maxZoom;
    public final JobFlowAdapter minAltitude;
    public final JobFlowAdapter mapMode;
    public final JobFlowAdapter autoRefresh;
    public final JobFlowAdapter showLabels;
    public final JobFlowAdapter darkMode;
    public final JobFlowAdapter refreshInterval;
    public final JobFlowAdapter serverId;
    public final JobFlowAdapter userName;
    public final JobFlowAdapter userToken;
    public final JobFlowAdapter filterIndex;
    public final JobFlowAdapter sortIndex;
    public final JobFlowAdapter showClusters;
    public final JobFlowAdapter showDirty;
    public final JobFlowAdapter launchCount;
    public final JobFlowAdapter language;
    public final JobFlowAdapter mapStyle;
    public final JobFlowAdapter lastUpdateTime;
    public final JobFlowAdapter lastUploadTime;
    public final JobFlowAdapter lastCheckTime;
    public final JobFlowAdapter lastVersion;
    public final GestureConfig namespaceToken;
    public final ValueFlow loadingState;
    public final JobFlowAdapter loadingFlow;
    public final ValueFlow errorState;
    public final EventChannel executionState;
    public final EventFlow executionEvents;
    public final ObservableState loading;
    public final ObservableState syncing;
    public final ObservableState selectedFeature;
    public final ObservableState panelVisible;
    public final ObservableState connectionState;
    public final ObservableState searchState;
    public final ObservableState pageState;
    public final ObservableState networkSession;
    public final ObservableState artworkId;
    public final ObservableState selectedArtwork;
    public final ObservableState showDetails;
    public final ObservableState showFilters;
    public final ObservableState showLoading;
    public final JobFlowAdapter developerMode;
    public final ObservableState infoState;
    public final ObservableState layerState;
    public final ObservableState showSettings;
    public final ObservableState showAbout;
    public final ObservableState showLegend;
    public final ObservableState showUpload;
    public final ObservableState showHistory;
    public final IntCounter artworksVersion;
    /**
     * Base artwork list; buildFeatureCollection casts each element to Attributes and names its
     * feature osm_ followed by the element's position in this list.
     */
    public ArrayList artworks;
    /**
     * Locally edited artworks; buildFeatureCollection matches them to artworks by id, leaves out
     * the matching base entries and appends every entry here as a dirty_ feature.
     */
    public final LogBuffer dirtyArtworks;
    public final IntCounter pendingVersion;
    public ArrayList pendingArtworks;
    public final LogBuffer pendingDirtyArtworks;
    public final ObservableState pendingUpload;
    public final JobFlowAdapter savedArtworks;
    public final EventList events;
    public final LogBuffer history;
    public final ObservableState selectedUri;
    public final ObservableState uploading;
    public final ObservableState showCamera;
    public final LogBuffer uploadQueue;
    public final ObservableState showPhotoPicker;
    /**
     * Text of a FeatureCollection with an empty features array; it seeds artworkGeoJsonData and is
     * parsed again whenever setArtworkGeoJson receives null.
     */
    public final String emptyGeoJson;
    /**
     * Mutable holder of the map GeoJSON, written by setArtworkGeoJson through compareAndSet;
     * artworkGeoJson below is its read-only view.
     */
    public final ValueFlow artworkGeoJsonData;
    public final JobFlowAdapter artworkGeoJson;

    /**
     * Every setting flow and state holder is assigned before the network callback is registered
     * and before the tasks at the end are launched with this view model, so those tasks start with
     * every field already set.
     */
    public ArtworkMapViewModel(Application application) {
        super(application);
        // getClass() here only forces a NullPointerException on a null argument; key.getClass()
        // and input.getClass() elsewhere work the same way.
        application.getClass();
        AppEnvironment value = (AppEnvironment) ComposablesKt.environment.getValue();
        PreferenceKey preferenceKey = PreferenceKeys.LOGGING_ENABLED;
        Boolean boolFalse = Boolean.FALSE;
        // Each default is what the flow holds before the data store delivers the stored value; for
        // example, maxZoom reads 20.0 and mapMode reads 2 until then.
        this.loggingEnabled = createSettingFlow(preferenceKey, boolFalse);
        this.maxZoom = createSettingFlow(PreferenceKeys.MAX_ZOOM, Float.valueOf(20.0f));
        this.minAltitude = createSettingFlow(PreferenceKeys.MIN_ALTITUDE, Float.valueOf(-100.0f));
        this.mapMode = createSettingFlow(PreferenceKeys.MAP_MODE, 2);
        this.autoRefresh = createSettingFlow(PreferenceKeys.AUTO_REFRESH, boolFalse);
        this.showLabels = createSettingFlow(PreferenceKeys.SHOW_LABELS, Boolean.TRUE);
        this.darkMode = createSettingFlow(PreferenceKeys.DARK_MODE, boolFalse);
        this.refreshInterval = createSettingFlow(PreferenceKeys.REFRESH_INTERVAL, 5000);
        // The default server is the id of the first ServerEntry in ExplorerConstants.SERVERS, so
        // that list must hold at least one entry or get(0) throws during construction.
        this.serverId = createSettingFlow(PreferenceKeys.SERVER_ID, Integer.valueOf(((ServerEntry) ExplorerConstants.SERVERS.get(0)).id));
        this.userName = createSettingFlow(PreferenceKeys.USER_NAME, "");
        this.userToken = createSettingFlow(PreferenceKeys.USER_TOKEN, "");
        this.filterIndex = createSettingFlow(PreferenceKeys.FILTER_INDEX, 0);
        this.sortIndex = createSettingFlow(PreferenceKeys.SORT_INDEX, 0);
        this.showClusters = createSettingFlow(PreferenceKeys.SHOW_CLUSTERS, Boolean.TRUE);
        this.showDirty = createSettingFlow(PreferenceKeys.SHOW_DIRTY, boolFalse);
        // These two keys get setting flows too, but the returned flows are not kept in any field.
        createSettingFlow(PreferenceKeys.LAST_SYNC_TIME, 0L);
        createSettingFlow(PreferenceKeys.ONBOARDING_DONE, boolFalse);
        this.launchCount = createSettingFlow(PreferenceKeys.LAUNCH_COUNT, 0);
        this.language = createSettingFlow(PreferenceKeys.LANGUAGE, "");
        this.mapStyle = createSettingFlow(PreferenceKeys.MAP_STYLE, ExplorerConstants.MAP_STYLES.get(0));
        this.lastUpdateTime = createSettingFlow(PreferenceKeys.LAST_UPDATE_TIME, 0L);
        this.lastUploadTime = createSettingFlow(PreferenceKeys.LAST_UPLOAD_TIME, 0L);
        this.lastCheckTime = createSettingFlow(PreferenceKeys.LAST_CHECK_TIME, 0L);
        this.lastVersion = createSettingFlow(PreferenceKeys.LAST_VERSION, "");
        // The service field is cast to ConnectivityManager and the callback field to
        // NetworkStateCallback here and in onCleared, so the config must hold objects of those
        // types.
        this.namespaceToken = new GestureConfig(Objects.requireNonNull(application.getApplicationContext()), (byte) 13);
        ValueFlow loadingValue = ComposeUtilsKt.valueFlowOf(boolFalse);
        this.loadingState = loadingValue;
        // loadingState is the writable flow and loadingFlow a read-only view over the same value.
        this.loadingFlow = FlowOperators.asReadOnly(loadingValue);
        this.errorState = ComposeUtilsKt.valueFlowOf(boolFalse);
        EventChannel channel = ChannelFactory.newChannel(0, 7, null);
        this.executionState = channel;
        // executionEvents wraps the same channel that executionState holds.
        this.executionEvents = new EventFlow(channel);
        this.loading = StateHelpers.stateOf(boolFalse);
        this.syncing = StateHelpers.stateOf(boolFalse);
        this.selectedFeature = StateHelpers.stateOf(null);
        this.panelVisible = StateHelpers.stateOf(boolFalse);
        this.connectionState = StateHelpers.stateOf(boolFalse);
        this.searchState = StateHelpers.stateOf(null);
        this.pageState = StateHelpers.stateOf(boolFalse);
        this.networkSession = StateHelpers.stateOf(null);
        this.artworkId = StateHelpers.stateOf(null);
        this.selectedArtwork = StateHelpers.stateOf(null);
        this.showDetails = StateHelpers.stateOf(boolFalse);
        this.showFilters = StateHelpers.stateOf(boolFalse);
        this.showLoading = StateHelpers.stateOf(boolFalse);
        this.developerMode = createSettingFlow(PreferenceKeys.DEVELOPER_MODE, boolFalse);
        this.infoState = StateHelpers.stateOf(null);
        this.layerState = StateHelpers.stateOf(null);
        this.showSettings = StateHelpers.stateOf(boolFalse);
        this.showAbout = StateHelpers.stateOf(boolFalse);
        this.showLegend = StateHelpers.stateOf(boolFalse);
        this.showUpload = StateHelpers.stateOf(boolFalse);
        this.showHistory = StateHelpers.stateOf(boolFalse);
        this.artworksVersion = new IntCounter(0);
        this.artworks = new ArrayList();
        this.dirtyArtworks = new LogBuffer();
        this.pendingVersion = new IntCounter(0);
        this.pendingArtworks = new ArrayList();
        this.pendingDirtyArtworks = new LogBuffer();
        this.pendingUpload = StateHelpers.stateOf(null);
        JobFlowAdapter savedArtworksJson = createSettingFlow(PreferenceKeys.SAVED_ARTWORKS, "[]");
        // The stored string defaults to "[]" and is turned into a list through MappedFlow; until
        // the first mapped value arrives, savedArtworks holds an empty list.
        this.savedArtworks = FlowOperators.stateIn(new MappedFlow(savedArtworksJson, (byte) 19), ScopeProvider.viewModelScope(this), new SubscriptionPolicy(5000L, Long.MAX_VALUE), Empties.EMPTY_LIST);
        this.events = new EventList();
        this.history = new LogBuffer();
        StateHelpers.stateOf(boolFalse);
        this.selectedUri = StateHelpers.stateOf(null);
        this.uploading = StateHelpers.stateOf(boolFalse);
        this.showCamera = StateHelpers.stateOf(boolFalse);
        this.uploadQueue = new LogBuffer();
        this.showPhotoPicker = StateHelpers.stateOf(boolFalse);
        String emptyCollection = "{\n  \"type\": \"FeatureCollection\",\n  \"features\": []\n}";
        this.emptyGeoJson = emptyCollection;
        this.artworkGeoJsonData = ComposeUtilsKt.valueFlowOf(new JsonObject(emptyCollection));
        this.artworkGeoJson = FlowOperators.asReadOnly(this.artworkGeoJsonData);
        value.getClass();
        // The request is registered with the callback held by namespaceToken; onCleared removes
        // the same callback from the same manager.
        NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
        ((ConnectivityManager) this.namespaceToken.service).registerNetworkCallback(request, (NetworkStateCallback) this.namespaceToken.callback);
        this.namespaceToken.start();
        Coroutines.launch(ScopeProvider.viewModelScope(this), null, null, new ViewModelTask(this, null, (byte) 3), 3);
        Coroutines.launch(ScopeProvider.viewModelScope(this), null, null, new ViewModelTask(this, null, (byte) 5), 3);
        File file = AppLog.logFile;
        TaskScope jobViewModelScope = ScopeProvider.viewModelScope(this);
        AppLogEntry entry = new AppLogEntry(2, null);
        RedactedLogFragment redactedLogFragment = new RedactedLogFragment((byte) 22, this.loggingEnabled, entry, false);
        // The fragment built over the loggingEnabled flow is collected by a FlowCollectTask for as
        // long as the view model scope lives.
        Coroutines.launch(jobViewModelScope, null, null, new FlowCollectTask(redactedLogFragment, null, (byte) 1), 3);
        TaskScope backgroundScope = ScopeProvider.viewModelScope(this);
        TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // Unlike the launches above, this task runs on the Defaults.io dispatcher.
        Coroutines.launch(backgroundScope, Defaults.io, null, new ViewModelTask(this, null, (byte) 4), 2);
    }

    /**
     * Builds one GeoJSON Feature: a Point geometry plus properties array_id, is_dirty and a
     * numeric artwork_type code written as a string.
     */
    public static final JsonObject access$buildFeature(ArtworkMapViewModel artworkMapViewModel, Attributes attributes, String arrayId) {
        JsonObject json = new JsonObject();
        json.put("type", "Feature");
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("type", "Point");
        // GeoJSON puts longitude before latitude, so latitude 52.5 with longitude 13.4 becomes
        // [13.4, 52.5].
        jsonObject.put("coordinates", new JsonArray(IndexUtils.listOf(new Double[]{Double.valueOf(attributes.longitude), Double.valueOf(attributes.latitude)})));
        json.put("geometry", jsonObject);
        JsonObject json2 = new JsonObject();
        json2.put("array_id", arrayId);
        json2.putBoolean("is_dirty", attributes.dirty);
        Map map = attributes.tags;
        // The artwork_type tag is preferred; the memorial tag is used only when artwork_type is
        // absent.
        String smallText = (String) map.get("artwork_type");
        if (smallText == null) {
            smallText = (String) map.get("memorial");
        }
        // A missing amenity tag becomes the empty string, so the equalsIgnoreCase check further
        // down never sees null.
        String smallText2 = (String) map.get("amenity");
        if (smallText2 == null) {
            smallText2 = "";
        }
        int artworkTypeInt = 0;
        // With an artwork or memorial value, the value is looked up in a fixed list of type names;
        // for example, "statue" gives 2, "mural" gives 5, and an unlisted value such as "painting"
        // keeps 0.
        if (smallText != null) {
            JsonObject typeJson = new JsonObject();
            typeJson.put("artwork_type", smallText);
            String amenityValue = typeJson.optString("amenity", "");
            String tourismValue = typeJson.optString("tourism", "");
            String typeValue = typeJson.optString("artwork_type", "");
            if (!StringUtils.textEquals(amenityValue, "arts_centre", true) && !StringUtils.textEquals(tourismValue, "museum", true)) {
                if (StringUtils.textEquals(typeValue, "statue", true)) {
                    artworkTypeInt = 2;
                } else if (StringUtils.textEquals(typeValue, "sculpture", true)) {
                    artworkTypeInt = 1;
                } else if (StringUtils.textEquals(typeValue, "graffiti", true)) {
                    artworkTypeInt = 4;
                } else if (StringUtils.textEquals(typeValue, "mural", true)) {
                    artworkTypeInt = 5;
                } else if (StringUtils.textEquals(typeValue, "relief", true)) {
                    artworkTypeInt = 6;
                } else if (StringUtils.textEquals(typeValue, "installation", true)) {
                    artworkTypeInt = 7;
                } else if (StringUtils.textEquals(typeValue, "bust", true)) {
                    artworkTypeInt = 10;
                } else if (StringUtils.textEquals(typeValue, "architecture", true)) {
                    artworkTypeInt = 9;
                } else if (StringUtils.textEquals(typeValue, "stone", true)) {
                    artworkTypeInt = 11;
                } else if (StringUtils.textEquals(typeValue, "fountain", true)) {
                    artworkTypeInt = 8;
                } else if (StringUtils.textEquals(typeValue, "dwarf", true)) {
                    artworkTypeInt = 12;
                } else if (StringUtils.textEquals(typeValue, "street_art", true)) {
                    artworkTypeInt = 13;
                }
            } else {
                artworkTypeInt = 3;
            }
        } else if (smallText2.equalsIgnoreCase("arts_centre")) {
            artworkTypeInt = 3;
        }
        // The code is stored as text, so a statue carries "2", not the number 2.
        json2.put("artwork_type", String.valueOf(artworkTypeInt));
        json.put("properties", json2);
        return json;
    }

    /**
     * Checks that key is not null, then starts a CacheLoadTask for it in the view model scope and
     * returns without waiting for it.
     */
    public static void access$loadCache(ArtworkMapViewModel artworkMapViewModel, String key) {
        artworkMapViewModel.getClass();
        key.getClass();
        Coroutines.launch(ScopeProvider.viewModelScope(artworkMapViewModel), null, null, new CacheLoadTask(artworkMapViewModel, key, null, null, null, (byte) 18), 3);
    }

    @Override
    public final void onCleared() {
        GestureConfig gestureConfig = this.namespaceToken;
        ((ConnectivityManager) gestureConfig.service).unregisterNetworkCallback((NetworkStateCallback) gestureConfig.callback);
    }

    /**
     * Returns null while no artwork is selected, because the state starts as null.
     */
    public final Attributes getSelectedArtwork() {
        return (Attributes) this.selectedArtwork.getValue();
    }

    /**
     * Reads artworkId, not selectedArtwork, and casts its value to MapPoint; it is null until a
     * value is set.
     */
    public final MapPoint getSelectedArtworkFlow() {
        return (MapPoint) this.artworkId.getValue();
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    /**
     * Answers from connectionState, which starts false.
     */
    public final boolean isRefreshing() {
        return ((Boolean) this.connectionState.getValue()).booleanValue();
    }

    /**
     * Example: for artworks [A, B, C] and dirty [B2] where B2.id equals B.id, the result holds A
     * as osm_0, C as osm_2 and B2 as dirty_0. Skipped entries still advance the counter, so osm_
     * ids keep each artwork's list position.
     */
    public final JsonObject buildFeatureCollection() {
        int artworkId3 = 0;
        JsonArray jsonArray = new JsonArray();
        ArrayList osmArtworks = this.artworks;
        int size = osmArtworks.size();
        int i = 0;
        LogBuffer dirty = this.dirtyArtworks;
        for (int position = 0; position < size; position++) {
            Object obj = osmArtworks.get(position);
            int artworkId2 = i + 1;
            // The counter is checked for wrap-around past Integer.MAX_VALUE before it is used in
            // an id.
            if (i < 0) {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
            Attributes attributes = (Attributes) obj;
            // An OSM artwork with a locally edited copy is emitted only once, as the edited one.
            boolean hasDirtyCopy = false;
            // Each base artwork scans the whole dirty list, so the cost grows with the size of
            // artworks times the size of dirtyArtworks.
            if (!dirty.isEmpty()) {
                ListIterator iterator = dirty.listIterator();
                while (iterator.hasNext()) {
                    if (Coroutines.areEqual(((Attributes) iterator.next()).id, attributes.id)) {
                        hasDirtyCopy = true;
                        break;
                    }
                }
            }
            if (!hasDirtyCopy) {
                jsonArray.put(access$buildFeature(this, attributes, "osm_" + i));
            }
            i = artworkId2;
        }
        // Every dirty entry is appended, including those that match no base artwork, numbered from
        // 0 in dirty-list order.
        ListIterator dirtyIterator = dirty.listIterator();
        while (dirtyIterator.hasNext()) {
            Object obj2 = dirtyIterator.next();
            int artworkId3Post = artworkId3 + 1;
            if (artworkId3 < 0) {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
            jsonArray.put(access$buildFeature(this, (Attributes) obj2, "dirty_" + artworkId3));
            artworkId3 = artworkId3Post;
        }
        JsonObject json = new JsonObject();
        json.put("type", "FeatureCollection");
        json.put("features", jsonArray);
        return json;
    }

    /**
     * Wraps the app's preference data store in a RecordState that reads one key, then turns it
     * into a state flow in the view model scope whose initial value is defaultValue.
     */
    public final <T> JobFlowAdapter createSettingFlow(PreferenceKey key, T defaultValue) {
        DataFlow dataFlow = DataStoreProvider.get(this.application).getData();
        RecordState preferenceFlow = new RecordState();
        preferenceFlow.source = dataFlow;
        preferenceFlow.key = key;
        preferenceFlow.defaultValue = defaultValue;
        TaskScope viewModelScope = ScopeProvider.viewModelScope(this);
        DispatcherHolder dispatcherHolder = DispatcherHolder.instance;
        return FlowOperators.stateIn(preferenceFlow, viewModelScope, dispatcherHolder, defaultValue);
    }

    /**
     * Starts a RefreshTask on the Defaults.io dispatcher and returns at once; the caller gets no
     * result or completion signal.
     */
    public final void refresh() {
        TaskScope scope = ScopeProvider.viewModelScope(this);
        TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        Coroutines.launch(scope, Defaults.io, null, new RefreshTask(this, null, (byte) 11), 2);
    }

    public final void setArtworkGeoJson(JsonObject json) {
        // A null argument resets the map to a freshly parsed empty FeatureCollection.
        JsonObject geoJson = json == null ? new JsonObject(this.emptyGeoJson) : json;
        ValueFlow stateFlow = this.artworkGeoJsonData;
        stateFlow.getClass();
        // compareAndSet is retried against the current value until the new GeoJSON replaces it.
        while (!stateFlow.compareAndSet(stateFlow.getValue(), geoJson)) { }
        File file = AppLog.logFile;
        // Logs the value read back after the swap, which includes the full GeoJSON text.
        AppLog.log("_artworkGeoJsonData.value: " + stateFlow.getValue());
    }

    public final void setSelectedUri(Uri uri) {
        this.selectedUri.setValue(uri);
    }

    public final void setSelectedArtwork(Attributes attributes) {
        this.selectedArtwork.setValue(attributes);
    }

    public final void setShowFilters(boolean z) {
        this.showFilters.setValue(Boolean.valueOf(z));
    }

    public final void setShowLoading(boolean z) {
        this.showLoading.setValue(Boolean.valueOf(z));
    }

    /**
     * Asynchronous: the SettingWriteTask is launched in the view model scope and this method
     * returns before the write finishes; only key is null-checked.
     */
    public final void updateSetting(PreferenceKey key, Object value) {
        key.getClass();
        Coroutines.launch(ScopeProvider.viewModelScope(this), null, null, new SettingWriteTask(this, key, value, null, (byte) 6), 3);
    }
}
