/*
 * Shows an osmdroid OpenStreetMap view inside Compose, with one marker per artwork, a stack of
 * floating buttons and a dialog with the details of a tapped artwork. Position and zoom are read
 * from shared preferences, where they are stored as the raw bits of doubles. The map's listeners
 * copy them into Compose state, and they are written back when the zoom changes, a device location
 * arrives or the search circle is drawn. The view itself lives in the shared `mapView` reference
 * that the AndroidView factory fills, and location callbacks and buttons reach it through
 * null-safe calls. The helpers below build the circled marker icons and get a device location,
 * either from a fix under two minutes old or from a single fresh request.
 */
package com.obleria.publicartexplorer.screens

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import android.os.CancellationSignal
import android.preference.PreferenceManager
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.obleria.publicartexplorer.Artwork
import com.obleria.publicartexplorer.AddressInput
import com.obleria.publicartexplorer.EXPERT_MODE_KEY
import com.obleria.publicartexplorer.LAUNCH_AT_CURRENT_POSITION_KEY
import com.obleria.publicartexplorer.LATITUDE_KEY
import com.obleria.publicartexplorer.LONGITUDE_KEY
import com.obleria.publicartexplorer.MainActivity
import com.obleria.publicartexplorer.R
import com.obleria.publicartexplorer.RADIUS_KEY
import com.obleria.publicartexplorer.SHOW_MUSEUM_KEY
import com.obleria.publicartexplorer.ZOOM_KEY
import com.obleria.publicartexplorer.data.ViewModel
import com.obleria.publicartexplorer.detailview.ShowArtwork
import com.obleria.publicartexplorer.detailview.ShowRawData
import com.obleria.publicartexplorer.downloadArtworkList
import com.obleria.publicartexplorer.drawSearchCircle
import com.obleria.publicartexplorer.mapView
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MapScreen(viewModel: ViewModel) {

    // Holds the polygon that the circle button draws. Null means no circle is on the map, and both
    // the button's icon and its action switch on this value.
    var circleOverlay by remember { mutableStateOf<Polygon?>(null) }
    val context = LocalContext.current

    val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    // The preferences are read again on every recomposition. The remembered copies further down
    // take these values only on first composition, so a preference changed later does not reach
    // them while this screen stays composed.
    var searchRadius = preferences.getInt(RADIUS_KEY, 1000)

    var expertMode = preferences.getBoolean(EXPERT_MODE_KEY, false)
    val showMuseumDefault = preferences.getBoolean(SHOW_MUSEUM_KEY, false)
    val openAtCurrentPositionDefault = preferences.getBoolean(LAUNCH_AT_CURRENT_POSITION_KEY, false)

    // Coordinates are saved as Long raw bits, so Double.fromBits restores the exact double. A
    // missing key yields 0L, which decodes to 0.0.
    val initialLatitude = Double.fromBits(preferences.getLong(LATITUDE_KEY, 0L))
    val initialLongitude = Double.fromBits(preferences.getLong(LONGITUDE_KEY, 0L))
    var initialZoom = Double.fromBits(preferences.getLong(ZOOM_KEY, 0L))
    // A zoom of 0.0 means no zoom was ever saved, so the default of 16.5 is used.
    if (initialZoom == 0.0) initialZoom = 16.5

    // Configure OSMDroid
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition. It loads osmdroid's settings from the
        // default preferences and sets the user agent that osmdroid sends with its tile downloads
        // to the app's package name.
        Configuration.getInstance()
            .load(context, PreferenceManager.getDefaultSharedPreferences(context))
        Configuration.getInstance().userAgentValue = context.packageName
    }

    val artworks = viewModel.artworks
    var selectedArtwork by remember { mutableStateOf<Artwork?>(null) }
    var showRawData by remember { mutableStateOf(false) }
    var showSearch by remember { mutableStateOf(false) }
    // Latitude, longitude and zoom start from the saved values. From then on the map's scroll and
    // zoom listeners keep them current.
    var longitude by remember { mutableStateOf(initialLongitude) }
    var latitude by remember { mutableStateOf(initialLatitude) }
    var zoom by remember { mutableStateOf(initialZoom) }
    // Controls the download button and the raw data toggle in the details dialog.
    var expertMode2 by remember { mutableStateOf(expertMode) }
    var showLocateMeFab by remember { mutableStateOf(true) }
    var showMuseum by remember { mutableStateOf(showMuseumDefault) }
    var searchRadius2 by remember { mutableStateOf(searchRadius) }
    // Passed as the last argument of mapScreenSearch. It is a local of this function and is never
    // reassigned here, so every search passes 0.
    var searchType by remember { mutableStateOf(0) }
    var openAtCurrentPosition by remember { mutableStateOf(openAtCurrentPositionDefault) }

    // Configure OSMDroid
    LaunchedEffect(Unit) {
        Configuration.getInstance()
            .load(context, PreferenceManager.getDefaultSharedPreferences(context))
        Configuration.getInstance().userAgentValue = context.packageName
    }
    val permissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // The permission state survives recomposition. The effect below asks for both location
    // permissions once, when the screen first appears.
    val permissionsState = rememberMultiplePermissionsState(permissions = permissions)

    LaunchedEffect(Unit) {
        permissionsState.launchMultiplePermissionRequest()
    }

    // Keyed on the grant result, so the effect runs again when that result changes. For example,
    // it runs with false at start and again with true after the user grants access in the system
    // dialog.
    LaunchedEffect(permissionsState.allPermissionsGranted) {
        showLocateMeFab = true
        // A stored latitude and longitude of both 0.0 mean no position was ever saved, so the
        // device location is fetched; a real point at exactly 0,0 would also be treated this way.
        // The stored values are tested, as the map's scroll listener may already have moved the
        // live ones off 0.0.
        if (initialLongitude == 0.0 && initialLatitude == 0.0) {
            zoom = 16.5
            // getLocation may answer asynchronously, after the map centering below has run with
            // the old values, so the callback centres the map itself.
            getLocation(context) { location ->
                latitude = location.latitude
                longitude = location.longitude
                // post moves the centering onto the view's thread, because getLocation may call
                // back from its executor thread.
                mapView?.post { mapView?.controller?.setCenter(GeoPoint(location.latitude, location.longitude)) }
                // Written as raw bits so that the reads at the top of MapScreen decode the same
                // doubles on the next start.
                preferences.edit {
                    putLong(LATITUDE_KEY, latitude.toRawBits()).apply()
                    putLong(LONGITUDE_KEY, longitude.toRawBits()).apply()
                }
            }
        } else {
            // Cleared here, so only the first run of this effect while the flag is set can jump to
            // the device position. Later runs keep the saved position.
            if (MainActivity.firstStart) {
                MainActivity.firstStart = false
                if (openAtCurrentPosition) {
                    getLocation(context) { location ->
                        latitude = location.latitude
                        longitude = location.longitude
                        mapView?.post { mapView?.controller?.setCenter(GeoPoint(location.latitude, location.longitude)) }
                        preferences.edit {
                            putLong(LATITUDE_KEY, latitude.toRawBits()).apply()
                            putLong(LONGITUDE_KEY, longitude.toRawBits()).apply()
                        }
                    }
                }
            }
        }
        // When getLocation found a recent cached fix, it already ran its callback synchronously,
        // so latitude and longitude hold the new position here. For a fresh request they still
        // hold the old values at this point.
        val startPoint = GeoPoint(latitude, longitude)
        // Does nothing while the map view has not been created yet. In that case the factory
        // centres and zooms the view itself from the same state.
        mapView?.controller?.setZoom(zoom)
        mapView?.controller?.setCenter(startPoint)
    }

    // allPermissionsGranted requires both permissions, so a grant of coarse location alone also
    // hides the locate button.
    if (!permissionsState.allPermissionsGranted) {
        showLocateMeFab = false
    }




    // Custom icons
    val containerColor = MaterialTheme.colorScheme.tertiaryContainer
    val onContainerColor = MaterialTheme.colorScheme.onTertiaryContainer
    // The icons are rebuilt as new bitmaps on every recomposition. Their colours come from the
    // theme's tertiary container colours.
    val iconMuseum = createCircledIcon(
        context,
        R.drawable.icon_museum,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconStatue = createCircledIcon(
        context,
        R.drawable.icon_statue,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconArt = createCircledIcon(
        context,
        R.drawable.icon_artwork,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconGraffiti = createCircledIcon(
        context,
        R.drawable.icon_graffiti,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconMural = createCircledIcon(
        context,
        R.drawable.icon_mural,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconMural2 = createCircledIcon(
        context,
        R.drawable.icon_mural,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconInstallation = createCircledIcon(
        context,
        R.drawable.icon_installation,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconUnknown = createCircledIcon(
        context,
        R.drawable.icon_question_mark,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconFountain = createCircledIcon(
        context,
        R.drawable.icon_fountain,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )
    val iconArchitecture = createCircledIcon(
        context,
        R.drawable.icon_architecture,
        backgroundColor = containerColor.toArgb(),
        foregroundColor = onContainerColor.toArgb()
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // OSM Map
        AndroidView(
            factory = { context ->
                MapView(context).apply {
                    // Published to the shared reference that the buttons, the location callbacks
                    // and AddressInput use.
                    mapView = this
                    // Keep position and zoom in sync with the map
                    addMapListener(object : MapListener {
                        override fun onScroll(event: ScrollEvent?): Boolean {
                            // When the event or its source is null, the listener reports the event
                            // as unhandled and leaves the state unchanged.
                            val center = event?.source?.mapCenter ?: return false
                            // A scroll only updates the in-memory state. The position reaches the
                            // preferences only when a location arrives or the search circle is
                            // drawn.
                            latitude = center.latitude
                            longitude = center.longitude
                            return true
                        }

                        override fun onZoom(event: ZoomEvent?): Boolean {
                            zoom = event?.zoomLevel ?: return false
                            // Every zoom step is persisted at once, unlike the position.
                            preferences.edit { putLong(ZOOM_KEY, zoom.toRawBits()) }
                            return true
                        }
                    })
                    setTileSource(TileSourceFactory.MAPNIK)
                    setMultiTouchControls(true)
                    controller.setCenter(GeoPoint(latitude, longitude))
                    // Hides osmdroid's own zoom buttons. Zooming is then left to the multi-touch
                    // gestures enabled above.
                    mapView!!.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
                    controller.setZoom(zoom)
                }
            },
            update = { mapView ->
                mapView.overlays.removeAll { it is Marker }
                // Add artwork markers
                artworks.forEach { artwork ->
                    val marker = Marker(mapView).apply {
                        // Type codes 1 to 9 select an icon. Any other value, such as 0 or 10, gets
                        // the question mark icon. Codes 5 and 6 both draw the mural drawable.
                        icon = when (artwork.type) {
                            1 -> iconArt
                            2 -> iconStatue
                            3 -> iconMuseum
                            4 -> iconGraffiti
                            5 -> iconMural
                            6 -> iconMural2
                            7 -> iconInstallation
                            8 -> iconFountain
                            9 -> iconArchitecture
                            else -> iconUnknown
                        }
                        position = GeoPoint(artwork.lat, artwork.lon)
                        // A centred anchor puts the middle of the round icon on the artwork's
                        // coordinates, not its bottom edge.
                        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                        // Returning true marks the tap as handled, so osmdroid's default marker
                        // click behaviour does not run. Setting selectedArtwork opens the details
                        // dialog.
                        setOnMarkerClickListener { _, _ ->
                            selectedArtwork = artwork
                            true
                        }
                    }
                    // Each update first removes every Marker and then adds the full set again, so
                    // the markers always mirror the current list. Other overlays, such as the
                    // circle polygon and the location overlay, are kept.
                    mapView.overlays.add(marker)
                }

                mapView.invalidate()

                mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself on its first callback, so each update
                            // call triggers exactly one extra redraw after the next layout.
                            mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            mapView.invalidate()
                        }
                    }
                )
            }
        )

        Text(
            text = "© OpenStreetMap contributors",
            fontSize = 12.sp,
            color = Color.Black,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
                .background(Color.White.copy(alpha = 0.7f))
                .padding(horizontal = 8.dp, vertical = 2.dp)
        )


        // Buttons
        val coroutineScope = rememberCoroutineScope()

        if (showLocateMeFab) {
            FloatingActionButton(
                onClick = {
                    mapView?.overlays?.filterIsInstance<MyLocationNewOverlay>()?.forEach {
                        it.disableMyLocation()
                        mapView?.overlays?.remove(it)
                    }
                    val myLocationOverlay =
                        MyLocationNewOverlay(GpsMyLocationProvider(context), mapView)
                    myLocationOverlay.enableMyLocation()
                    myLocationOverlay.enableFollowLocation()
                    myLocationOverlay.isDrawAccuracyEnabled = true
                    mapView?.overlays?.add(myLocationOverlay)

                    if (getLastLocation(context) == null) {
                        // The toast appears only when no fix under 120 seconds old exists, which
                        // is the case where the overlay has to wait for a new one.
                        Toast.makeText(
                            context,
                            context.getString(R.string.tryingToRetrieveLocation),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    myLocationOverlay.runOnFirstFix {
                        // The work runs in the screen's coroutine scope. The zoom passed in is the
                        // value captured when the button was tapped.
                        coroutineScope.launch {
                            mapScreenFirstFix(myLocationOverlay, preferences, zoom)
                        }
                    }
                },
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.TopEnd)
            ) {
                Icon(
                    painterResource(R.drawable.person),
                    "Location"
                )
            }
        }


        // The top-right buttons stack with top paddings of 16, 80 and 145 dp. The circle and
        // search buttons move up one slot when the locate button is hidden.
        FloatingActionButton(
            onClick = {
                if (circleOverlay == null) {
                    // The circle is centred on the map centre at the moment of the tap.
                    val geoPoint = mapView?.getMapCenter() as GeoPoint
                    circleOverlay = drawSearchCircle(
                        mapView,
                        geoPoint.latitude,
                        geoPoint.longitude,
                        searchRadius2.toDouble()
                    )
                    // The circle's centre becomes the saved position, so the next start opens
                    // there.
                    with(preferences.edit()) {
                        putLong(LATITUDE_KEY, geoPoint.latitude.toRawBits()).apply()
                        putLong(LONGITUDE_KEY, geoPoint.longitude.toRawBits()).apply()
                        apply()
                    }
                } else {
                    // The map is invalidated so it redraws without the polygon. Clearing the state
                    // switches the button back to the plus icon.
                    mapView?.overlays?.remove(circleOverlay)
                    mapView?.invalidate()
                    circleOverlay = null
                }
            },
            modifier = Modifier
                .padding(
                    top = if (showLocateMeFab) 80.dp else 16.dp,
                    end = 16.dp
                )
                .align(Alignment.TopEnd)
        )
        {
            if (circleOverlay == null) {
                Icon(
                    painterResource(id = R.drawable.plus_circle),
                    contentDescription = "Show circle"
                )
            } else {
                Icon(
                    painterResource(id = R.drawable.minus_circle),
                    contentDescription = "Hide circle"
                )
            }
        }

        // Search
        FloatingActionButton(
            onClick = { showSearch = true },
            modifier = Modifier
                .padding(top = if (showLocateMeFab) 145.dp else 80.dp, end = 16.dp)
                .align(Alignment.TopEnd)
        ) {
            Icon(
                painterResource(R.drawable.search),
                context.getString(R.string.search)
            )
        }

        // Shown only in expert mode and only when at least one artwork is loaded.
        if (expertMode2 && artworks.size > 0) {
            FloatingActionButton(
                onClick = { downloadArtworkList(context, viewModel) },
                modifier = Modifier
                    .padding(top = 210.dp, end = 16.dp)
                    .align(Alignment.TopEnd)
            ) {
                Icon(painterResource(R.drawable.download), context.getString(R.string.download))
            }
        }

        FloatingActionButton(
            onClick = {
                coroutineScope.launch {
                    // Each tap searches with the current radius, museum flag and searchType.
                    mapScreenSearch(
                        context,
                        viewModel,
                        searchRadius2,
                        showMuseum,
                        searchType
                    )
                }
            },
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomEnd)
        ) {
            Icon(painterResource(R.drawable.explore), context.getString(R.string.artSearch))
        }
    }

    // Artwork details dialog
    if (selectedArtwork != null) {
        // Shown while an artwork is selected. Closing clears the selection, but showRawData keeps
        // its value, so the next artwork opens in the same mode.
        AlertDialog(
            onDismissRequest = { selectedArtwork = null },
            confirmButton = {
                TextButton(onClick = { selectedArtwork = null }) {
                    Text(context.getString(R.string.close))
                }
            },
            dismissButton = if (expertMode2) {
                {
                    TextButton(onClick = {
                        showRawData = !showRawData
                    }) {
                        // The label names the view that a tap switches to. The title names the
                        // view that is currently shown.
                        Text(if (showRawData) context.getString(R.string.details) else context.getString(R.string.rawData))
                    }
                }
            } else null,
            title = { Text("${if (!showRawData) stringResource(R.string.details) else stringResource(R.string.rawData)}:") },
            text = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    if (showRawData) {
                        // The surrounding check already found selectedArtwork non-null in this
                        // composition, so the non-null assertion holds here.
                        ShowRawData(viewModel, selectedArtwork!!)
                    } else ShowArtwork(viewModel, selectedArtwork!!)
                }
            }

        )
    }

    if (showSearch) {
        // The search dialog receives the map and the preferences. Its last argument clears
        // showSearch when the dialog closes.
        AddressInput(
            context,
            mapView,
            preferences,
        ) { showSearch = false }
    }

}

/**
 * Builds a round marker icon in two passes. First the drawable is rasterised into a square bitmap
 * of size sizePx. Then a second bitmap gets a filled circle in backgroundColor, a black outline,
 * and the first bitmap recoloured to foregroundColor and drawn into a smaller centred square.
 */
fun createCircledIcon(
    context: Context,
    iconResId: Int,
    sizePx: Int = 96,
    backgroundColor: Int,   // Farbe für Kreis
    foregroundColor: Int    // Farbe fürs Icon
): Drawable {
    // The non-null assertion throws when the resource cannot be loaded as a drawable.
    val original = ContextCompat.getDrawable(context, iconResId)!!
    // Rasterising at full size first lets drawBitmap below scale the icon into the inset
    // rectangle.
    val icon = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    Canvas(icon).apply {
        original.setBounds(0, 0, sizePx, sizePx)
        original.draw(this)
    }

    val result = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    Canvas(result).apply {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }
        // Kreis zeichnen
        drawCircle(sizePx / 2f, sizePx / 2f, sizePx / 2f, paint)

        // Schwarzen Rand (Kreis-Outline)
        paint.apply {
            color = android.graphics.Color.BLACK
            style = Paint.Style.STROKE
            // The stroke is 4% of the size. For 96 px that is 3.84 px.
            strokeWidth = sizePx * 0.04f
        }
        // A stroke is centred on its path, so the radius is reduced by half the stroke width to
        // keep the outline inside the bitmap. For 96 px, the radius is 48 - 1.92 = 46.08, and the
        // outer edge lands at 48.
        drawCircle(
            sizePx / 2f,
            sizePx / 2f,
            (sizePx / 2f) - paint.strokeWidth / 2,
            paint
        )

        // Icon mit Farbfilter einfärben
        val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // SRC_IN keeps the icon's alpha but replaces every colour with foregroundColor, so the
            // drawable's own colours are lost.
            colorFilter = PorterDuffColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN)
        }
        val scale = 0.18f
        // For 96 px, (96 * 0.18).toInt() = 17, so the icon fills Rect(17, 17, 79, 79), a 62 px
        // square inside the circle.
        val off = (sizePx * scale).toInt()
        drawBitmap(icon, null, Rect(off, off, sizePx - off, sizePx - off), iconPaint)
    }

    // Passing the resources lets the drawable take the screen density into account.
    return BitmapDrawable(context.resources, result)
}

