/*
 * Checks a first start and the start after it. With no stored version code, the app reports
 * FIRST_TIME_APP and shows three onboarding pages before the main screen. Once the version code is
 * stored, onCreate reports NORMAL and the activity goes straight to the map.
 */
package com.obleria.publicartexplorer

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.obleria.publicartexplorer.onboarding.AppStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.acra.ACRA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = closeApp()

    @Test
    fun firstStartShowsOnboardingThenMainScreenAndTheNextStartIsNormal() {
        // ACRA is already set up by the application's creation, before any startApp call.
        assertTrue(ACRA.isInitialised)
        // null removes the stored version code, which is what a fresh install looks like.
        startApp(null)
        assertEquals(AppStart.FIRST_TIME_APP, app.appStart)
        compose.onNodeWithText("Welcome").assertIsDisplayed()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Usage").assertIsDisplayed()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Disclaimer").assertIsDisplayed()
        compose.onNodeWithText("Done").performClick()
        compose.onNodeWithText("Map").assertIsDisplayed()
        compose.onNodeWithText("Settings").assertIsDisplayed()
        compose.onNodeWithText("Info").assertIsDisplayed()
        compose.onNodeWithText("© OpenStreetMap contributors").assertIsDisplayed()

        // the version code of this launch is stored in the background; the next start reads it
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the DataStore for up to 10 s until the background write of 72 has landed.
        while (runBlocking { app.dataStore.data.first()[versionKey] } != 72 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        closeApp()
        // Calls onCreate directly instead of startApp, which would overwrite the stored version
        // code that this step is meant to read.
        app.onCreate()
        assertEquals(AppStart.NORMAL, app.appStart)
        // use closes the scenario at the end of the block; it is not in the list that closeApp
        // ends.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onAllNodesWithText("Welcome").assertCountEquals(0)
            compose.onNodeWithText("Map").assertIsDisplayed()
        }
    }

    @Test
    fun settingsScreenIsReachedThroughTheNavigation() {
        // The default stored version of 72 makes this a normal start that skips onboarding.
        startApp()
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Radius").assertIsDisplayed()
        compose.onNodeWithText("Show museums").assertIsDisplayed()
        compose.onNodeWithText("Expert mode").assertIsDisplayed()
    }
}
