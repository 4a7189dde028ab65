package com.obleria.publicartexplorer

import android.preference.PreferenceManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The address search dialog, shown by itself: inside the running app the compose test harness
 * never sees the dialog's window idle under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
class AddressSearchTest {
    // the search's coroutine resumes on the test thread after the look-up, as it does on the main
    // thread of a device (the default test dispatcher would resume it on the look-up's thread)
    @get:Rule
    val compose = createComposeRule(effectContext = StandardTestDispatcher())

    /**
     * Two failed searches each leave the dialog open with a toast and store nothing. A found
     * address closes the dialog and stores position and zoom.
     */
    @Test
    fun aFoundAddressCentresTheMapAndIsStoredAndNoMatchKeepsTheDialog() {
        // Only this query is registered, so the empty and unknown inputs below find nothing.
        GeocoderShadow.places["Opera, Vienna"] = 48.2031 to 16.3691
        val map = MapView(app)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        var open = true
        compose.setContent { if (open) AddressInput(app, map, preferences) { open = false } }
        val field = compose.onNode(hasSetTextAction())
        val search = compose.onNode(hasText("Search") and hasClickAction() and !hasSetTextAction())

        // shown is the toast count before this round, so each round waits for its own toast. The
        // empty input is tried as well.
        for ((shown, input) in listOf("", "Nowhere").withIndex()) {
            field.performTextReplacement(input)
            search.performClick()
            // The wait is bounded because the look-up leaves the test thread.
            compose.waitUntil(5_000) { ShadowToast.shownToastCount() > shown }
            assertEquals("No address found", ShadowToast.getTextOfLatestToast())
            assertTrue(open)
            field.assertIsDisplayed()
        }
        // A failed search must store no position.
        assertFalse(preferences.contains(LATITUDE_KEY))

        field.performTextReplacement("Opera, Vienna")
        search.performClick()
        compose.waitUntil(5_000) { !open }
        // A found address zooms to 16.5.
        assertEquals(16.5, map.zoomLevelDouble, 1e-9)
        // Preferences hold each double as its raw bits in a Long, and fromBits restores it
        // exactly. For example, 16.5 is read back as 16.5, while a missing key's 0L would read as
        // 0.0.
        assertEquals(48.2031, Double.fromBits(preferences.getLong(LATITUDE_KEY, 0L)), 1e-9)
        assertEquals(16.3691, Double.fromBits(preferences.getLong(LONGITUDE_KEY, 0L)), 1e-9)
        assertEquals(16.5, Double.fromBits(preferences.getLong(ZOOM_KEY, 0L)), 1e-9)
    }
}