/**
 * Delivers a device location to the callback, or returns without calling it when neither location
 * permission is granted or both GPS and network are off. GPS is preferred whenever it is enabled.
 * A cached fix under 120 seconds old is delivered at once on the calling thread. Otherwise a
 * single fresh fix is requested.
 */
fun getLocation(context: Context, callback: (android.location.Location) -> Unit) {
    if (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) return

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    if (!(gpsEnabled || networkEnabled)) return
    val provider = if (gpsEnabled) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER

    val lastKnownLocation: Location? = locationManager.getLastKnownLocation(provider)
    lastKnownLocation?.let {
        // Integer division decides the cut-off. A fix 119999 ms old gives 119 and is used, while
        // one 120000 ms old gives 120 and starts a fresh request.
        if ((System.currentTimeMillis() - it.time) / 1000 < 120) {
            // The callback receives a copy of the cached fix, not the manager's object.
            callback(Location(it))
            return
        }
    }

    // Für Android 12+ nutze Builder mit besseren Parametern
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // On Android 12 and later, getCurrentLocation returns one high-accuracy fix on a new
        // single-thread executor. The callback then runs on that thread, and only when the fix is
        // not null.
        val request = LocationRequest.Builder(1000L)
            .setQuality(LocationRequest.QUALITY_HIGH_ACCURACY) // Qualität setzen
            .build()
        locationManager.getCurrentLocation(
            provider,
            request,
            CancellationSignal(),
            Executors.newSingleThreadExecutor()
        ) { location: Location? ->
            location?.let { callback(it) }
        }
    } else {
        // Fallback für Android <12
        locationManager.requestSingleUpdate(provider, { callback(it) }, null)
    }
}

