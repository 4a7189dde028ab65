/*
 * Runs one of several small suspend blocks chosen by the id byte. Ids 0 to 11 each have their own
 * case, and every other id, including the 12 that create builds, falls to the default case. invoke
 * takes a receiver and a continuation, asks create for a fresh instance bound to them, and runs
 * that copy's invokeSuspend once with Unit. The instance invoke is called on acts as a template
 * and is not itself run. The blocks cover job replacement, event ordering, map view model updates,
 * a blocking call tied to coroutine cancellation, lifecycle observation, session storage,
 * geocoding and URI handling, and any throwable they raise is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.location.Geocoder;
import android.net.Uri;
import android.widget.Toast;

import com.obleria.publicartexplorer.MainActivity;
import com.obleria.publicartexplorer.foss.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class ActionSuspendLambda extends SuspendLambdaBase implements ComposableLambda {
    /**
     * Selects the block in all three switches; create copies it into each new instance, so a
     * template and its copies always run the same block.
     */
    public final byte id;
    /**
     * Not final because create sets it after construction for ids 0, 1, 3, 4 and 6; for the other
     * ids it is passed to the constructor and carried over from the template.
     */
    public Object receiver;
    /**
     * Fixed at construction; its type depends on id, for example a JobHolder for id 0 or a Uri for
     * the default case.
     */
    public final Object captured;

    /**
     * Used by create for blocks whose receiver is copied from the template rather than taken from
     * the caller.
     */
    public ActionSuspendLambda(Object receiver, Object captured, Continuation completion, byte id) {
        super(2, completion);
        this.id = id;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Every case follows the same path: cast p1, build a copy with create, then run it at once.
     * Cases 0, 1, 3, 7 and the default return the block's result (a Boolean, a Geocoder list, the
     * call result or the URI-handling result). The other cases discard that result and return
     * Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte id = this.id;
        Unit defaultValue = Unit.INSTANCE;
        switch (id) {
            case 0:
                // The cast fixes the expected receiver type for each id; a wrong type fails here
                // with ClassCastException before any block runs.
                Context2 scope = (Context2) p1;
                ActionSuspendLambda create = (ActionSuspendLambda) create((Continuation) p2, scope);
                return create.invokeSuspend(defaultValue);
            case 1:
                EventBase eventBase = (EventBase) p1;
                ActionSuspendLambda create2 = (ActionSuspendLambda) create((Continuation) p2, eventBase);
                return create2.invokeSuspend(defaultValue);
            case 2:
                Context2 scope2 = (Context2) p1;
                ActionSuspendLambda create3 = (ActionSuspendLambda) create((Continuation) p2, scope2);
                create3.invokeSuspend(defaultValue);
            {
                return defaultValue;
            }
            case 3:
                Context2 scope3 = (Context2) p1;
                ActionSuspendLambda create4 = (ActionSuspendLambda) create((Continuation) p2, scope3);
                return create4.invokeSuspend(defaultValue);
            case 4:
                Context2 scope4 = (Context2) p1;
                ActionSuspendLambda create5 = (ActionSuspendLambda) create((Continuation) p2, scope4);
                create5.invokeSuspend(defaultValue);
            {
                return defaultValue;
            }
            case 5:
                Context2 scope5 = (Context2) p1;
                ActionSuspendLambda create6 = (ActionSuspendLambda) create((Continuation) p2, scope5);
                create6.invokeSuspend(defaultValue);
            {
                return defaultValue;
            }
            case 6:
                Preferences preferences = (Preferences) p1;
                ActionSuspendLambda create7 = (ActionSuspendLambda) create((Continuation) p2, preferences);
                create7.invokeSuspend(defaultValue);
            {
                return defaultValue;
            }
            case 7:
                Context2 scope6 = (Context2) p1;
                ActionSuspendLambda create8 = (ActionSuspendLambda) create((Continuation) p2, scope6);
                return create8.invokeSuspend(defaultValue);
            case 8:
                Context2 scope7 = (Context2) p1;
                ActionSuspendLambda create9 = (ActionSuspendLambda) create((Continuation) p2, scope7);
                create9.invokeSuspend(defaultValue);
            {
                return defaultValue;
            }
            case 9:
                Context2 scope8 = (Context2) p1;
                ActionSuspendLambda create10 = (ActionSuspendLambda) create((Continuation) p2, scope8);
                create10.invokeSuspend(defaultValue);
            {
                return defaultValue;
            }
            case 10:
                Context2 scope9 = (Context2) p1;
                ActionSuspendLambda create11 = (ActionSuspendLambda) create((Continuation) p2, scope9);
                create11.invokeSuspend(defaultValue);
            {
                return defaultValue;
            }
            case 11:
                Context2 scope10 = (Context2) p1;
                ActionSuspendLambda create12 = (ActionSuspendLambda) create((Continuation) p2, scope10);
                create12.invokeSuspend(defaultValue);
            {
                return defaultValue;
            }
            default:
                Context2 scope11 = (Context2) p1;
                ActionSuspendLambda create13 = (ActionSuspendLambda) create((Continuation) p2, scope11);
                Object invokeSuspend = create13.invokeSuspend(defaultValue);
                return invokeSuspend;
        }
    }

    /**
     * Makes a new instance with the same id and captured value, wired to completion. For ids 0, 1,
     * 3, 4 and 6 the receiver is receiverOrThis. For the remaining ids the receiver is copied from
     * this instance and receiverOrThis is ignored, so those templates must already hold their
     * receiver.
     */
    @Override
    public final Continuation create(Continuation completion, Object receiverOrThis) {
        byte id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0:
                JobHolder parameter = (JobHolder) captured;
                // The three-argument constructor leaves receiver null, so it is set on the next
                // line before the copy is returned.
                ActionSuspendLambda newObj = new ActionSuspendLambda(parameter, completion, (byte) 0);
                newObj.receiver = receiverOrThis;
                return newObj;
            case 1:
                final EventBase parameter2 = (EventBase) captured;
                ActionSuspendLambda newObj2 = new ActionSuspendLambda(parameter2, completion, (byte) 1);
                newObj2.receiver = receiverOrThis;
                return newObj2;
            case 2:
                // receiverOrThis is not used here; the model comes from the template's own
                // receiver.
                ArtworkMapViewModel mapViewModel = (ArtworkMapViewModel) this.receiver;
                Attributes attrs = (Attributes) captured;
                return new ActionSuspendLambda(mapViewModel, attrs, completion, (byte) 2);
            case 3:
                BlockingCall parameter4 = (BlockingCall) captured;
                ActionSuspendLambda newObj3 = new ActionSuspendLambda(parameter4, completion, (byte) 3);
                newObj3.receiver = receiverOrThis;
                return newObj3;
            case 4:
                LifecycleHolder parameter6 = (LifecycleHolder) captured;
                ActionSuspendLambda newObj4 = new ActionSuspendLambda(parameter6, completion, (byte) 4);
                newObj4.receiver = receiverOrThis;
                return newObj4;
            case 5:
                Context context = (Context) this.receiver;
                Exception exception = (Exception) captured;
                return new ActionSuspendLambda(context, exception, completion, (byte) 5);
            case 6:
                SessionInfo session = (SessionInfo) captured;
                ActionSuspendLambda newObj5 = new ActionSuspendLambda(session, completion, (byte) 6);
                newObj5.receiver = receiverOrThis;
                return newObj5;
            case 7:
                Geocoder geocoder = (Geocoder) this.receiver;
                String query = (String) captured;
                return new ActionSuspendLambda(geocoder, query, completion, (byte) 7);
            case 8:
                ArtworkMapViewModel mapViewModel2 = (ArtworkMapViewModel) this.receiver;
                Context context2 = (Context) captured;
                return new ActionSuspendLambda(mapViewModel2, context2, completion, (byte) 8);
            case 9:
                ArtworkMapViewModel mapViewModel3 = (ArtworkMapViewModel) this.receiver;
                Exception exception2 = (Exception) captured;
                return new ActionSuspendLambda(mapViewModel3, exception2, completion, (byte) 9);
            case 10:
                ArrayList pendingItems = (ArrayList) this.receiver;
                ArtworkMapViewModel mapViewModel4 = (ArtworkMapViewModel) captured;
                return new ActionSuspendLambda(pendingItems, mapViewModel4, completion, (byte) 10);
            case 11:
                ArtworkMapViewModel mapViewModel5 = (ArtworkMapViewModel) this.receiver;
                MainActivity activity2 = (MainActivity) captured;
                return new ActionSuspendLambda(mapViewModel5, activity2, completion, (byte) 11);
            default:
                MainActivity activity = (MainActivity) this.receiver;
                Uri uri = (Uri) captured;
                return new ActionSuspendLambda(activity, uri, completion, (byte) 12);
        }
    }

    /**
     * Each block finishes in a single pass with no saved resume point, and result is only passed
     * to ArgumentChecks.checkResult before the work starts. The outer catch sends every throwable,
     * checked or not, through rethrowUnchecked.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte id = this.id;
            var result1 = false;
            var defaultValue = Unit.INSTANCE;
            Object captured = this.captured;
            switch (id) {
                case 0:
                    ArgumentChecks.checkResult(result);
                    Context2 scope = (Context2) this.receiver;
                    JobHolder parameter = (JobHolder) captured;
                    // Removes the old job atomically and leaves the slot null, so two callers
                    // never both receive the same old job.
                    CancellableJob job = (CancellableJob) parameter.jobRef.getAndSet(null);
                    AtomicReference jobRef = parameter.jobRef;
                    // The new job receives the old job and the holder through CancelJobLambda and
                    // is launched before the store is attempted, so it runs even when the store
                    // below fails.
                    JobHandle job2 = Builders.launch(scope, null, null, new CancelJobLambda(job, parameter, null, (byte) 1), 3);
                    // Store the new job; retry while the slot is still empty, give up once another job holds it
                    while (true) {
                        if (jobRef.compareAndSet(null, job2)) {
                            result1 = true;
                            break;
                        }

                        if (jobRef.get() != null) {
                            break;
                        }
                    }
                    // Boxed to Boolean: true when job2 was stored, and false when another job
                    // filled the slot first, for example when a second caller stores its job
                    // between this caller's getAndSet and compareAndSet.
                    return result1;
                case 1:
                    EventBase thisEvent = (EventBase) this.receiver;
                    ArgumentChecks.checkResult(result);
                    EventBase moved = (EventBase) captured;
                    // True only when the receiver is a ScopeEvent whose id is not greater than the
                    // captured event's id: ids 4 and 4 give true, 5 and 4 give false, and a
                    // receiver of any other type gives false. The captured event is cast to
                    // ScopeEvent only when the receiver is one.
                    boolean superseded = (thisEvent instanceof ScopeEvent) && ((ScopeEvent) thisEvent).id <= ((ScopeEvent) moved).id;
                    return superseded;
                case 2:
                    ArgumentChecks.checkResult(result);
                    ArtworkMapViewModel model = (ArtworkMapViewModel) this.receiver;
                    Attributes wrapper = (Attributes) captured;
                    // Clearing before putAll makes the map hold exactly wrapper.clusters, so keys
                    // absent from the new data do not survive.
                    MutableMap mutableMap = model.clusterSource;
                    mutableMap.clear();
                    mutableMap.putAll(wrapper.clusters);
                    // Replace the artwork index with the new entries
                    var artworkIndex = model.artworkIndex;
                    artworkIndex.clear();
                    List list = wrapper.entries;
                    // The same replace-not-merge rule as the cluster map, keeping the order of the
                    // new list.
                    artworkIndex.addAll(list);
                    File file = AppLog.file;
                    // Logs the whole entries list through its string form.
                    AppLog.log("Enter: " + list);
                    return defaultValue;
                case 3:
                    Context2 scope2 = (Context2) this.receiver;
                    ArgumentChecks.checkResult(result);
                    BlockingCall parameter5 = (BlockingCall) captured;
                    ScopeContext context = scope2.getContext();
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The joiner is attached to the job of the current coroutine context,
                        // which ties the blocking call to cancellation of that job.
                        BlockingJoiner blocker = new BlockingJoiner();
                        blocker.handle = Coroutines.attachParent(Coroutines.contextOf(context), true, blocker);

                        // State 0 is claimed by CAS, states 2 and 3 proceed directly, any other state is reported
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.UNSAFE;
                            long stateOffset = BlockingJoiner.STATE_OFFSET;
                            // The state is read with volatile semantics through Unsafe at
                            // STATE_OFFSET, so a change made by another thread is seen before
                            // deciding.
                            int intVolatile = unsafe.getIntVolatile(blocker, stateOffset);
                            if (intVolatile != 0) {
                                if (intVolatile != 2 && intVolatile != 3) {
                                    BlockingJoiner.reportState(intVolatile);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blocker, stateOffset, intVolatile, 0)) {
                                continue;
                            }

                            try {
                                // parameter5.call runs on the current thread, and its value
                                // becomes the block's result.
                                var result3 = parameter5.call();
                                return result3;
                            } finally {
                                // Runs whether call returns or throws, so the joiner is released
                                // on every exit from the call.
                                blocker.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // Turns the interrupt into cancellation and keeps the InterruptedException
                        // as the cause, so it still shows in stack traces.
                        CancellationException cancellation = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancellation.initCause(e);
                        throw cancellation;
                    }
                case 4:
                    ArgumentChecks.checkResult(result);
                    Context2 scope3 = (Context2) this.receiver;
                    LifecycleHolder parameter7 = (LifecycleHolder) captured;
                    LifecycleRegistry lifecycle = parameter7.registry;
                    // The observer is added only once the registry is at or past INITIALIZED;
                    // otherwise the surrounding job is cancelled instead.
                    if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(parameter7);
                        return defaultValue;
                    } else {
                        // Looks up the job in the scope's context by ViewportHelper.jobKey; when
                        // none is present nothing is cancelled and the block still returns Unit.
                        CancellableJob parent = (CancellableJob) scope3.getContext().get(ViewportHelper.jobKey);
                        if (parent != null) {
                            parent.cancel(null);
                        }
                        return defaultValue;
                    }
                case 5:
                    ArgumentChecks.checkResult(result);
                    // By Java string concatenation, an exception with a null message shows as the
                    // text null in the toast.
                    Toast.makeText((Context) this.receiver, "Unable to renew token: " + ((Exception) captured).getMessage(), Toast.LENGTH_LONG).show();
                    return defaultValue;
                case 6:
                    Preferences session = (Preferences) this.receiver;
                    ArgumentChecks.checkResult(result);
                    SessionInfo authInfo = (SessionInfo) captured;
                    // Writes four session entries; the saved-at entry gets the current wall-clock
                    // time in milliseconds, taken when this block runs.
                    session.put(PreferenceKeys.SESSION_NUMBER, new Long(authInfo.number));
                    session.put(PreferenceKeys.SESSION_FIRST, authInfo.first);
                    session.put(PreferenceKeys.SESSION_SECOND, authInfo.second);
                    session.put(PreferenceKeys.SESSION_SAVED_AT, new Long(System.currentTimeMillis()));
                    return defaultValue;
                case 7:
                    ArgumentChecks.checkResult(result);
                    Geocoder geocoder = (Geocoder) this.receiver;
                    String query = (String) captured;
                    // Asks Android's Geocoder for at most one match; an IOException from it
                    // reaches the caller unchanged through rethrowUnchecked.
                    return geocoder.getFromLocationName(query, 1);
                case 8:
                    ArgumentChecks.checkResult(result);
                    var mapViewModel = (ArtworkMapViewModel) this.receiver;
                    Context context2 = (Context) captured;
                    // Order matters here: initWiki uses the model's own context, fetchArtworks
                    // then runs with the session-expired message, and only after that is the
                    // session cleared for the captured context, which may be a different Context
                    // object.
                    MapStateLoader.initWiki(mapViewModel.context);
                    ArtworkMapViewModel.fetchArtworks(mapViewModel, "Wikimedia session expired. Login and restart the upload");
                    IntrinsicUtils.clearSession(context2);
                    return defaultValue;
                case 9:
                    ArgumentChecks.checkResult(result);
                    var model2 = (ArtworkMapViewModel) receiver;
                    Exception e = (Exception) captured;
                    String errorMsg = StringFormat2.format("Sync Error: ", e.getMessage());
                    // Shows the formatted error through selectedUriState, then clears the pending
                    // flag.
                    model2.selectedUriState.setValue(errorMsg);
                    model2.hasPendingState.setValue(false);
                    return defaultValue;
                case 10:
                    ArgumentChecks.checkResult(result);
                    ArrayList<Attributes> syncedItems = (ArrayList<Attributes>) receiver;
                    ArtworkMapViewModel mapViewModel2 = (ArtworkMapViewModel) captured;
                    for (Attributes artwork : syncedItems) {
                        // Each synced item is logged with its description, OSM ID and version
                        // before anything is removed.
                        final String fullDesc = TextDisplay.describe(artwork, mapViewModel2.context);
                        File file2 = AppLog.file;
                        String osmId = artwork.osmId;
                        int version = artwork.version;
                        StringBuilder msg = TextFormat.begin("Background Sync: Verified '", fullDesc, "' (OSM ID: ", osmId, ", v").append(version);
                        msg.append(") live on server. Cleaned from local storage.");
                        AppLog.log(msg.toString());
                    }

                    // The dirty list is changed before the change notification and the GeoJSON
                    // rebuild below, so both see it without the synced items.
                    mapViewModel2.dirtyArtworks.removeAll(syncedItems);

                    mapViewModel2.onDirtyArtworksChanged();
                    mapViewModel2.setArtworkGeoJson(mapViewModel2.buildFeatureCollection());

                    File file2 = AppLog.file;
                    // Counts the list passed in, not the entries actually removed: three synced
                    // items log Removed 3 even if some were no longer dirty.
                    int removedCount = syncedItems.size();
                    AppLog.log("Background Sync: Removed " + removedCount + " items officially synced on server.");
                    return defaultValue;
                case 11:
                    ArgumentChecks.checkResult(result);
                    var mapViewModel3 = (ArtworkMapViewModel) receiver;
                    MainActivity activity2 = (MainActivity) captured;
                    // The text comes from the activity's expertModeRequiredForShare string
                    // resource and is handed to fetchArtworks as its message.
                    String deniedText = activity2.getString(R.string.expertModeRequiredForShare);
                    ArtworkMapViewModel.fetchArtworks(mapViewModel3, deniedText);
                    return defaultValue;
                default:
                    ArgumentChecks.checkResult(result);
                    MainActivity activity = (MainActivity) this.receiver;
                    Uri uri = (Uri) captured;
                    // Id 12 and any other unlisted id reach here; the result of handling the URI
                    // is returned as the block's result.
                    return TextDisplay.handleUri(activity, uri);
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Leaves receiver null; create fills it in right after building each copy.
     */
    public ActionSuspendLambda(Object captured, Continuation completion, byte id) {
        super(2, completion);
        this.id = id;
        this.captured = captured;
    }

    /**
     * T is inferred at the call site and the cast is erased, so the original throwable, checked
     * ones included, is thrown as is. The RuntimeException return type only lets callers write
     * throw rethrowUnchecked(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable injectedThrowable) throws T {
        throw (T) injectedThrowable;
    }
}
