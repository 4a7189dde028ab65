/*
 * Fills a view model by running the app's own artwork search against StandIn's server. Each test
 * then composes ShowArtwork for one artwork at a time and checks what it shows: labelled texts
 * found by scrolling to them, image requests seen in StandIn.served, and the intents that taps
 * start. Switching artworks through mutable state checks that the images follow the artwork on
 * screen. JUnit builds a new test instance for each test, so each test gets its own ViewModel and
 * a fresh search.
 */
package com.obleria.publicartexplorer

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import coil3.SingletonImageLoader
import com.obleria.publicartexplorer.data.ViewModel
import com.obleria.publicartexplorer.detailview.ShowArtwork
import com.obleria.publicartexplorer.ui.theme.PublicArtExplorerTheme
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StandIn

/**
 * The details dialog's content (ShowArtwork) for artworks that the app fetched from the stand-in.
 * It is composed by itself: inside the running app, the compose test harness never sees a dialog
 * with links or images idle under Robolectric (the marker tap itself is in MapTest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val viewModel = ViewModel(app)

    @Before
    fun setUp() {
        // The server has to be up before the search below fetches from it.
        StandIn.start()
        // a fresh install has no images cached yet (Coil's caches outlive a Robolectric test)
        SingletonImageLoader.get(app).run { diskCache?.clear(); memoryCache?.clear() }
        // the app's own search, on a worker thread: its toasts need the main looper
        val search = GlobalScope.async { fetchArtworks(viewModel, 0, 1000, CENTRE_LAT, CENTRE_LON, app, true) }
        // Each turn runs what the search has posted to the main looper. The loop ends when the
        // Deferred completes, whether the search succeeded or threw.
        while (!search.isCompleted) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(id: String, vararg tags: Pair<String, String>) {
        // single fails the test unless exactly one artwork has the id. The extra tags go into a
        // copy, so the view model's list keeps the original.
        val artwork = viewModel.artworks.single { it.id == id }.let { it.copy(tags = it.tags + tags) }
        compose.setContent {
            // The scrolling column lets performScrollTo bring texts below the fold into view.
            PublicArtExplorerTheme { Column(Modifier.verticalScroll(rememberScrollState())) { ShowArtwork(viewModel, artwork) } }
        }
    }

    /**
     * onNodeWithText matches the whole text and fails unless exactly one node has it, so each text
     * must appear exactly once.
     */
    private fun shows(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).performScrollTo() }

    /** Waits until the stand-in has served a file whose path ends so. */
    private fun served(host: String, end: String) = compose.waitUntil(10_000) {
        // Idling runs work posted to the main looper between checks. waitUntil throws after ten
        // seconds without a match.
        shadowOf(Looper.getMainLooper()).idle()
        // Matches on a host prefix and a path end, for example a path that starts with
        // upload.wikimedia.org/wikipedia/commons/ and ends with /Stone_Wave.jpg.
        StandIn.served.toList().any { it.startsWith(host) && it.endsWith(end) }
    }

    @Test
    fun anArtworkShowsItsTextsLinksImageAndRelationAndNavigates() {
        open("1001")
        shows(
            "Name: Standing Figure", "Artwork Wikipedia", "Description: A figure on a plinth.",
            "Artist: Jane Doe", "Artist Wikipedia", "Artist Wikidata", "Subject: Figurative",
            "Material: Bronze, granite", "Created: 1911", "Website", "Wheelchair: yes",
            "Relation:", "Name: Sculpture Park", "Relation Wikipedia"
        )
        // the file page is resolved through the Commons API to the file on the upload host
        served("upload.wikimedia.org/wikipedia/commons/", "/Standing_Figure.jpg")
        compose.onNodeWithText("© Wikimedia").performScrollTo()

        compose.onNodeWithText("➜ Navigate").performScrollTo().performClick()
        val navigation = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, navigation.action)
        val statue = viewModel.artworks.single { it.id == "1001" }
        // The intent's data is geo: followed by the artwork's coordinates; latitude 48.2 and
        // longitude 16.37 would give geo:48.2,16.37.
        assertEquals("geo:${statue.lat},${statue.lon}", navigation.dataString)

        // on a device without a maps app the tap does nothing
        shadowOf(app).checkActivities(true)
        // With checkActivities on, an intent that no activity resolves is not started. The earlier
        // intent was already taken off the queue, so null means the second tap started nothing.
        compose.onNodeWithText("➜ Navigate").performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aWikipediaTagWithoutItsLanguageGivesNoLink() {
        // The added tag's value has no language prefix. The name and the artist's link still show,
        // so only the artwork's link is affected.
        open("1001", "subject:wikipedia" to "Standing Figure")
        shows("Name: Standing Figure", "Artist Wikipedia")
        compose.onNodeWithText("Artwork Wikipedia").assertDoesNotExist()
    }

    /**
     * The de qualifier runs the test with a German device locale, and the description shown
     * switches to the German text.
     */
    @Test
    @Config(qualifiers = "de")
    fun theDescriptionFollowsTheDeviceLanguage() {
        open("1001")
        shows("Description: Eine Figur auf einem Sockel.")
    }

    @Test
    fun aMuseumShowsItsHoursPhoneAndMailLink() {
        open("2001")
        shows("Name: City Museum", "Tu-Su 10:00-18:00", "+43 1 0000000", "https://en.wikipedia.org/wiki/City_Museum", "Wheelchair: limited")
        // No node contains Artist anywhere, so a museum gets no artist lines and no artist links.
        compose.onAllNodesWithText("Artist", substring = true).assertCountEquals(0)
        // Tapping the mail address starts a SENDTO intent with a mailto: URI built from it.
        compose.onNodeWithText("info@museum.example").performScrollTo().performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:info@museum.example", mail.dataString)
    }

    @Test
    fun eachImageSourceLoadsThroughItsServer() {
        // Holding the artwork in state lets each assignment below recompose the same ShowArtwork
        // instead of composing a new tree.
        var artwork by mutableStateOf(viewModel.artworks.single { it.id == "1002" })
        compose.setContent { Column(Modifier.verticalScroll(rememberScrollState())) { ShowArtwork(viewModel, artwork) } }
        // Four image sources, each paired with the host that should serve it and the end of the
        // path, for example a Mapillary thumbnail or a Panoramax sd picture.
        for ((id, host, end) in listOf(
            Triple("1002", "upload.wikimedia.org/wikipedia/commons/", "/Stone_Wave.jpg"),
            Triple("1003", "graph.mapillary.com/thumbs/", "/300000001.jpg"),
            Triple("1004", "api.panoramax.xyz/api/pictures/", "4a1e9c3b-1d2f-4c5e-8a7b-6d5c4b3a2f10/sd.jpg"),
            Triple("1005", "upload.wikimedia.org/wikipedia/commons/", "/City_Relief.png")
        )) {
            artwork = viewModel.artworks.single { it.id == id }
            served(host, end)
        }
    }

    @Test
    fun anImageThatIsNotThereShowsItsErrorUntilTheNextArtworksImageLoads() {
        var artwork by mutableStateOf(viewModel.artworks.single { it.id == "1010" })
        compose.setContent { Column(Modifier.verticalScroll(rememberScrollState())) { ShowArtwork(viewModel, artwork) } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Failed to load image", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Clearing the served list makes the next check see only requests made after the switch.
        StandIn.served.clear()
        artwork = viewModel.artworks.single { it.id == "1003" }
        served("graph.mapillary.com/thumbs/", "/300000001.jpg")
        // The error text is gone once the next image has loaded, so it does not stay with the new
        // artwork.
        compose.onAllNodesWithText("Failed to load image", substring = true).assertCountEquals(0)
    }
}
