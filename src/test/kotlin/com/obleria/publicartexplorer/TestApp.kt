package com.obleria.publicartexplorer

import android.preference.PreferenceManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import unnamed.PreferenceKeys
import unnamed.dataStore

val app: PublicArtExplorer get() = ApplicationProvider.getApplicationContext()

@Suppress("UNCHECKED_CAST")
val versionKey = PreferenceKeys.APP_BUILD as Preferences.Key<Int>

/** The centre of the stand-in's artworks (stubs/overpass.json). */
const val CENTRE_LAT = 48.2
const val CENTRE_LON = 16.37

/** Stores the map position the way the app does: the raw bits of the doubles. */
fun storePosition(lat: Double = CENTRE_LAT, lon: Double = CENTRE_LON, zoom: Double = 16.0) {
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putLong(LATITUDE_KEY, lat.toRawBits()).putLong(LONGITUDE_KEY, lon.toRawBits())
        .putLong(ZOOM_KEY, zoom.toRawBits()).commit()
}

/**
 * A start of the app as Android makes it: the application's onCreate, then the launcher activity.
 * The DataStore outlives a Robolectric test, so each start sets the version code it finds stored
 * (null: a fresh install; 72: this version ran before).
 */
fun startApp(storedVersion: Int? = 72): ActivityScenario<MainActivity> {
    runBlocking { app.dataStore.edit { if (storedVersion == null) it.remove(versionKey) else it[versionKey] = storedVersion } }
    MainActivity.firstStart = true
    app.onCreate()
    return ActivityScenario.launch(MainActivity::class.java)
}
