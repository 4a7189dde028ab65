/*
 * Runs one of several suspend bodies chosen by the type byte fixed at construction. Each body gets
 * its inputs by casting the captured payload, dependency and sink fields, and type 1 also uses the
 * call argument. The bodies start a pan-and-zoom animation, look up a scoped controller, load and
 * cache an entry holder, forward a gesture event, commit state under a lock, publish an artwork
 * name list, or edit a settings store. The last two send HTTP requests: one checks a map access
 * token, the other fills WikiSession from Wikimedia user details. A field whose runtime kind
 * doesn't match its branch fails that branch's cast.
 */
package unnamed

import android.content.Context

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend body selected by [type]; [payload], [dependency] and [sink] hold the captured values.
 */
class ApiSuspendLambda(
    private val type: Byte,
    private val payload: Any?,
    private val dependency: Any?,
    private val sink: Any?,
) {
    /**
     * Leaves payload null, so it suits only types whose branch never reads payload (1, 4, 7 and
     * the default fetch).
     */
    constructor(type: Byte, dependency: Any?, sink: Any?) : this(type, null, dependency, sink)

    /**
     * Fixes type 4, the commit branch, which reads nothing but sink.
     */
    constructor(sink: StateHolder) : this(4, null, null, sink)

    suspend operator fun invoke(arg: Any?): Any? {
        // Any value outside 0–7 falls through to else, the Wikimedia user-details fetch.
        when (type.toInt()) {
            0 -> {
                val releasing = payload as ReleasingEffect
                val zoomAttrEffect = releasing.target
                val scope = zoomAttrEffect.controller
                val zoomService = dependency as ZoomService
                // The anchor is packed here and turned back into a position by
                // GestureController.positionOf as the animation target.
                val activeTransactions = OffsetUtil.pack(zoomAttrEffect.anchor)
                val isZooming = (sink as GestureConfig).gestures
                // The animation starts only when Pan and Zoom are both contained and both enabled,
                // and the controller is ready. Otherwise the branch does nothing and returns Unit.
                if (isZooming.contains(Transaction.Pan) && isZooming.contains(Transaction.Zoom) &&
                    isZooming.isEnabled(Transaction.Pan) && isZooming.isEnabled(Transaction.Zoom)
                ) {
                    if (scope.isReady()) {
                        scope.animateTransform(
                            GestureController.positionOf(activeTransactions),
                            isZooming,
                            null,
                            null,
                            GestureTask(scope, zoomService, 26),
                        )
                    }
                }
                return Unit
            }

            1 -> {
                val index = arg as ControllerIndex
                val list = dependency as ControllerList
                val settings = sink as ControllerSettings
                // This is the one branch that uses arg and returns a non-Unit value.
                return ScopeCalls.getScopedController(list, settings, index)
            }

            2 -> {
                val tuple8 = payload as EntryRegistry
                @Suppress("UNCHECKED_CAST")
                val v = tuple8.loader as suspend (EntryKey) -> Any?
                val controller = dependency as EntryKey
                val result = v.invoke(controller) as LoadResult
                // The coroutine context is checked after the suspending load and before the map,
                // ref or listener are touched.
                ActiveChecks.ensureActive(coroutineContext)
                val ref = sink as HolderRef
                @Suppress("UNCHECKED_CAST")
                val list = tuple8.entries as LinkedHashMap<Any?, Any?>

                // Holders are keyed by the loaded entry's id. On a repeat id the stored holder is
                // reused as is, so it keeps the entry and factory product it was first built with.
                val key = EntryId(result.entry.id)
                var holder = list[key]
                if (holder == null) {
                    holder = EntryHolder(
                        (tuple8.factory as EntryFactory).create(),
                        result.entry,
                    )
                    list[key] = holder
                }
                // The ref is set and the listener notified on both a cache hit and a miss.
                ref.value = holder as EntryHolder
                (tuple8.listener as ChangeListener).onChanged()
                return Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val q = payload as suspend (GestureEvent, Long) -> Any?
                val n = dependency as GestureEvent
                // The pointer position goes to the captured suspend function as its Long second
                // argument.
                val o = (sink as PointerChange).position
                q.invoke(n, o)
                return Unit
            }

            4 -> {
                val holder = sink as StateHolder
                val state = holder as CommitState
                val tracer = state.tracer
                if (tracer != null) tracer.record(state, TraceEvents.SYNC, state.tag)
                val o = state.lock
                // Copying to committed, completing pending and clearing it all happen under the
                // lock. Clearing pending means a later sync cannot complete the same waiter twice.
                o.lock()
                try {
                    state.committed = state.source.value
                    val pending = state.pending
                    if (pending != null) pending.complete(state.source.value)
                    state.pending = null
                } finally {
                    // The unlock sits in finally, so it runs even if completing pending throws.
                    o.unlock(null)
                }
                return Unit
            }

            5 -> {
                val s = payload as String
                val result = ArtworkQueryTask(
                    dependency as ArtworkSource,
                    null,
                    1
                )
                // The artwork query runs on the IO dispatcher, and its result is treated as a
                // list.
                val artworks = withContext(Dispatchers.IO, result) as List<*>
                val names = ArrayList<Any?>()
                // The heading goes before the artworks. Example: s "X" with 2 artworks gives 3
                // entries, and s empty with 0 artworks leaves the list empty until the fallback
                // line below is added.
                if (s.isNotEmpty()) {
                    names += "Artworks by $s"
                }
                names.addAll(artworks)
                if (names.isEmpty()) {
                    names += "Public art in [Location Name]"
                }
                // A snapshot of the list, not the mutable list itself, is published to sink.
                val arr2 = ListUtil.snapshot(names)
                (sink as MutableValue).value = arr2
                return Unit
            }

            6 -> {
                val subResult = DataStores.forContext((payload as SettingsModel).context)
                // The store for the model's context is edited with a task that carries the setting
                // key and sink.
                val fuse = StoreUpdateTask(dependency as SettingKey, sink, null, 9)
                StoreEdits.edit(subResult, fuse)
                return Unit
            }

            7 -> {
                try {
                    val token = (dependency as String)
                    // Verify the Mapbox token by requesting the streets-v12 style.
                    val styleUrl = "https://api.mapbox.com/styles/v1/mapbox/streets-v12?access_token=$token"
                    val b = RequestBuilder(9)
                    b.url(styleUrl)
                    val httpRequest = HttpRequest(b)
                    val r = HttpCall(HttpClients.shared, httpRequest).execute()
                    val okCont = sink as SettingsModel
                    // use closes the response whether or not the check below passes.
                    r.use {
                        val code = r.code
                        // Only 401 and 403 count as rejection. Any other status, 500 for example,
                        // is logged as success.
                        if (code != 401 && code != 403) {
                            AppLog.log("Mapbox API key validated successfully.")
                        } else {
                            AppLog.log(
                                "Mapbox API key validation failed: HTTP $code (Invalid key)",
                            )
                            val pillar = KeyRejectedTask(okCont, null, 12)
                            // On rejection, KeyRejectedTask runs on the Main dispatcher with the
                            // settings model.
                            withContext(Dispatchers.Main, pillar)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from building, sending or reading the request is logged here,
                    // and the branch still returns Unit.
                    AppLog.log("Mapbox API key validation error: " + e.message)
                }
                return Unit
            }

            else -> {
                val b = RequestBuilder(9)
                b.url("https://commons.wikimedia.org/w/api.php?action=query&meta=userinfo&uiprop=registration|editcount|groups|rights&format=json")
                b.header("Authorization", "Bearer ${dependency as String}")
                val httpRequest = HttpRequest(b)
                try {
                    val response = HttpCall(HttpClients.shared, httpRequest).execute()
                    val code = response.code
                    val deps = sink as Context
                    // On success this returns whatever StoreEdits.edit yields. On any exception it
                    // falls through to return Unit.
                    return response.use {
                        AppLog.log("WikiApi: HTTP $code")
                        if (!response.isSuccessful) {
                            // A non-2xx status throws into the catch below before any WikiSession
                            // field changes.
                            throw Exception("HTTP $code")
                        }
                        val body = response.body.string()
                        AppLog.log(body)
                        val root = JsonMap(body)
                        val userInfo = root.getObject("query").getObject("userinfo")
                        WikiSession.id = userInfo.getInt("id")
                        WikiSession.name = userInfo.getString("name")
                        userInfo.optString("registration", "")
                        val editCount = userInfo.optNumber("editcount")
                        // A missing editcount is stored as 0.
                        WikiSession.editCount = editCount?.toInt() ?: 0
                        val groups = userInfo.optArray("groups")
                        // Missing groups or rights become empty lists.
                        WikiSession.groups = if (groups != null) {
                            List(groups.values.size) { groups.get(it) }
                        } else {
                            emptyList()
                        }
                        val rights = userInfo.optArray("rights")
                        WikiSession.rights = if (rights != null) {
                            List(rights.values.size) { rights.get(it) }
                        } else {
                            emptyList()
                        }
                        WikiSession.fetchedAt = System.currentTimeMillis()
                        // canUpload changes only when rights is non-empty. Example: rights of
                        // ["edit"] sets it false, while an empty rights list keeps the earlier
                        // value.
                        WikiSession.canUpload = if (WikiSession.rights.isNotEmpty()) {
                            WikiSession.rights.contains("upload")
                        } else {
                            WikiSession.canUpload
                        }
                        // Once the session fields are set, a preferences edit runs on the store
                        // for the given context.
                        val s2 = DataStores.forContext(deps)
                        val fuse2 = PreferencesTask(2, null, 7)
                        StoreEdits.edit(s2, fuse2)
                    }
                } catch (e: Exception) {
                    AppLog.log("WikiApi: Failed to fetch Wikimedia user details, $e")
                }
                return Unit
            }
        }
    }
}
