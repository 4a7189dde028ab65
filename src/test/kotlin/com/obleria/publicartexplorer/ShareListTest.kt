/*
 * Checks that the download button appears only in expert mode and only after artworks are loaded,
 * and that it shares the list as CSV text through a chooser. The first start, without expert mode,
 * shows no button; the second start, with expert mode, shows none until a search has filled the
 * list.
 */
package com.obleria.publicartexplorer

import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.core.content.edit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShareListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun setUp() {
        StandIn.start()
        // The test's own storePosition() overwrites this before its first start.
        storePosition(48.0, 16.0)
    }

    @After
    fun tearDown() = closeApp()

    @Test
    fun inExpertModeTheLoadedListIsSharedAsCsv() {
        storePosition()
        startApp()
        compose.onNodeWithContentDescription("Download").assertDoesNotExist()
        closeApp()
        preferences.edit { putBoolean(EXPERT_MODE_KEY, true) }
        val viewModel = viewModelOf(startApp())
        compose.onNodeWithContentDescription("Download").assertDoesNotExist()
        compose.search(viewModel)
        compose.onNodeWithContentDescription("Download").performClick()

        // The intent the app last started, which is a chooser wrapping the actual send intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // Blank lines, such as a trailing newline, are dropped before counting.
        val rows = send.getStringExtra(Intent.EXTRA_TEXT)!!.lines().filter { it.isNotEmpty() }
        assertEquals("longitude,latitude,type,name", rows.first())
        // A header plus nine rows, one for each artwork the default search finds.
        assertEquals(10, rows.size)
        val statue = viewModel.artworks.single { it.id == "1001" }
        // Longitude comes before latitude, and the type is written as a lower-case word.
        assertEquals(true, rows.contains("${statue.lon},${statue.lat},statue,Standing Figure"))
        val untagged = viewModel.artworks.single { it.id == "1009" }
        // An artwork without tags gets an empty type column and the name "No name".
        assertEquals(true, rows.contains("${untagged.lon},${untagged.lat},,No name"))
    }
}
