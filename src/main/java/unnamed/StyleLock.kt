/*
 * A multipurpose holder with a single untyped `value` slot, which is read according to the `kind`
 * byte fixed at construction. The byte constructor creates a fresh object for a few known kinds
 * and builds an lz1 store for every other byte. The other constructors wrap an object they are
 * given. Each method casts `value` to the type it needs, so calling it on a holder of a different
 * kind throws ClassCastException. The methods cover profile-installer result logging, in-memory
 * image cache lookup and key building, pointer-change conversion, lock and unlock, and
 * copy-on-write removal from a shared map.
 */
package unnamed

import android.content.ClipDescription
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.profileinstaller.ProfileInstallReceiver

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

open class StyleLock : x83, kj0, lc0, d13, dz0 {
    /**
     * Selects the type that `value` holds; toString also switches on it and prints a
     * NavControllerViewModel description only for 14.
     */
    val kind: Byte
    /**
     * Every accessor casts this without checking `kind`, so the caller must use only methods that
     * match the holder's kind.
     */
    var value: Any? = null

    constructor(b: Byte) {
        kind = b
        // Bytes 10, 11, 12, 20, 21, 26 and 27 each get their own fresh object; all other bytes go
        // to the lz1 branch below.
        when (b.toInt()) {
            10 -> value = CountDownLatch(1)
            11 -> value = n30()
            12 -> value = ReentrantLock()
            // API 28 and above pass 0 to fw2; older versions pass 1.
            20 -> value = if (Build.VERSION.SDK_INT >= 28) fw2(0.toByte()) else fw2(1.toByte())
            21 -> value = zx1()
            26 -> value = AtomicLong(0L)
            27 -> value = LinkedHashSet<Any?>()
            else -> {
                val store = lz1()
                value = store
                // The g and h flags guard store entry: if g is false and h is already set, gz2.a
                // is called with the "entered twice" message before a() runs and h is set.
                if (!store.g) {
                    if (store.h) {
                        gz2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.h = true
                }
            }
        }
    }

    /**
     * Stores the given object as-is under the given kind, without creating or initialising
     * anything.
     */
    constructor(o: Any?, b: Byte) {
        kind = b
        value = o
    }

    /**
     * Kind is fixed at 8; only the cache is kept, and tf is not stored.
     */
    constructor(cache: l33, tf: tf1) {
        kind = 8
        value = cache
    }

    /**
     * Leaves `value` null; z is not read.
     */
    constructor(b: Byte, z: Boolean) {
        kind = b
    }

    constructor(i1: Uri, i2: ClipDescription, i3: Uri) {
        kind = 1
        // API 25 and above use pf1; older versions fall back to ij with tag 11.
        value = if (Build.VERSION.SDK_INT >= 25) {
            pf1(i1, i2, i3)
        } else {
            ij(i1, i2, i3, 11.toByte())
        }
    }

    constructor(provider: fk1) {
        kind = 29
        // Reading these two fields forces their holders to initialise before the provider is
        // stored.
        dk1.f
        ek1.f
        value = provider
    }

    override fun a(): ng0 {
        return value as og0
    }

    /**
     * Delegates to the wrapped lc0 after wrapping the transform in an UpdateLambda tagged 29.
     */
    override fun b(transform: l41, continuation: rv3): Any? {
        return (value as lc0).b(UpdateLambda(transform, null, 29.toByte()), continuation)
    }

    override fun c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 9, 0 and anything above 11 map to an empty message, but they are still logged and
     * forwarded.
     */
    override fun d(i: Int, o: Any?) {
        val sb = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only not-found, IO and parse failures (6, 7, 8) log at error level with o as the
        // throwable; the receiver gets the result code in every case.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", sb, o as Throwable?)
        } else {
            Log.d("ProfileInstaller", sb)
        }

        (value as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * The rb3 is built from the caller's coroutine context, and r() runs in finally, so it runs
     * even when the stored block throws or is cancelled.
     */
    override suspend fun e(ez: ez0) {
        val rb = rb3(ez, coroutineContext)
        try {
            (value as suspend (rb3) -> Any?).invoke(rb)
        } finally {
            rb.r()
        }
    }

    /**
     * If g finds no entry for s, nothing changes; otherwise the entry is flagged through c,
     * removed, and the removed entry's b.a() is called.
     */
    fun invalidateEntry(s: String) {
        val state = ((value as k24).h as jw3).getValue() as je4
        val entry = state.b.g(s) as ie4?
        if (entry != null) {
            entry.c = true
            val removed = state.b.l(s) as ie4?
            if (removed != null) {
                removed.b.a()
            }
        }
    }

    override fun getData(): dz0 {
        return (value as lc0).getData()
    }

    /**
     * getAndSet makes the key single-use: a second call reads 0, which means no key, and does
     * nothing.
     */
    fun releaseKey() {
        val key = (value as AtomicLong).getAndSet(0L)
        if (key != 0L) {
            while (true) {
                val ref = o73.a
                val current = ref.get() as Map<*, *>
                val copy = LinkedHashMap<Any?, Any?>(current)
                var updated: Map<*, *> = copy
                copy.remove(key)
                val size = copy.size
                // The copy is shrunk to the smallest form: empty becomes es0.f, and one entry
                // becomes a singletonMap. Example: {5:a, 7:b} minus 5 becomes singletonMap(7, b).
                if (size != 0) {
                    if (size == 1) {
                        val entry = copy.entries.iterator().next()
                        updated = Collections.singletonMap(entry.key, entry.value)
                    }
                } else {
                    updated = es0.f
                }
                // A fresh copy or singletonMap is never identical to current, so this returns only
                // when current was already es0.f and the key was absent.
                if (updated === current) {
                    return
                }
                // CAS is retried only while the reference still holds the map the copy was built
                // from; if another thread swapped it, the outer loop rebuilds from the new map.
                do {
                    if (ref.compareAndSet(current, updated)) {
                        return
                    }
                } while (ref.get() === current)
            }
        }
    }

    /**
     * Returns null when the read policy f is off, when there is no cache, or on a miss. Otherwise
     * it returns the hit only if its bitmap config, size marker or scale check passes.
     */
    fun findCachedResult(request: rc1, key: f52?, size: yl3?, scale: ed3?): g52? {
        val policy = request.i
        val precision = request.q
        if (!policy.f) return null
        var cached: g52? = null
        val cache = (this.value as l33).c()
        if (cache != null) {
            // The strong map is checked first. The weak list is scanned for the first entry whose
            // reference is still alive, and weak.b() runs after every list scan.
            synchronized(cache.c) {
                val strong = (cache.a.c as u33).a.get(key) as t33?
                cached = if (strong != null) g52(strong.a, strong.b) else null
                if (cached == null) {
                    val weak = cache.b
                    val list = (weak.c as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    if (list != null) {
                        val count = list.size
                        var index = 0
                        while (true) {
                            if (index >= count) {
                                cached = null
                                break
                            }
                            val entry = list[index] as x33
                            val image = entry.a.get() as zb1?
                            cached = if (image != null) g52(image, entry.b) else null
                            if (cached != null) break
                            index++
                        }
                        weak.b()
                    }
                }
                // A hit whose image reports d() as true is left alone; otherwise the key is
                // removed from both the strong and weak layers.
                if (cached == null || cached!!.a.d()) return@synchronized
                synchronized(cache.c) {
                    val strongCache = cache.a.c as u33
                    val removed = strongCache.a.remove(key)
                    if (removed != null) {
                        // The strong layer's running total c is reduced by c(key, removed), then
                        // a(key, removed, null) is notified of the removal.
                        strongCache.c = strongCache.b() - strongCache.c(key, removed)
                        strongCache.a(key, removed, null)
                    }
                    (cache.b.c as LinkedHashMap<Any?, Any?>).remove(key)
                }
            }
        }
        if (cached == null) return null
        val image = cached!!.a
        val bitmapImage = image as? rp
        val usable = when {
            // Only rp images are checked with tf1.p, and a null bitmap config is treated as
            // ARGB_8888; other image types pass.
            bitmapImage != null -> tf1.p(request, bitmapImage.a.config ?: Bitmap.Config.ARGB_8888)
            else -> true
        }
        if (!usable) return null
        // Key must be non-null here. Keys carrying "coil#size" (added by computeKey) match only if
        // the stored string equals size.toString().
        val cachedSize = key!!.b.get("coil#size") as String?
        if (cachedSize != null) {
            return if (cachedSize != size.toString()) null else cached
        } else {
            val sampledValue = cached!!.b.get("coil#is_sampled")
            val sampled = sampledValue as? Boolean
            // Sampled entries, and exact requests for a bounded size, must match the requested size.
            if ((sampled ?: false) || size != yl3.c && precision != bz2.INEXACT) {
                val imageWidth = image.b()
                val imageHeight = image.a()
                val maxSize = if (image is rp) mu.z(request, tc1.b) as yl3 else yl3.c
                val widthDimension = size!!.a
                val requestedWidth = if (widthDimension is li0) widthDimension.a else Int.MAX_VALUE
                val maxWidthDimension = maxSize.a
                // Each target dimension is the requested pixel value (li0), or unbounded as
                // Int.MAX_VALUE. For rp images it is further capped by the tc1.b max size.
                val targetWidth = kotlin.math.min(requestedWidth, if (maxWidthDimension is li0) maxWidthDimension.a else Int.MAX_VALUE)
                val heightDimension = size.b
                val requestedHeight = if (heightDimension is li0) heightDimension.a else Int.MAX_VALUE
                val maxHeightDimension = maxSize.b
                val targetHeight = kotlin.math.min(requestedHeight, if (maxHeightDimension is li0) maxHeightDimension.a else Int.MAX_VALUE)
                var multiplier = targetWidth.toDouble() / imageWidth
                val heightMultiplier = targetHeight.toDouble() / imageHeight
                // The caller's scale is used only when both targets are bounded; otherwise FIT.
                // Ordinal 0 keeps the larger multiplier and 1 keeps the smaller. Example: target
                // 200x100 and image 400x400 give 0.5 and 0.25: ordinal 0 gives difference 200 with
                // 0.5, and ordinal 1 gives 300 with 0.25.
                val ordinal = (if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ed3.FIT)!!.ordinal
                val difference: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        bu0.d()
                        return null
                    }
                    if (multiplier < heightMultiplier) {
                        difference = abs(targetWidth - imageWidth)
                    } else {
                        difference = abs(targetHeight - imageHeight)
                        multiplier = heightMultiplier
                    }
                } else if (multiplier > heightMultiplier) {
                    difference = abs(targetWidth - imageWidth)
                } else {
                    difference = abs(targetHeight - imageHeight)
                    multiplier = heightMultiplier
                }
                // A difference of up to one pixel always matches. Otherwise precision ordinal 0
                // needs a multiplier of exactly 1.0, ordinal 1 accepts a multiplier of 1.0 or less
                // (so 0.5 passes), and other ordinals call bu0.d and return null.
                if (difference > 1) {
                    val precisionOrdinal = precision.ordinal
                    if (precisionOrdinal != 0) {
                        if (precisionOrdinal != 1) {
                            bu0.d()
                            return null
                        }
                        if (!(multiplier <= 1.0)) return null
                    } else if (multiplier != 1.0) {
                        return null
                    }
                }
            }
            return cached
        }
    }

    /**
     * Kind 12 only; each lock2 must be paired with unlock2, for example in a try/finally as
     * SuspendCall does.
     */
    fun lock2() {
        (value as ReentrantLock).lock()
    }

    /**
     * Returns null when the policy is DISABLED or no keyer produces a string. Keyer pairs are
     * tried in order, and the first whose h00 predicate accepts data and yields a non-null string
     * wins.
     */
    fun computeKey(request: rc1, data: Any?, options: qo2, eventListener: a5?): f52? {
        val policy = request.i
        val extras = request.d
        if (policy == du.DISABLED) return null
        val keyers = (this.value as l33).d.c as List<*>
        val size = keyers.size
        var index = 0
        var s: String? = null
        while (index < size) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as wb
            if ((pair.second as h00).d(data)) {
                s = when (keyer.a) {
                    0 -> {
                        val uri = data as sa4
                        if (uri.c == "android.resource") {
                            val configuration = options.a.resources.configuration
                            cb4.a
                            // Only the night-mode bits (Configuration.UI_MODE_NIGHT_MASK) are
                            // kept, so light and dark resources get different keys, for example
                            // "…:32" for night.
                            val nightMode = configuration.uiMode and 0x30
                            "$uri:$nightMode"
                        } else null
                    }
                    1 -> {
                        val uri = data as sa4
                        val scheme = uri.c
                        // Only file URIs, or scheme-less ones with a non-null e, get a file key;
                        // asset paths and a false tc1.c option yield no key from this keyer.
                        if (scheme != null && scheme != "file" || uri.e == null) {
                            null
                        } else {
                            cb4.a
                            if (uri.c == "file" && p10.u0(zq2.G(uri)) == "android_asset" ||
                                !(mu.A(options, tc1.c) as Boolean)) {
                                null
                            } else {
                                val path = zq2.F(uri)
                                if (path != null) {
                                    val fileSystem = options.f
                                    os2.g
                                    // A missing modification time gives a "-null" suffix.
                                    val modified = fileSystem.o(jr0.o(path)).g as Long?
                                    "$uri-$modified"
                                } else null
                            }
                        }
                    }
                    else -> (data as sa4).a
                }
                if (s != null) break
            }
            index++
        }
        s ?: return null
        // The tc1.a list decides whether the size is part of the key. When it is non-empty, extras
        // are copied and "coil#size" is added, which findCachedResult then compares exactly.
        return if ((mu.z(request, tc1.a) as List<*>).isNotEmpty()) {
            val map = LinkedHashMap(extras)
            map["coil#size"] = options.b.toString()
            f52(map, s)
        } else {
            f52(extras, s)
        }
    }

