package com.obleria.publicartexplorer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.obleria.publicartexplorer.data.ViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.osmdroid.config.Configuration
import org.osmdroid.config.DefaultConfigurationProvider
import org.junit.Assert.assertTrue
import org.osmdroid.views.overlay.Marker
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PreferenceKeys
import unnamed.dataStore

val app: PublicArtExplorer get() = ApplicationProvider.getApplicationContext()

/**
 * The unchecked cast lets tests write and read the build entry as an Int.
 */
@Suppress("UNCHECKED_CAST")
val versionKey = PreferenceKeys.APP_BUILD as Preferences.Key<Int>

/** The centre of the stand-in's artworks (stubs/overpass.json). */
const val CENTRE_LAT = 48.2
const val CENTRE_LON = 16.37

/** Stores the map position the way the app does: the raw bits of the doubles. */
fun storePosition(lat: Double = CENTRE_LAT, lon: Double = CENTRE_LON, zoom: Double = 16.0) {
    // commit writes at once, so the next start reads the position.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putLong(LATITUDE_KEY, lat.toRawBits()).putLong(LONGITUDE_KEY, lon.toRawBits())
        .putLong(ZOOM_KEY, zoom.toRawBits()).commit()
}

/**
 * A start of the app as Android makes it: the application's onCreate, then the launcher activity.
 * The DataStore outlives a Robolectric test, so each start sets the version code it finds stored
 * (null: a fresh install; 72: this version ran before). The activity starts with [intent] when given.
 */
fun startApp(storedVersion: Int? = 72, intent: Intent? = null): ActivityScenario<MainActivity> {
    // runBlocking makes the version stored before onCreate reads it.
    runBlocking { app.dataStore.edit { if (storedVersion == null) it.remove(versionKey) else it[versionKey] = storedVersion } }
    // what a new process has afresh: the first-start flag and osmdroid's configuration, whose
    // paths would otherwise point into an earlier test's deleted folder
    MainActivity.firstStart = true
    Configuration.setConfigurationProvider(DefaultConfigurationProvider())
    app.onCreate()
    // Recorded so closeApp can end it; a test may start several activities.
    return ActivityScenario.launch<MainActivity>(intent ?: Intent(app, MainActivity::class.java)).also { started += it }
}

private val started = mutableListOf<ActivityScenario<MainActivity>>()

/** Ends the activities that startApp launched, as leaving the app does. */
fun closeApp() {
    started.forEach { it.close() }
    started.clear()
}

fun viewModelOf(scenario: ActivityScenario<MainActivity>): ViewModel {
    lateinit var viewModel: ViewModel
    // onActivity runs before it returns, so viewModel is set; the activity's provider gives the
    // instance the screen uses.
    scenario.onActivity { viewModel = ViewModelProvider(it)[ViewModel::class.java] }
    return viewModel
}

/**
 * Taps the explore button and waits for the result: its toast and the new artwork list (a search
 * in these tests always changes the list).
 */
fun ComposeTestRule.search(viewModel: ViewModel): List<Artwork> {
    // A search shows at least two toasts, the loading notice and the result; both must come after
    // this count.
    val before = ShadowToast.shownToastCount()
    val old = viewModel.artworks
    onNodeWithContentDescription("Search artworks").performClick()
    waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        // An identity check: the list must be a new object, which is why a search has to change
        // it.
        ShadowToast.shownToastCount() >= before + 2 && viewModel.artworks !== old
    }
    waitForIdle()
    return viewModel.artworks
}

/** A tap on the marker of an artwork, at its place on the map, after the map has drawn its markers. */
fun ComposeTestRule.tapMarker(viewModel: ViewModel, id: String) {
    val artwork = viewModel.artworks.single { it.id == id }
    val map = mapView!!
    val marker = map.overlays.filterIsInstance<Marker>().single { it.position.latitude == artwork.lat && it.position.longitude == artwork.lon }
    // One draw updates the projection that toPixels uses below.
    map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
    val point = map.projection.toPixels(marker.position, null)
    // An ACTION_UP at the marker's pixel; the assert fails if the marker does not take the tap.
    val tap = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat(), 0)
    assertTrue(marker.onSingleTapConfirmed(tap, map))
    // 30 frames of 16 ms, about half a second, so the dialog can compose.
    repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    waitForIdle()
}
