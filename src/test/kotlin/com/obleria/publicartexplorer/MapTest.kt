package com.obleria.publicartexplorer

import android.preference.PreferenceManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obleria.publicartexplorer.data.ViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MapTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Replaced in the expert-mode test, whose restart brings a new activity and with it a new
     * ViewModel.
     */
    private lateinit var viewModel: ViewModel

    @Before
    fun setUp() {
        StandIn.start()
        storePosition()
        viewModel = viewModelOf(startApp())
    }

    @After
    fun tearDown() {
        closeApp()
        StandIn.overpassStatus = 200
        StandIn.start()
    }

    /**
     * Markers only; the circle polygon and any location overlay are left out of the count.
     */
    private fun markers() = mapView!!.overlays.filterIsInstance<Marker>()

    @Test
    fun searchFindsTheArtworksWithinTheRadiusWithTheirTypeAndMuseumsOnlyWithTheSetting() {
        // The keys are made-up ids from stubs/overpass.json; museum 2001 is absent until Show
        // museums is turned on.
        val found = compose.search(viewModel)
        assertEquals(
            mapOf("1001" to 2, "1002" to 1, "1003" to 4, "1004" to 5, "1005" to 6, "1007" to 0, "1008" to 0, "1009" to 0, "1010" to 7),
            found.associate { it.id to it.type }
        )
        assertEquals("9 artworks found", ShadowToast.getTextOfLatestToast())
        // Nine artworks give nine markers, one for each.
        assertEquals(9, markers().size)
        // the site relation keeps its node members
        assertEquals(listOf("1001", "1002"), viewModel.relations.single().members)

        // The setting is switched through the UI and read again once the map screen is shown.
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Show museums").performClick()
        compose.onNodeWithText("Map").performClick()
        val withMuseum = compose.search(viewModel)
        assertEquals(10, withMuseum.size)
        assertEquals(NodeType.MUSEUM, withMuseum.single { it.id == "2001" }.type)
        assertEquals(10, markers().size)
    }

    @Test
    fun tappingAMarkerOpensTheDetailsDialog() {
        compose.search(viewModel)
        // tapMarker draws the map first, so the marker's geographic position can be turned into
        // screen pixels.
        compose.tapMarker(viewModel, "1007")
        compose.onNodeWithText("Details:").assertIsDisplayed()
        compose.onNodeWithText("Name: Fish Fountain").assertIsDisplayed()
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("Details:").assertDoesNotExist()
    }

    @Test
    fun inExpertModeTheDialogSwitchesToTheRawDataAndBack() {
        closeApp()
        // commit writes synchronously, so the restarted app reads expert mode at once.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(EXPERT_MODE_KEY, true).commit()
        viewModel = viewModelOf(startApp())
        compose.search(viewModel)
        compose.tapMarker(viewModel, "1007")
        compose.onNodeWithText("Raw data").performClick()
        compose.onNodeWithText("Raw data:").assertIsDisplayed()
        // Raw data shows each OSM tag as key=value.
        compose.onNodeWithText("artwork_type=fountain").assertIsDisplayed()
        compose.onNodeWithText("Details").performClick()
        compose.onNodeWithText("Name: Fish Fountain").assertIsDisplayed()
    }

    @Test
    fun anHttpErrorOrAnUnreachableServerGiveTheirToastAndLeaveNoMarkers() {
        // search waits for viewModel.artworks to become a different object, so each failing search
        // follows one that found 9; this makes the emptied list count as a change.
        assertEquals(9, compose.search(viewModel).size)
        StandIn.overpassStatus = 503
        assertEquals(0, compose.search(viewModel).size)
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("Unable to retrieve data, Error: 503"))
        assertEquals(0, markers().size)

        StandIn.overpassStatus = 200
        assertEquals(9, compose.search(viewModel).size)
        // Closes the server socket, so the next search's connection fails instead of getting an
        // HTTP status.
        StandIn.stop()
        assertEquals(0, compose.search(viewModel).size)
        // Only the prefix is fixed; the rest of the text depends on the connection error.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to retrieve data "))
        assertEquals(0, markers().size)
    }

    @Test
    fun theCircleButtonDrawsTheRadiusAndStoresThePositionThenRemovesIt() {
        // Resets the stored position to 0,0, so the checks below prove that showing the circle
        // wrote the map's centre.
        storePosition(0.0, 0.0)
        compose.onNodeWithContentDescription("Show circle").performClick()
        assertEquals(1, mapView!!.overlays.filterIsInstance<Polygon>().size)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // A tolerance of 1e-4 degrees allows a small difference between the map's centre and the
        // constant.
        assertEquals(CENTRE_LAT, Double.fromBits(preferences.getLong(LATITUDE_KEY, 0L)), 1e-4)
        assertEquals(CENTRE_LON, Double.fromBits(preferences.getLong(LONGITUDE_KEY, 0L)), 1e-4)
        // a search replaces the markers and keeps the circle
        compose.search(viewModel)
        assertEquals(1, mapView!!.overlays.filterIsInstance<Polygon>().size)
        compose.onNodeWithContentDescription("Hide circle").performClick()
        assertEquals(0, mapView!!.overlays.filterIsInstance<Polygon>().size)
    }
}
