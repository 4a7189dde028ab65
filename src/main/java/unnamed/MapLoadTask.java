/*
 * Coroutine body shared by several unrelated jobs, selected by kind, which is copied into every
 * instance. invoke, create and resume all switch on the same kind. invoke builds a fresh instance
 * through create for the given continuation and runs it by calling resume. create rebuilds the
 * task with the captured values in the same field slots, and for kinds 2 and 9 it also stores the
 * invoke argument in mapState. userState, context and mapState are untyped slots whose meaning
 * depends on kind, so each case casts them to different types, and resume does the work against
 * Compose state, the map view model, preferences or the network.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.obleria.publicartexplorer.foss.R;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MapLoadTask extends SuspendLambdaBase implements ComposableLambda {
    /**
     * Chooses which job this instance runs; create passes it unchanged to the copy it builds.
     */
    public final byte kind;
    public final Object userState;
    public final Object context;
    /**
     * Not final because create fills it after construction with the invoke argument for kinds 2
     * and 9.
     */
    public Object mapState;

    /**
     * Constructor for kind 5, the startup job that later writes into mapState and userState.
     */
    public MapLoadTask(Context context, MutableState mapState, MutableState userState, Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.context = context;
        this.mapState = mapState;
        this.userState = userState;
    }

    /**
     * Receives the scope and continuation, or Preferences for the default kind, and runs a fresh
     * instance built by create. Most cases discard resume's result and return Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (by) {
            case 0: {
                Context2 scope = (Context2) object;
                ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
                return unit;
            }
            case 1: {
                Context2 scope = (Context2) object;
                ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
                return unit;
            }
            case 2: {
                Context2 scope = (Context2) object;
                // Only this kind returns what resume produces, which is the result of its second
                // launch.
                return ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
            }
            case 3: {
                Context2 scope = (Context2) object;
                ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
                return unit;
            }
            case 4: {
                Context2 scope = (Context2) object;
                ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
                return unit;
            }
            case 5: {
                Context2 scope = (Context2) object;
                ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
                return unit;
            }
            case 6: {
                Context2 scope = (Context2) object;
                ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
                return unit;
            }
            case 7: {
                Context2 scope = (Context2) object;
                ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
                return unit;
            }
            case 8: {
                Context2 scope = (Context2) object;
                ((MapLoadTask) this.create((Continuation) object2, scope)).resume(unit);
                return unit;
            }
            // The default kind receives a Preferences object instead of a scope.
            default: {
                Preferences preferences = (Preferences) object;
                ((MapLoadTask) this.create((Continuation) object2, preferences)).resume(unit);
                return unit;
            }
        }
    }

    /**
     * Rebuilds a task of the same kind with the captured values in matching slots, bound to the
     * new continuation.
     */
    @Override
    public final Continuation create(Continuation continuation, Object object) {
        byte by = this.kind;
        Object ctx = this.context;
        Object user = this.userState;
        switch (by) {
            case 0:
                return new MapLoadTask((MutableState) user, (MutableState) ctx, (MutableState) this.mapState, continuation, (byte) 0);
            case 1:
                return new MapLoadTask((MutableState) this.mapState, (MapHolder) user, (LogBuffer) ctx, continuation, (byte) 1);
            case 2: {
                MapLoadTask task = new MapLoadTask((ZoneHolder) user, (ValueHolder) ctx, continuation, (byte) 2);
                task.mapState = object;
                return task;
            }
            case 3:
                return new MapLoadTask((ArtworkMapViewModel) user, (Function1) ctx, (MutableState) this.mapState, continuation, (byte) 3);
            case 4:
                return new MapLoadTask((MapState) this.mapState, (ArtworkMapViewModel) user, (Context) ctx, continuation, (byte) 4);
            case 5:
                return new MapLoadTask((Context) ctx, (MutableState) this.mapState, (MutableState) user, continuation);
            case 6:
                return new MapLoadTask((Context) user, (String) ctx, (MutableState) this.mapState, continuation, (byte) 6);
            case 7:
                return new MapLoadTask((ArtworkMapViewModel) this.mapState, (String) user, (Exception) ctx, continuation, (byte) 7);
            case 8:
                return new MapLoadTask((NetworkInfo) this.mapState, (Uri) user, (ArtworkMapViewModel) ctx, continuation, (byte) 8);
            default: {
                MapLoadTask task = new MapLoadTask((PreferenceKey) user, ctx, continuation, (byte) 9);
                task.mapState = object;
                return task;
            }
        }
    }

    /**
     * Each case calls throwOnFailure on the incoming result before doing its work.
     */
    @Override
    public final Object resume(Object object) {
        byte by = this.kind;
        Unit unit = Unit.INSTANCE;
        Object ctx = this.context;
        Object user = this.userState;
        switch (by) {
            case 0: {
                ResultKt.throwOnFailure(object);
                MutableState target = (MutableState) ctx;
                float x = ((Number) ((MutableState) this.mapState).getValue()).floatValue();
                float y = ((Number) ((MutableState) user).getValue()).floatValue();
                // Example: x = 1.0f (raw bits 0x3F800000) and y = 2.0f (0x40000000) pack into
                // 0x3F80000040000000.
                long high = Float.floatToRawIntBits(x);
                // both floats packed into one long: x in the upper, y in the lower 32 bits
                long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                target.setValue(new PackedOffset(packed));
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                // Adds each entry of the set in mapState to the controller's state unless the
                // current entries list already holds it or the excluded LogBuffer contains it. The
                // live list is read again for each entry.
                Iterable entries = (Iterable) (Set) ((MutableState) this.mapState).getValue();
                MapController controller = (MapHolder) user;
                LogBuffer excluded = (LogBuffer) ctx;
                for (ContentHolder2 entry : (Iterable<ContentHolder2>) entries) {
                    if (!((List) controller.getState().entries.flow.getValue()).contains(entry) && !excluded.contains(entry)) {
                        controller.getState().add(entry);
                    }
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(object);
                Context2 scope = (Context2) this.mapState;
                ZoneHolder zoneHolder = (ZoneHolder) user;
                ValueHolder valueHolder = (ValueHolder) ctx;
                // Starts two ZoneJob variants, 1 then 2, in the given scope with
                // CoroutineStart.UNDISPATCHED, both sharing the same zone and value holders.
                ZoneJob job = new ZoneJob(zoneHolder, valueHolder, null, (byte) 1);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                Builders.launch(scope, null, start, job, 1);
                return Builders.launch(scope, null, start, new ZoneJob(zoneHolder, valueHolder, null, (byte) 2), 1);
            }
            case 3: {
                ResultKt.throwOnFailure(object);
                // Passes the view model's last error to the callback only when an error exists and
                // the Uri held in mapState is still null.
                Attributes value = (Attributes) ((ArtworkMapViewModel) user).lastErrorState.getValue();
                if (value != null && (Uri) ((MutableState) this.mapState).getValue() == null) {
                    ((Function1) ctx).invoke(value);
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(object);
                // Reacts only to a style load that ended in ClosedState: it logs the failure and
                // shows the localized map-load error with the reason appended. A fixed text stands
                // in when the reason is null.
                StyleLoadState loadState = ((MapState) this.mapState).styleState.current();
                if (loadState instanceof ClosedState) {
                    String reason = ((ClosedState) loadState).reason;
                    if (reason == null) {
                        reason = "Unknown style load error";
                    }
                    File logFile = AppLog.logFile;
                    AppLog.log("Style load failed: ".concat(reason));
                    ArtworkMapViewModel.showError((ArtworkMapViewModel) user, ((Context) ctx).getString(R.string.unableToLoadMap) + ": " + reason);
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(object);
                Context appContext = (Context) ctx;
                // Runs StartupTask through DataStoreExtensions.runBlocking before reading
                // ExplorerConstants. A nonzero firstVisitTimestamp publishes a StoreItem of that
                // timestamp and the two OSM keys to mapState, and the stored auth token to
                // userState. A zero timestamp leaves both states untouched.
                DataStoreExtensions.runBlocking(new StartupTask(appContext, null, (byte) 1));
                long timestamp = ExplorerConstants.firstVisitTimestamp;
                if (timestamp != 0L) {
                    MutableState state = (MutableState) this.mapState;
                    String sandboxMode = ExplorerConstants.osmSandboxModeKey;
                    String newTags = ExplorerConstants.osmNewTagsKey;
                    state.setValue(new StoreItem(timestamp, sandboxMode, newTags));
                    ((MutableState) user).setValue(ExplorerConstants.osmAuthToken);
                }
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(object);
                MutableState state = (MutableState) this.mapState;
                Context appContext = (Context) user;
                String token = (String) ctx;
                // Requests the OpenStreetMap user details with the token as a Bearer header, then
                // writes either the changeset count or a localized error text into mapState.
                OkHttpClient client = NetworkClients.client;
                ViewModelLazy builder = new ViewModelLazy((byte) 9);
                List defaults = ListDefaults.EMPTY;
                builder.normalizeUrl("https://api.openstreetmap.org/api/0.6/user/details");
                builder.setHeader("Authorization", "Bearer ".concat(token));
                Request request = new Request(builder);
                // Stays 0 when the response has no changesets element, or when its count attribute
                // is missing or not an integer.
                int count = 0;
                String message;
                try {
                    Response response = new Call(client, request).execute();
                    try {
                        // A non-success response becomes an exception, which the outer catch turns
                        // into the error message.
                        if (!response.successful) {
                            throw new Exception("Unexpected code " + response);
                        }
                        InputStream stream = response.body.source().inputStream();
                        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                        parser.setInput(stream, null);
                        int eventType = parser.getEventType();
                        // read the count attribute of the first changesets element
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType != XmlPullParser.START_TAG || !Builders.areEqual(parser.getName(), "changesets")) {
                                eventType = parser.next();
                                continue;
                            }
                            String attributeValue = parser.getAttributeValue(null, "count");
                            if (attributeValue != null) {
                                Integer parsed = NumberParser.toIntOrNull(attributeValue);
                                if (parsed != null) {
                                    count = parsed;
                                }
                            }
                            break;
                        }
                        message = String.valueOf(count);
                        Dispatcher dispatcher = Defaults.dispatcher;
                        // Also launches a coroutine on the main dispatcher, passing it the context
                        // and the count text.
                        Builders.launch(Scopes.create(UiDispatchers.main), null, null, new HttpClient(appContext, message, null, (byte) 26), 3);
                    } catch (Throwable t) {
                        // On a failure inside the block, the response goes to closeFinally
                        // together with that failure, and the failure is then rethrown to the
                        // outer catch.
                        Closeables.closeFinally(response, t);
                        throw t;
                    }
                    // Reached only on the success path, which closes the response explicitly.
                    response.close();
                } catch (Exception e) {
                    message = appContext.getString(R.string.changesetLookupError) + ": " + e.getMessage();
                }
                state.setValue(message);
                return unit;
            }
            case 7:
                ResultKt.throwOnFailure(object);
                // Shows the upload failure for the named item, using the exception's message.
                ArtworkMapViewModel.showError((ArtworkMapViewModel) this.mapState, "Wiki upload error for " + (String) user + ": " + ((Exception) ctx).getMessage());
                return unit;
            case 8: {
                Uri uri = (Uri) user;
                ArtworkMapViewModel viewModel = (ArtworkMapViewModel) ctx;
                ResultKt.throwOnFailure(object);
                // When both coordinates are present, builds Attributes from the tags parsed out of
                // the Uri text and selects it at that position with loading shown. Otherwise the
                // view model loads the Uri itself, loading is hidden and openedFromUri is set.
                NetworkInfo location = (NetworkInfo) this.mapState;
                Double longitude = location.longitude;
                if (longitude != null) {
                    Double latitude = location.latitude;
                    if (latitude != null) {
                        double lon = longitude;
                        double lat = latitude;
                        String text = uri.toString();
                        LinkedHashMap map = PermissionCheck.parseTags(text);
                        EmptyList empty = EmptyList.INSTANCE;
                        Attributes attributes = new Attributes(null, 0, lon, lat, map, empty, 3);
                        // LatLng takes latitude first, while the Attributes constructor above
                        // takes longitude first.
                        LatLng latLng = new LatLng((double) latitude, (double) longitude);
                        viewModel.selectedArtworkFlow.setValue(latLng);
                        viewModel.setSelectedArtwork(attributes);
                        viewModel.setShowLoading(true);
                        return unit;
                    }
                }
                viewModel.loadUri(uri);
                viewModel.setShowLoading(false);
                viewModel.openedFromUri.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                Preferences preferences = (Preferences) this.mapState;
                ResultKt.throwOnFailure(object);
                // Stores the value held in context under the PreferenceKey in userState.
                preferences.set((PreferenceKey) user, ctx);
                return unit;
            }
        }
    }

    /**
     * Constructor for kinds 2 and 9; mapState stays null until create assigns the invoke argument.
     */
    public MapLoadTask(Object object, Object object2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.userState = object;
        this.context = object2;
    }

    /**
     * Constructor with a MutableState for mapState after userState and context; create uses it for
     * kinds 0, 3 and 6.
     */
    public MapLoadTask(Object object, Object object2, MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.userState = object;
        this.context = object2;
        this.mapState = mutableState;
    }

    /**
     * Constructor that takes mapState first, then userState and context, which is a different
     * argument order from the other two constructors.
     */
    public MapLoadTask(Object object, Object object2, Object object3, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.mapState = object;
        this.userState = object2;
        this.context = object3;
    }
}
