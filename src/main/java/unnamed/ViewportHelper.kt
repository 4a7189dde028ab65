/*
 * Selects window-geometry behaviour by a one-byte kind, with shared instances for each kind kept
 * in the companion object. getSafeArea resolves an activity's usable rectangle three ways. Kind 3
 * measures the display and adds back the navigation bar. Kind 4 reads window bounds by reflection,
 * falls back to the display, then widens the rectangle over the navigation bar and display cutout
 * insets. Any other kind reads WindowConfiguration bounds and hands reflection failures to the
 * kind-4 resolver. The class also answers fixed scale and layout-direction queries, draws a cached
 * dropdown arrow, maps image source identifiers to item lists and opens HTTPS connections with
 * fixed timeouts.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.DisplayCutout
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.lang.reflect.InvocationTargetException

class ViewportHelper : SafeAreaProvider, UnitScaleProvider, DensityProvider, IntrinsicSizeProvider, LayoutDirectionProvider {

    /**
     * Kind selector read by getSafeArea and toString; the companion's shared instances each carry
     * a distinct value.
     */
    private val encodedBytes: Byte

    constructor(encodedBytes: Byte) {
        this.encodedBytes = encodedBytes
    }

    /**
     * Kinds 3 and 4 have their own branches; every other kind, including 1, goes to the
     * WindowConfiguration branch.
     */
    override fun getSafeArea(activity: Activity): Rect {
        return when (encodedBytes.toInt()) {
            3 -> {
                // appBoundsResolver: via display size
                val rect = Rect()
                // Display.getRectSize gives the application display area, which can leave out the
                // navigation bar, while getRealSize gives the full physical size.
                val display = activity.windowManager.defaultDisplay
                display.getRectSize(rect)
                // The navigation bar is added back only in full-screen mode; in multi-window mode
                // the measured rectangle is returned unchanged.
                if (!activity.isInMultiWindowMode) {
                    val size = Point()
                    display.getRealSize(size)
                    val resources = activity.getResources()
                    // A non-positive resource id means the platform dimension is absent, so the
                    // bar height counts as 0.
                    val resID = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navHeight = if ((resID > 0)) resources.getDimensionPixelSize(resID) else 0
                    // Bottom bar example: rect.bottom 2220 plus navHeight 120 equals real height
                    // 2340, so the bottom grows to 2340. Otherwise, if the right edge plus the bar
                    // meets the real width, the right edge is extended instead.
                    if (rect.bottom + navHeight == size.y) {
                        rect.bottom += navHeight
                    } else {
                        if (rect.right + navHeight == size.x) {
                            rect.right = rect.right + navHeight
                        }
                    }
                }
                rect
            }
            4 -> {
                // fallbackResolver
                val rect = Rect()
                val config = activity.getResources().getConfiguration()
                try {
                    // windowConfiguration is not public on Configuration, so it is read by
                    // reflection with setAccessible.
                    val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigField.setAccessible(true)
                    val windowConfig = windowConfigField.get(config)
                    // Multi-window uses the whole window bounds; full screen uses the app bounds.
                    val methodName = if (activity.isInMultiWindowMode) "getBounds" else "getAppBounds"
                    val bounds = windowConfig.javaClass.getDeclaredMethod(methodName).invoke(windowConfig) as Rect
                    rect.set(bounds)
                } catch (e: Exception) {
                    // Only reflection failures are logged and answered with the display's rect
                    // size; any other exception propagates.
                    if ((e is NoSuchFieldException) || ((e is NoSuchMethodException) || ((e is IllegalAccessException) || (e is InvocationTargetException)))) {
                        Log.w(LogTags.tag, e)
                        val display = activity.windowManager.defaultDisplay
                        display.getRectSize(rect)
                    } else {
                        throw e
                    }
                }

                // cutout handling
                val display = activity.windowManager.defaultDisplay
                val size = Point()
                // The real size serves both the navigation-bar check and the cutout check below.
                display.getRealSize(size)
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.getResources()
                    val resID = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navHeight = if ((resID > 0)) resources.getDimensionPixelSize(resID) else 0
                    if (rect.bottom + navHeight == size.y) {
                        rect.bottom += navHeight
                    } else {
                        if (rect.right + navHeight == size.x) {
                            rect.right = rect.right + navHeight
                        } else {
                            // A left edge equal to the bar height means the bar sits on the left,
                            // so the rectangle is widened to start at 0.
                            if (rect.left == navHeight) {
                                rect.left = 0
                            }
                        }
                    }
                }

                // Cutout adjustment runs only while the rectangle is still smaller than the real
                // display on some axis and the activity is full screen.
                if (((rect.width() < size.x) || (rect.height() < size.y)) && !activity.isInMultiWindowMode) {
                    var cutout: DisplayCutout? = null
                    try {
                        // DisplayInfo and Display.getDisplayInfo are reached by reflection: a new
                        // DisplayInfo is filled by getDisplayInfo, then its displayCutout field is
                        // read.
                        val displayInfoClass = Class.forName("android.view.DisplayInfo")
                        val displayInfoConstructor = displayInfoClass.getConstructor()
                        displayInfoConstructor.setAccessible(true)
                        val displayInfo = displayInfoConstructor.newInstance()
                        val getDisplayInfoMethod = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        getDisplayInfoMethod.setAccessible(true)
                        getDisplayInfoMethod.invoke(display, displayInfo)
                        val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                        cutoutField.setAccessible(true)
                        val cutoutValue = cutoutField.get(displayInfo)
                        // A field value that isn't a DisplayCutout, null included, leaves cutout
                        // null and skips the inset step.
                        if (cutoutValue is DisplayCutout) {
                            cutout = cutoutValue
                        }
                    } catch (e: Exception) {
                        // Reflection failures are logged and leave cutout null; other exceptions
                        // are rethrown.
                        if ((e is ClassNotFoundException) || ((e is NoSuchMethodException) || ((e is NoSuchFieldException) || ((e is IllegalAccessException) || ((e is InvocationTargetException) || (e is InstantiationException)))))) {
                            Log.w(LogTags.tag, e)
                        } else {
                            throw e
                        }
                    }
                    if (cutout != null) {
                        // Each edge is widened only when its gap equals that side's safe inset
                        // exactly. For example, real width 1080, rect.right 1000 and a right inset
                        // of 80 give right 1080, while a gap of 70 leaves the edge unchanged.
                        if (rect.left == cutout.getSafeInsetLeft()) {
                            rect.left = 0
                        }
                        if ((size.x - rect.right) == cutout.getSafeInsetRight()) {
                            rect.right = rect.right + cutout.getSafeInsetRight()
                        }
                        if (rect.top == cutout.getSafeInsetTop()) {
                            rect.top = 0
                        }
                        if ((size.y - rect.bottom) == cutout.getSafeInsetBottom()) {
                            rect.bottom = rect.bottom + cutout.getSafeInsetBottom()
                        }
                    }
                }

                rect
            }
            else -> {
                // windowBoundsResolver: via WindowConfiguration
                val config = activity.getResources().getConfiguration()
                try {
                    val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigField.setAccessible(true)
                    val windowConfig = windowConfigField.get(config)
                    // The bounds are copied into a new Rect, so the caller never holds the object
                    // owned by the configuration.
                    val bounds = windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect
                    Rect(bounds)
                } catch (e: Exception) {
                    if ((e is NoSuchFieldException) || ((e is NoSuchMethodException) || ((e is IllegalAccessException) || (e is InvocationTargetException)))) {
                        Log.w(LogTags.tag, e)
                        // Delegating to the kind-4 resolver keeps its own display-size fallback
                        // and inset handling.
                        fallbackResolver.getSafeArea(activity)
                    } else {
                        throw e
                    }
                }
            }
        }
    }

    override fun getUnitScale(): ExtraState {
        return unitScale
    }

    override fun getDensity(context: Context): Float {
        return context.getResources().getDisplayMetrics().density
    }

    override fun getIntrinsicSize(): Long {
        // two packed Float.NaN values
        return 9205357640488583168L
    }

    /**
     * Draws a filled downward triangle in a 24 by 24 viewport, rotated 180 degrees when expanded
     * so it points up.
     */
    @Composable
    fun drawDropdownArrow(expanded: Boolean, modifier: Modifier = Modifier) {
        // the icon is built once and cached
        var icon = CoordinateUtils.arrowDropDown
        // CoordinateUtils.arrowDropDown is a shared slot, so only the first call that finds it
        // empty builds the vector.
        if (icon == null) {
            icon = ImageVector.Builder(
                "Filled.ArrowDropDown",
                24.0f.dp,
                24.0f.dp,
                24.0f,
                24.0f,
            ).apply {
                val gestureListener = ArrayList<PathNode>(32)
                // Move to (7,10), then go 5 right and 5 down to (12,15), then 5 right and 5 up to
                // (17,10), then close the triangle.
                gestureListener.add(PathNode.MoveTo(7.0f, 10.0f))
                gestureListener.add(PathNode.RelativeLineTo(5.0f, 5.0f))
                gestureListener.add(PathNode.RelativeLineTo(5.0f, -5.0f))
                gestureListener.add(PathNode.Close)
                addPath(pathData = gestureListener, fill = SolidColor(Color.Black))
            }.build()
            CoordinateUtils.arrowDropDown = icon
        }

        val angle = if (expanded) 180.0f else 0.0f
        // When collapsed, the caller's modifier passes through without adding a graphics layer.
        val iconModifier = if ((angle == 0.0f)) {
            modifier
        } else {
            modifier.graphicsLayer(rotationZ = angle)
        }

        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = iconModifier,
        )
    }

    override fun getLayoutDirection(): LayoutDirection {
        return defaultLayoutDirection
    }

    override fun toString(): String {
        return when (encodedBytes.toInt()) {
            // Only kind 18 prints as "{}"; every other kind uses the default object string.
            18 -> "{}"
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Checks rules in order, so the first match wins; the result is always a list of ImageItem,
     * empty when nothing matches. Network lookups run through fetchImageInfo on
     * Defaults.dispatcher with a mode argument: 3 for Commons and wiki file names, 2 for wikidata,
     * 0 for mapillary and 1 for panoramax sources.
     */
    suspend fun resolveImageSource(source: String, artworkId: String): Any? {
        if (artworkId.isBlank()) return emptyList<ImageItem>()

        // Commons categories are fetched as a whole through fetchCategory rather than as a single
        // file.
        if (source == "wikimedia_commons" && artworkId.startsWith("Category:")) {
            return withContext(Defaults.dispatcher) { fetchCategory(artworkId) }
        }

        if (source == "wikimedia_commons") {
            val localResult: ImageItem? = if (artworkId.startsWith("content://") || artworkId.startsWith("file://")) {
                ImageItem(
                    url = artworkId,
                    title = "Local Photo",
                    description = "Not yet uploaded",
                )
            } else {
                null
            }
            if (localResult != null) {
                return listOf(localResult)
            }
            // A wiki URL is cut to the part after /wiki/, without query or fragment; for example
            // .../wiki/File:A.jpg?x=1#top gives File:A.jpg. Other identifiers are used as they
            // stand.
            val filename = if (artworkId.contains("/wiki/")) {
                artworkId.substringAfter("/wiki/").substringBefore("?").substringBefore("#")
            } else {
                artworkId
            }
            val result = withContext(Defaults.dispatcher) { fetchImageInfo(filename, null, 3) }
            return if (result != null) listOf(result) else emptyList<ImageItem>()
        }

        // Direct upload URLs are returned with the title Wikimedia and no lookup. This test must
        // come before the broader wikimedia.org match below, which would otherwise send them to
        // fetchImageInfo.
        if (source == "image" && artworkId.contains("upload.wikimedia.org")) {
            return listOf(ImageItem(artworkId, "Wikimedia", ""))
        }

        if (source == "image" && (artworkId.contains("wikimedia.org") || artworkId.contains("wikipedia.org"))) {
            val filename = if (artworkId.contains("/wiki/")) {
                artworkId.substringAfter("/wiki/").substringBefore("?").substringBefore("#")
            } else {
                artworkId
            }
            val result = withContext(Defaults.dispatcher) { fetchImageInfo(filename, null, 3) }
            return if (result != null) listOf(result) else emptyList<ImageItem>()
        }

        if ((source == "wikidata")) {
            val result = withContext(Defaults.dispatcher) { fetchImageInfo(artworkId, null, 2) }
            return if (result != null) listOf(result) else emptyList<ImageItem>()
        }

        if ((source == "mapillary")) {
            val result = withContext(Defaults.dispatcher) { fetchImageInfo(artworkId, null, 0) }
            return if (result != null) listOf(result) else emptyList<ImageItem>()
        }

        // Any source name starting with panoramax matches, not only the exact word.
        if (source.startsWith("panoramax")) {
            val result = withContext(Defaults.dispatcher) { fetchImageInfo(artworkId, null, 1) }
            return if (result != null) listOf(result) else emptyList<ImageItem>()
        }

        // A generic image source gives an External item only when TextDisplay.parseId returns null
        // for the identifier; otherwise the empty list at the end is returned.
        if (source == "image") {
            val isPageId = TextDisplay.parseId(artworkId)
            if (isPageId == null) return listOf(ImageItem(artworkId, "External", ""))
        }

        return emptyList<ImageItem>()
    }

    companion object {

        /**
         * Volatile, so a write on one thread is visible to reads on other threads.
         */
        @JvmField
        @Volatile
        var verbose: Boolean = false

        /**
         * Alignment values use -1 for start or top, 0 for centre and 1 for end or bottom on each
         * axis.
         */
        @JvmField
        val alignTopStart: AlignmentPoint = AlignmentPoint(-1.0f, -1.0f)

        @JvmField
        val alignTopCenter: AlignmentPoint = AlignmentPoint(0.0f, -1.0f)

        @JvmField
        val alignTopEnd: AlignmentPoint = AlignmentPoint(1.0f, -1.0f)

        @JvmField
        val alignCenterStart: AlignmentPoint = AlignmentPoint(-1.0f, 0.0f)

        @JvmField
        val alignCenter: AlignmentPoint = AlignmentPoint(0.0f, 0.0f)

        @JvmField
        val alignCenterEnd: AlignmentPoint = AlignmentPoint(1.0f, 0.0f)

        @JvmField
        val alignBottomStart: AlignmentPoint = AlignmentPoint(-1.0f, 1.0f)

        @JvmField
        val alignBottomCenter: AlignmentPoint = AlignmentPoint(0.0f, 1.0f)

        @JvmField
        val alignBottomEnd: AlignmentPoint = AlignmentPoint(1.0f, 1.0f)

        @JvmField
        val biasStart: HorizontalBias = HorizontalBias(-1.0f)

        @JvmField
        val biasCenter: HorizontalBias = HorizontalBias(0.0f)

        @JvmField
        val biasEnd: HorizontalBias = HorizontalBias(1.0f)

        @JvmField
        val verticalBiasTop: VerticalBias = VerticalBias(-1.0f)

        @JvmField
        val verticalBiasCenter: VerticalBias = VerticalBias(0.0f)

        @JvmField
        val verticalBiasBottom: VerticalBias = VerticalBias(1.0f)

        /**
         * Shared instance per kind. Only appBoundsResolver (3) and fallbackResolver (4) reach
         * dedicated getSafeArea branches; this one and the rest take the WindowConfiguration
         * branch.
         */
        @JvmField
        val windowBoundsResolver: ViewportHelper = ViewportHelper(1)

        @JvmField
        val cutoutResolver: ViewportHelper = ViewportHelper(2)

        @JvmField
        val appBoundsResolver: ViewportHelper = ViewportHelper(3)

        @JvmField
        val fallbackResolver: ViewportHelper = ViewportHelper(4)

        @JvmField
        val legacyResolver: ViewportHelper = ViewportHelper(5)

        @JvmField
        val unsetMarker: Checks = Checks(7)

        @JvmField
        val defaultResolver: ViewportHelper = ViewportHelper(7)

        @JvmField
        val spacingToken: Action = Action(29)

        @JvmField
        val fillStyleStart: FillStyle = FillStyle(1)

        @JvmField
        val fillStyleEnd: FillStyle = FillStyle(2)

        @JvmField
        val fillStyleCenter: FillStyle = FillStyle(3)

        @JvmField
        val fillStyleNone: FillStyle = FillStyle(4)

        @JvmField
        val contentScaleMarker: ContentScaleMarker = ContentScaleMarker(12)

        @JvmField
        val unitResolver: ViewportHelper = ViewportHelper(8)

        @JvmField
        val scaleNone: IntMarker = IntMarker(0)

        @JvmField
        val scaleFit: IntMarker = IntMarker(1)

        @JvmField
        val scaleFill: IntMarker = IntMarker(2)

        @JvmField
        val placeholderOne: ViewportHelper = ViewportHelper(10)

        @JvmField
        val placeholderTwo: ViewportHelper = ViewportHelper(11)

        @JvmField
        val placeholderThree: ViewportHelper = ViewportHelper(12)

        @JvmField
        val placeholderFour: ViewportHelper = ViewportHelper(14)

        @JvmField
        val placeholderFive: ViewportHelper = ViewportHelper(15)

        @JvmField
        val placeholderSix: ViewportHelper = ViewportHelper(16)

        @JvmField
        val placeholderSeven: ViewportHelper = ViewportHelper(17)

        @JvmField
        val defaultLayoutDirection: LayoutDirection = LayoutDirection.Ltr

        @JvmField
        val unitScale: UnitScale = UnitScale(1f, 1f)

        @JvmField
        val placeholderEight: ViewportHelper = ViewportHelper(18)

        @JvmField
        val placeholderNine: ViewportHelper = ViewportHelper(19)

        @JvmField
        val placeholderTen: ViewportHelper = ViewportHelper(20)

        @JvmField
        val placeholderEleven: ViewportHelper = ViewportHelper(21)

        @JvmField
        val placeholderTwelve: ViewportHelper = ViewportHelper(22)

        /**
         * Every coordinate is NaN, so no real rectangle compares equal to this one.
         */
        @JvmField
        val unsetRect: FloatRect = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val placeholderThirteen: ViewportHelper = ViewportHelper(24)

        @JvmField
        val placeholderFourteen: ViewportHelper = ViewportHelper(25)

        @JvmField
        val placeholderFifteen: ViewportHelper = ViewportHelper(26)

        @JvmField
        val placeholderSixteen: ViewportHelper = ViewportHelper(27)

        @JvmField
        val placeholderSeventeen: ViewportHelper = ViewportHelper(28)

        @JvmField
        val placeholderEighteen: ViewportHelper = ViewportHelper(29)

        /**
         * A null uri throws NullPointerException and a non-https scheme makes require throw
         * IllegalArgumentException, both before any connection object exists.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openHttpsConnection(uri: Uri?): HttpURLConnection {
            if (uri == null) throw NullPointerException("url must not be null")
            require("https" == uri.getScheme()) { "only https connections are permitted" }

            val url = URL(uri.toString())
            // openConnection does not connect yet; the caller receives an unconnected object and
            // can set request details before use.
            val conn = url.openConnection() as HttpURLConnection
            // Timeouts are in milliseconds: 15 seconds to connect and 10 seconds between reads.
            conn.setConnectTimeout(15000)
            conn.setReadTimeout(10000)
            // Redirects are not followed automatically, so a redirect response, even one pointing
            // to plain http, reaches the caller instead of being followed.
            conn.setInstanceFollowRedirects(false)

            return conn
        }
    }
}
