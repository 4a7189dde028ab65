package com.obleria.publicartexplorer

import android.preference.PreferenceManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.obleria.publicartexplorer.data.ViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polygon
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var viewModel: ViewModel
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Finds the only node that accepts text input; a second text field on the screen would make
     * this lookup fail.
     */
    private val radiusField get() = compose.onNode(hasSetTextAction())
    /**
     * The exact text shown under the radius field for any input it rejects.
     */
    private val rangeError = "Please enter a valid number (100:10000)"

    @Before
    fun setUp() {
        StandIn.start()
        storePosition()
        viewModel = viewModelOf(startApp())
        compose.onNodeWithText("Settings").performClick()
    }

    @After
    fun tearDown() = closeApp()

    @Test
    fun theSettingsAreStoredAndTheMapReadsThem() {
        // Replaces the whole field, so the old radius is not kept as a prefix.
        radiusField.performTextReplacement("2500")
        compose.onNodeWithText("Show museums").performClick()
        compose.onNodeWithText("Launch at current position").performClick()
        compose.onNodeWithText("Expert mode").performClick()
        // Checked straight after the clicks, with no save step, so each control stores its value
        // as soon as it changes.
        assertEquals(2500, preferences.getInt(RADIUS_KEY, 0))
        assertTrue(preferences.getBoolean(SHOW_MUSEUM_KEY, false))
        assertTrue(preferences.getBoolean(LAUNCH_AT_CURRENT_POSITION_KEY, false))
        assertTrue(preferences.getBoolean(EXPERT_MODE_KEY, false))

        compose.onNodeWithText("Map").performClick()
        // the radius is drawn ...
        compose.onNodeWithContentDescription("Show circle").performClick()
        val circle = mapView!!.overlays.filterIsInstance<Polygon>().single()
        val centre = GeoPoint(CENTRE_LAT, CENTRE_LON)
        // The circle's first vertex must lie 2500 m from the centre, to within 25 m.
        assertEquals(2500.0, centre.distanceToAsDouble(circle.actualPoints.first()), 25.0)
        // ... and searched, museums included; the expert's download button shows with artworks
        assertEquals(11, compose.search(viewModel).size)
        // The loading toast carries the radius that is searched.
        assertTrue(ShadowToast.showedToast("Loading artworks within 2500 m"))
        compose.onNodeWithContentDescription("Download").assertIsDisplayed()
    }

    @Test
    fun theRadiusTakes100To10000AndStoresNothingElse() {
        // The inputs are below the range, above it, empty, not numeric, and too large for an Int.
        // Each must show the error and leave RADIUS_KEY unwritten; contains works as a check
        // because no valid value has been stored yet in this test.
        for (input in listOf("99", "10001", "", "12a", "99999999999")) {
            radiusField.performTextReplacement(input)
            compose.onNodeWithText(rangeError).assertIsDisplayed()
            assertFalse(input, preferences.contains(RADIUS_KEY))
        }
        // Both bounds are inclusive, and a valid value clears the error.
        radiusField.performTextReplacement("100")
        compose.onNodeWithText(rangeError).assertDoesNotExist()
        assertEquals(100, preferences.getInt(RADIUS_KEY, 0))
        radiusField.performTextReplacement("10000")
        assertEquals(10000, preferences.getInt(RADIUS_KEY, 0))
    }

    @Test
    fun theInfoScreenShowsTheAppAndItsVersion() {
        compose.onNodeWithText("Info").performClick()
        compose.onNodeWithText("Public Art Explorer").assertIsDisplayed()
        compose.onNodeWithText("2.3.2 Flavour: foss").assertIsDisplayed()
        compose.onNodeWithText("feedback@mail.example").assertIsDisplayed()
    }
}
