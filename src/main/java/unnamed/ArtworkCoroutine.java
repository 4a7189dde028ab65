/*
 * Runs one of nine suspend bodies chosen by a kind byte: event forwarding, task bookkeeping, map
 * location and camera updates, location listener toggling, refresh-job replacement, resource
 * loading into a channel, saving an authorization request, setting a file caption through the
 * Commons API, and publishing an artwork-count message. A constructor records the kind and up to
 * four captured objects in first, second, third and scope. create copies them into a fresh
 * instance bound to a continuation, and invoke calls create and then invokeSuspend straight away.
 * invokeSuspend casts the fields back by kind, so each constructor's argument order must match
 * those casts.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.obleria.publicartexplorer.foss.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArtworkCoroutine extends SuspendLambdaBase implements ComposableLambda {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Left unassigned by the five-argument constructor; for kinds 0, 4 and 6, create fills it
     * afterwards with the value argument, which is the coroutine scope or preference store.
     */
    public Object scope;

    /**
     * Kinds 0, 4 and 6 take their scope from the value argument, while every other kind copies its
     * already captured scope and ignores value.
     */
    @Override
    public final CoroutineStep create(CoroutineStep continuation, Object value) {
        switch (this.kind) {
            case 0:
                ArtworkCoroutine artworkCoroutine = new ArtworkCoroutine((EventSource) this.first, (EventSink) this.second, (ControllerModel) this.third, continuation, (byte) 0);
                artworkCoroutine.scope = value;
                return artworkCoroutine;
            case 1:
                return new ArtworkCoroutine((TaskRegistry) this.first, (TaskHandle) this.second, this.scope, (PendingRequest) this.third, continuation);
            case 2:
                return new ArtworkCoroutine((Context) this.scope, (ArtworkMapViewModel) this.first, (MapState2) this.second, (Context2) this.third, continuation, (byte) 2);
            case 3:
                return new ArtworkCoroutine((ArtworkMapViewModel) this.scope, (LocationHolder) this.first, (Context2) this.second, (MapState2) this.third, continuation, (byte) 3);
            case 4:
                ArtworkCoroutine artworkCoroutine2 = new ArtworkCoroutine((MutableHolder) this.first, (MapState2) this.second, (ArtworkMapViewModel) this.third, continuation, (byte) 4);
                artworkCoroutine2.scope = value;
                return artworkCoroutine2;
            case 5:
                return new ArtworkCoroutine((ResourceProvider) this.scope, (ResultChannel) this.first, (String) this.second, (String) this.third, continuation, (byte) 5);
            case 6:
                ArtworkCoroutine artworkCoroutine3 = new ArtworkCoroutine((String) this.first, (String) this.second, (String) this.third, continuation, (byte) 6);
                artworkCoroutine3.scope = value;
                return artworkCoroutine3;
            case 7:
                return new ArtworkCoroutine((String) this.scope, (String) this.first, (String) this.second, (String) this.third, continuation, (byte) 7);
            default:
                return new ArtworkCoroutine((ArtworkMapViewModel) this.scope, (Context) this.first, (ArrayList) this.second, (ObjectHolder) this.third, continuation, (byte) 8);
        }
    }

    /**
     * Every kind builds a fresh instance via create, with p1 as the value and p2 as the
     * continuation, and runs it once with Unit. The result of invokeSuspend is discarded and Unit
     * is returned. Only kind 6 casts p1 to PreferenceStore; the rest cast it to Context2.
     */
    @Override // unnamed.ComposableLambda
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (Context2) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (Context2) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (Context2) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (Context2) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 4:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (Context2) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 5:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (Context2) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 6:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (PreferenceStore) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (Context2) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((ArtworkCoroutine) create((CoroutineStep) p2, (Context2) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String mediaId;
        // Rethrows if the resumed result holds a failure, before any branch runs.
        ResultChecks.throwOnFailure(result);
        // kind is a byte, so masking with 255 keeps the switch value non-negative.
        switch (this.kind & 255) {
            case 0:
                EventSource store = (EventSource) this.first;
                // Both children start undispatched in the captured scope: one forwards from the
                // EventSource to the EventSink, the other drives the ControllerModel from the same
                // source.
                CoroutineBuilders.launch((Context2) this.scope, null, LaunchMode.UNDISPATCHED, new EventForwarder(store, (EventSink) this.second, null, (byte) 0), 1);
                CoroutineBuilders.launch((Context2) this.scope, null, LaunchMode.UNDISPATCHED, new ControllerCoroutine(store, (ControllerModel) this.third, null, (byte) 10), 1);
                return UnitValue.INSTANCE;
            case 1:
                ((TaskRegistry) this.first).runningTasks.remove((TaskHandle) this.second);
                // A failure is kept in pendingTasks only while the registry is not ready.
                if (!((TaskRegistry) this.first).isReady()) {
                    Throwable failureException = ResultValues.exceptionOrNull(this.scope);
                    if (failureException != null) {
                        ((TaskRegistry) this.first).pendingTasks.add(failureException);
                    }
                }
                // The state is cleared only if it still refers to this request, so a newer request
                // stored in the meantime is left in place.
                if (((TaskRegistry) this.first).state == (PendingRequest) this.third) {
                    ((TaskRegistry) this.first).state = null;
                }
                ((TaskRegistry) this.first).updateSnapshot();
                return UnitValue.INSTANCE;
            case 2:
                ArtworkMapViewModel artworkMapViewModel = (ArtworkMapViewModel) this.first;
                MapState2 mapState = (MapState2) this.second;
                SnapshotApplier cameraManager = mapState.cameraController;
                Location myLocation = IntrinsicUtils.lastKnownLocation((Context) this.scope);
                if (myLocation != null) {
                    LonLatPoint myLatLng = new LonLatPoint(myLocation.getLongitude(), myLocation.getLatitude());
                    artworkMapViewModel.subtitleState.setValue(myLatLng);
                    // True only when the fix is under 120000 ms (two minutes) old; for example, a
                    // fix taken 90000 ms ago gives 90000 < 120000, so true.
                    artworkMapViewModel.cameraMovingState.setValue(Boolean.valueOf(System.currentTimeMillis() - myLocation.getTime() < 120000L));
                }
                // Sum of the first two values of the camera record's position; a sum of exactly
                // 0.0 triggers the launch below.
                double cameraElevation = cameraManager.getCurrentRecord().position.values[0] + cameraManager.getCurrentRecord().position.values[1];
                if (cameraElevation == 0.0d && myLocation != null) {
                    // Launched in the Context2 held in third, separate from the launching scope.
                    CoroutineBuilders.launch((Context2) this.third, null, null, new LocationElevationCoroutine(mapState, myLocation, null, (byte) 0), 3);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 3:
                ArtworkMapViewModel artworkMapViewModel2 = (ArtworkMapViewModel) this.scope;
                Boolean bool = (Boolean) artworkMapViewModel2.styleLoadedState.getValue();
                LocationHolder locationHolder = (LocationHolder) this.first;
                if (bool.booleanValue()) {
                    Context2 context = (Context2) this.second;
                    MapState2 mapState2 = (MapState2) this.third;
                    CaptureFunction captureFunction = new CaptureFunction(context, mapState2, artworkMapViewModel2, (byte) 24);
                    locationHolder.getClass();
                    LocationManager rawManager = locationHolder.manager;
                    // A non-null listener means updates are already registered, so the check
                    // prevents registering a second listener for the same manager.
                    if (locationHolder.listener == null) {
                        locationHolder.listener = new LocationCallbackImpl(captureFunction);
                        // Uses the "fused" provider when the manager lists it and falls back to
                        // "gps" otherwise.
                        String providerName = !rawManager.getAllProviders().contains("fused") ? "gps" : "fused";
                        // Asks for updates every 2000 ms with no minimum distance between them.
                        rawManager.requestLocationUpdates(providerName, 2000L, 0.0F, locationHolder.listener);
                    }
                } else {
                    LocationCallbackImpl locationCallbackImpl2 = locationHolder.listener;
                    if (locationCallbackImpl2 != null) {
                        locationHolder.manager.removeUpdates(locationCallbackImpl2);
                    }
                    // Cleared after removal so that a later loaded style can register again
                    // through the branch above.
                    locationHolder.listener = null;
                }
                return UnitValue.INSTANCE;
            case 4:
                Context2 context2 = (Context2) this.scope;
                MutableHolder mutableState = (MutableHolder) this.first;
                CancellableJob cancellableJob = (CancellableJob) mutableState.getValue();
                if (cancellableJob != null) {
                    // The previous job is cancelled before the new one is stored, so the holder
                    // keeps just one uncancelled refresh job.
                    cancellableJob.cancel(null);
                }
                mutableState.setValue(CoroutineBuilders.launch(context2, null, null, new MapRefreshCoroutine((MapState2) this.second, (ArtworkMapViewModel) this.third, null), 3));
                return UnitValue.INSTANCE;
            case 5:
                ResourceProvider provider = (ResourceProvider) this.scope;
                ResultChannel channel = (ResultChannel) this.first;
                String requestKey = (String) this.second;
                String requestValue = (String) this.third;
                try {
                    try {
                        // The loader runs only while the channel is open, and the channel is
                        // checked again before sending, since it may close during the load; a null
                        // mapping is not sent.
                        if (!channel.isClosed()) {
                            ErrorResult resourceMapping = (ErrorResult) provider.loader.invoke(requestKey, requestValue);
                            if (resourceMapping != null && !channel.isClosed()) {
                                channel.send(resourceMapping);
                            }
                        }
                    } catch (Throwable failure) {
                        // The channel is closed on both paths: with the failure here, or with null
                        // below after success.
                        Cleanup.closeFinally(channel, failure);
                        throw failure;
                    }
                    Cleanup.closeFinally(channel, null);
                } catch (Throwable failure) {
                    // VirtualMachineError escapes; any other failure is logged against the request
                    // key only when the provider has a reporter, and is otherwise dropped.
                    if (failure instanceof VirtualMachineError) {
                        throw (VirtualMachineError) failure;
                    }
                    if (provider.getReporter() != null) {
                        ShapeHolder.log(LogSeverity.FAILURE, failure, new LogMessage(requestKey, (byte) 3), LogContext.DEFAULT, null);
                    }
                }
                return UnitValue.INSTANCE;
            case 6:
                PreferenceStore prefs = (PreferenceStore) this.scope;
                PreferenceKey preferenceKey = PreferenceKeys.AUTH_REQUEST;
                String key = (String) this.first;
                String state = (String) this.second;
                // Stores key and state joined by a bar; key "abc" and state "xyz" give "abc|xyz".
                prefs.write(preferenceKey, key + "|" + state);
                // The verifier goes under a per-key name, so each pending key keeps its own entry.
                prefs.store(new PreferenceKey("code_verifier_" + key), (String) this.third);
                return UnitValue.INSTANCE;
            case 7:
                // For this kind, scope holds the file name, first the bearer token, second the
                // caption text and third the form token, as laid out by the six-argument
                // constructor.
                String token = (String) this.first;
                String fileName = (String) this.scope;
                try {
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.scheme("https");
                    urlBuilder.host("commons.wikimedia.org");
                    urlBuilder.appendSegment("w", 0, 1, false, false);
                    urlBuilder.appendSegment("api.php", 0, 7, false, false);
                    // The lookup is a GET query for the page properties of "File:" plus the file
                    // name, with a JSON response.
                    urlBuilder.addQueryParameter("action", "query");
                    urlBuilder.addQueryParameter("titles", "File:" + fileName);
                    urlBuilder.addQueryParameter("prop", "pageprops");
                    urlBuilder.addQueryParameter("format", "json");
                    WebUrl infoUrl = urlBuilder.build();
                    RequestBuilder infoRequestBuilder = new RequestBuilder((byte) 9);
                    infoRequestBuilder.url = infoUrl;
                    infoRequestBuilder.header("Authorization", "Bearer " + token);
                    RequestSpec infoRequest = new RequestSpec(infoRequestBuilder);
                    NetworkClient client = AppInfo.httpClient;
                    CallResponse infoResponse = new CallExecutor(client, infoRequest).execute();
                    // stays null when the lookup request was not successful
                    mediaId = null;
                    try {
                        if (!infoResponse.successful) {
                            Log.e("Commons", "Failed to get MediaInfo ID: " + infoResponse.status);
                        } else {
                            JsonTree pages = new JsonTree(infoResponse.body.text()).getObject("query").getObject("pages");
                            Iterator pageKeys = pages.keys();
                            Iterator keyIterator = ((IterableSequence) SequenceUtils.asSequence(pageKeys)).iterator();
                            // Only the first key under query.pages is used; if there is none,
                            // pageNode stays null.
                            String firstKey = (String) (!keyIterator.hasNext() ? null : keyIterator.next());
                            JsonTree pageNode = firstKey != null ? pages.getObject(firstKey) : null;
                            Long pageId;
                            if (pageNode != null) {
                                Number number = pageNode.optNumber("pageid");
                                pageId = Long.valueOf(number == null ? 0L : number.longValue());
                            } else {
                                pageId = null;
                            }
                            // Prefixes the page id with M; pageid 12345 gives "M12345".
                            mediaId = "M" + pageId;
                        }
                    } catch (Throwable failure) {
                        // Closes the lookup response with the failure before rethrowing; the
                        // normal path closes it just after the block.
                        ResponseCloser.closeFinally(infoResponse, failure);
                        throw failure;
                    }
                    infoResponse.close();
                    // A null id means the lookup response was not successful, and that error has
                    // already been logged.
                    if (mediaId == null) {
                        return UnitValue.INSTANCE;
                    }
                    if (mediaId.length() <= 1) {
                        Log.e("Commons", "No MediaInfo ID found for " + fileName);
                        return UnitValue.INSTANCE;
                    }
                    FormBuilder formBuilder = new FormBuilder((byte) 23);
                    // A POST form sets the English label of the media entry to the caption in
                    // second, sending the form token from third.
                    formBuilder.add("action", "wbsetlabel");
                    formBuilder.add("id", mediaId);
                    formBuilder.add("language", "en");
                    formBuilder.add("value", (String) this.second);
                    formBuilder.add("token", (String) this.third);
                    formBuilder.add("format", "json");
                    FormContent body = new FormContent((ArrayList) formBuilder.names, (ArrayList) formBuilder.values);
                    RequestBuilder captionRequestBuilder = new RequestBuilder((byte) 9);
                    captionRequestBuilder.setUrl("https://commons.wikimedia.org/w/api.php");
                    captionRequestBuilder.header("Authorization", "Bearer " + token);
                    captionRequestBuilder.method("POST", body);
                    RequestSpec captionRequest = new RequestSpec(captionRequestBuilder);
                    CallResponse captionResponse = new CallExecutor(client, captionRequest).execute();
                    try {
                        if (!captionResponse.successful) {
                            Log.e("Commons", "Failed to set caption: " + captionResponse.status);
                        } else {
                            Log.d("Commons", "Caption successfully set for " + fileName);
                        }
                    } catch (Throwable failure) {
                        // The caption response is closed on both the failing and the normal path,
                        // as with the lookup response.
                        ResponseCloser.closeFinally(captionResponse, failure);
                        throw failure;
                    }
                    captionResponse.close();
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    Log.e("Commons", "Caption error", e);
                    return UnitValue.INSTANCE;
                }
            default:
                Context ctx = (Context) this.first;
                ArtworkMapViewModel viewModel = (ArtworkMapViewModel) this.scope;
                // The count message for an empty list carries the refreshIntervalMs state value;
                // otherwise it carries the size of the list in second, followed by third's value
                // in parentheses. For example, 3 items and a value "x" give the formatted count
                // text plus " (x)".
                if (viewModel.artworkItems.isEmpty()) {
                    String string = ctx.getString(R.string.noArtworksInCircle, viewModel.refreshIntervalMs.state.getValue());
                    ArtworkMapViewModel.fetchArtworks(viewModel, string);
                } else {
                    Object[] objArr = {Integer.valueOf(((ArrayList) this.second).size())};
                    String string2 = ctx.getString(R.string.nrArtworksInCircle, objArr);
                    ArtworkMapViewModel.fetchArtworks(viewModel, string2 + " (" + ((ObjectHolder) this.third).value + ")");
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Used only for kind 1, with the task outcome kept in scope.
     */
    public ArtworkCoroutine(TaskRegistry registry, TaskHandle handle, Object outcome, PendingRequest request, CoroutineStep continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = registry;
        this.second = handle;
        this.scope = outcome;
        this.third = request;
    }

    /**
     * Leaves scope unset; create fills it afterwards for the kinds that need it.
     */
    public ArtworkCoroutine(Object obj, Object obj2, Object obj3, CoroutineStep continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The first object goes into scope and the next three go into first, second and third.
     */
    public ArtworkCoroutine(Object obj, Object obj2, Object obj3, Object obj4, CoroutineStep continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.scope = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }
}
