/*
 * Drives the app's location features under Robolectric: the locate button and its overlay,
 * centring on the device at start, and getLocation's choice between a last known fix and a request
 * for a current one. Fixes go in through the shadow LocationManager. Results are read back from
 * the default shared preferences, where positions are kept as raw double bits, and from the
 * osmdroid map view. Permissions start ungranted, so each test's first steps run without them
 * until grant is called.
 */
package com.obleria.publicartexplorer

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.core.content.edit
import com.obleria.publicartexplorer.screens.getLastLocation
import com.obleria.publicartexplorer.screens.getLocation
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
class LocationTest {
    // the map's coroutines resume on the main thread, as on a device (the test dispatcher would
    // resume them on osmdroid's first-fix thread)
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = Dispatchers.Main)

    /**
     * Looked up on each use through app, so it always reaches the current test's application.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The shadow lets a test enable providers, set last known fixes and push new ones to
     * listeners.
     */
    private val locationManager get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * A fix at the given latitude with longitude 16.4 and 5 m accuracy, stamped ageMillis before
     * now. Its age decides whether getLocation takes it: the last test treats a 119 s old fix as
     * fresh and a 121 s old one as stale.
     */
    private fun fix(provider: String, lat: Double, ageMillis: Long) = Location(provider).apply {
        latitude = lat
        longitude = 16.4
        accuracy = 5f
        time = System.currentTimeMillis() - ageMillis
    }

    /**
     * Until this runs, the location paths see no permission: the first start shows no locate
     * button, and getLocation answers nothing.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Undoes the raw-bits storage that storePosition uses; a missing key gives 0L, which reads as
     * 0.0.
     */
    private fun storedLatitude() = Double.fromBits(preferences.getLong(LATITUDE_KEY, 0L))

    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = closeApp()

    @Test
    fun theLocateButtonFollowsTheDeviceAndTheFirstFixIsStoredOnlyWithPermission() {
        // Stores 48.2/16.37, so the later wait for 48.25 passes only once the locate button's fix
        // has been written.
        storePosition()
        startApp()
        compose.onNodeWithContentDescription("Location").assertDoesNotExist()
        closeApp()

        grant()
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        startApp()
        // a second tap replaces the first tap's location overlay
        repeat(2) { compose.onNodeWithContentDescription("Location").performClick() }
        // A fix with zero age, delivered to whatever requests the app has registered.
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.25, 0))
        // Idling the main looper inside the condition runs what the map posted back there; the
        // wait gives up after 5 s.
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); storedLatitude() == 48.25 }
        assertEquals(16.4, Double.fromBits(preferences.getLong(LONGITUDE_KEY, 0L)), 1e-9)
        // storePosition also wrote 16.0, so this check passes whether the fix rewrote the zoom or
        // left it.
        assertEquals(16.0, Double.fromBits(preferences.getLong(ZOOM_KEY, 0L)), 1e-9)
        assertEquals(1, mapView!!.overlays.filterIsInstance<MyLocationNewOverlay>().size)
    }

    @Test
    fun aStartWithNoStoredPositionOrLaunchAtCurrentPositionCentresOnTheDevice() {
        // Three starts follow: one with no stored position and a 10 s old fix, one where the
        // launch-at-current-position setting overrides a stored position, and one with only a
        // stale fix, which must wait for a fresh one.
        grant()
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // 10 s old, so fresh enough to centre the map at start without waiting for a new fix.
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 48.3, 10_000))
        startApp()
        compose.waitForIdle()
        assertEquals(48.3, mapView!!.mapCenter.latitude, 1e-4)
        // The centre reached at start is also written back as the stored position.
        assertEquals(48.3, storedLatitude(), 1e-9)
        closeApp()

        // The stored 48.2 differs from the fix's 48.3, so a centre of 48.3 proves the setting won
        // over the stored position.
        storePosition()
        preferences.edit { putBoolean(LAUNCH_AT_CURRENT_POSITION_KEY, true) }
        startApp()
        compose.waitForIdle()
        assertEquals(48.3, mapView!!.mapCenter.latitude, 1e-4)
        closeApp()

        // with only a stale fix the device answers after the start, and the map moves there then
        storePosition(0.0, 0.0)
        // 121 s old, past the freshness cut-off that the last test pins between 119 and 121 s.
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 48.3, 121_000))
        // Moves Robolectric's simulated clock on by the same 121 s, so the fix reads as stale by
        // that clock as well as by its wall-clock stamp.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        startApp()
        compose.waitForIdle()
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.35, 0))
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); storedLatitude() == 48.35 }
        // A separate wait from the one above, because the stored latitude can be written before
        // the map's centre has moved.
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); abs(mapView!!.mapCenter.latitude - 48.35) < 1e-4 }
    }

    @Test
    fun getLocationTakesAFreshFixOfTheEnabledProviderElseAsksForACurrentOne() {
        val answers = mutableListOf<Location>()
        getLocation(app) { answers += it }
        // Without permission the callback is never called, not even with an empty answer.
        assertEquals(0, answers.size) // no permission

        grant()
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        getLocation(app) { answers += it }
        assertEquals(0, answers.size) // no provider

        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // 119 s old, within the cut-off, so it is handed back at once without a new request.
        val network = fix(LocationManager.NETWORK_PROVIDER, 48.1, 119_000)
        locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network)
        getLocation(app) { answers += it }
        assertEquals(48.1, answers.single().latitude, 1e-9)
        // The answer is a different Location object with the same latitude, not the instance
        // stored in the shadow.
        assertNotSame(network, answers.single())

        // GPS wins when enabled; its stale fix leads to a request for a current location, which
        // answers later, on its own thread
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 47.0, 121_000))
        // Null even though the network fix is fresh: with GPS enabled, only the GPS fix is
        // considered, not the freshest fix of any provider.
        assertNull(getLastLocation(app))
        answers.clear()
        val caller = Thread.currentThread()
        var answeredOn: Thread? = null
        // The answer may arrive on another thread, so both writes are guarded by the list's
        // monitor, as are the reads below.
        getLocation(app) { synchronized(answers) { answers += it; answeredOn = Thread.currentThread() } }
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, idling the main looper in case the request needs it and sleeping so
        // the answering thread can run.
        while (synchronized(answers) { answers.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(LocationManager.GPS_PROVIDER, synchronized(answers) { answers.single() }.provider)
        // Compares thread identity to show the answer came back on a thread other than the
        // caller's.
        assertNotSame(caller, answeredOn)
    }
}