/**
 * Uses the same permission, provider and 120 second rules as getLocation, but never requests a new
 * fix. It returns null whenever no suitable cached fix exists. MapScreen uses it only to decide
 * whether to show the waiting toast.
 */
fun getLastLocation(context: Context): Location? {
    if (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return null
    }
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    if (!(gpsEnabled || networkEnabled)) {
        return null
    }
    val provider = if (gpsEnabled) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
    val lastKnownLocation: Location? = locationManager.getLastKnownLocation(provider)
    lastKnownLocation?.let {
        // Validitätsprüfung: innerhalb der letzten X Sekunden
        val ageInSeconds = (System.currentTimeMillis() - it.time) / 1000
        if (ageInSeconds < 120) { // z.B. max. 2 Minuten alt
            return it
        }
    }
    return null
}

/**
 * These helpers read or write the value of the state holder they are given and add no logic.
 */
fun getRadius(radiusState: MutableState<Int>): Int = radiusState.value

fun getApiServer(apiUrlState: MutableState<Int>): Int = apiUrlState.value

fun getShowMuseum(showMuseumState: MutableState<Boolean>): Boolean = showMuseumState.value

fun getMapZoom(zoomState: MutableState<Double>): Double = zoomState.value

fun getShowRawData(showRawState: MutableState<Boolean>): Boolean = showRawState.value

fun setMapLatitude(latState: MutableState<Double>, latitude: Double) {
    latState.value = latitude
}

fun setMapLongitude(lonState: MutableState<Double>, longitude: Double) {
    lonState.value = longitude
}

/** The explore button: loads the artworks around the map centre with the screen's settings. */
suspend fun mapScreenSearch(context: Context, viewModel: ViewModel, radius: Int, showMuseum: Boolean, apiServer: Int) {
    // Fresh state holders are built from the plain values, so any change made to them is not seen
    // by the screen's own state.
    loadArtworks(context, viewModel, mutableStateOf(radius), mutableStateOf(showMuseum), mutableStateOf(apiServer))
}

/** The first fix of the locate button: moves the map there and stores position and zoom. */
fun mapScreenFirstFix(myLocationOverlay: MyLocationNewOverlay, preferences: SharedPreferences, zoom: Double) {
    // The overlay is placed in a Kotlin Ref holder and the zoom in a new state holder, because
    // saveMyLocationAndZoom takes those types.
    val overlayRef = Ref.ObjectRef<MyLocationNewOverlay>()
    overlayRef.element = myLocationOverlay
    saveMyLocationAndZoom(overlayRef, preferences, mutableStateOf(zoom))
}