    /**
     * Ids seen for the first time take their own time and position as previous values, with
     * pressed false. Known ids take the stored time and pressed flag, and the stored position is
     * passed through converter.G.
     */
    fun convertRequests(input: h12, converter: f7): ap {
        val previous = this.value as zx1
        val changes = input.g as ArrayList<*>
        val converted = zx1(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val change = changes[i] as xx2
            val id = change.a
            val last = previous.b(id) as wx2?
            val previousTime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            if (last == null) {
                previousTime = change.b
                previousPosition = change.d
                previousPressed = false
            } else {
                previousTime = last.a
                previousPressed = last.c
                previousPosition = converter.G(last.b)
            }
            val changeId = change.a
            converted.d(changeId, vx2(changeId, change.b, change.d, change.e, change.f, previousTime, previousPosition, previousPressed, change.g, change.i, change.j, change.k, change.l, change.m))
            val down = change.e
            // Pressed pointers update the stored state; a released pointer's id is dropped, so its
            // next appearance counts as new.
            if (down) {
                previous.d(id, wx2(change.b, change.c, down))
            } else {
                previous.e(id)
            }
        }
        return ap(converted, input)
    }

    /**
     * Returns 0 on both branches; the only difference between them is the null check.
     */
    fun getMinimum(): Long {
        if ((value as q34?) == null) {
            eo0.g
            return 0L
        }
        eo0.g
        return 0L
    }

    fun unlock2() {
        (value as ReentrantLock).unlock()
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            14 -> "NavControllerViewModel(provider=" + (value as k24) + ")"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun createItem(holder: StyleLock, index: Int): dr1 {
            val provider = holder.value as gs1
            val snapshot = tq2.j()
            val observer = snapshot?.e()
            val previous = tq2.p(snapshot)
            val item = try {
                provider.f.getValue() as zr1
            } finally {
                tq2.w(snapshot, previous, observer)
            }
            return provider.q.a(index, item.j, provider.d, i61(index, item))
        }
    }
}
