/*
 * Shows a search dialog that turns a typed address into a map position. Pressing search geocodes
 * the text off the main thread, and on the first match it centres the map at zoom 16.5, stores
 * latitude, longitude and zoom in the preferences, then calls onSearchComplete. The
 * searchInProgress flag disables the field and both buttons and swaps the search label for a
 * spinner until the lookup ends, whether it found a place, found nothing or threw an IOException.
 * Dismissing the dialog also calls onSearchComplete, so the caller decides when it closes.
 */
package com.obleria.publicartexplorer

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import java.io.IOException

@Composable
fun AddressInput(
    context: Context,
    view: MapView?,
    preferences: SharedPreferences,
    onSearchComplete: () -> Unit
) {
    // Holds the query text across recompositions and starts empty.
    val address = remember { mutableStateOf("") }
    // Guards against a second lookup while one is running, and drives the enabled state of every
    // control.
    val searchInProgress = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    AlertDialog(
        onDismissRequest = {
            onSearchComplete()
        },
        confirmButton = {
            Button(
                onClick = {
                    if (!searchInProgress.value) {
                        // Set before launching, so a repeated tap that arrives before
                        // recomposition disables the button is turned away by the check above.
                        searchInProgress.value = true
                        // The scope belongs to this composition, so if the dialog leaves
                        // composition the running lookup is cancelled with it.
                        coroutineScope.launch {
                            try {
                                val geocoder = Geocoder(context)
                                // getFromLocationName blocks while the lookup runs, so the call
                                // is moved to the IO dispatcher and the result handled back on
                                // the composition scope's dispatcher.
                                @Suppress("BlockingMethodInNonBlockingContext")
                                val locations = withContext(Dispatchers.IO) {
                                    // Asks for at most one result, so only the best match is ever
                                    // used.
                                    geocoder.getFromLocationName(address.value, 1)
                                }
                                // No match leaves the dialog open with a toast, so the user can
                                // edit the address and try again.
                                if (locations != null && locations.isNotEmpty()) {
                                    val latitude = locations[0].latitude
                                    val longitude = locations[0].longitude
                                    val newZoom = 16.5
                                    // With no map view the map is not moved, but the position is
                                    // still saved and the dialog still completes.
                                    view?.controller?.let {
                                        it.setZoom(newZoom)
                                        it.setCenter(GeoPoint(latitude, longitude))
                                    }
                                    // Doubles are stored as their raw bits
                                    preferences.edit {
                                        // Whatever reads these keys must turn them back into
                                        // doubles with Double.fromBits to get the same values.
                                        putLong(LATITUDE_KEY, latitude.toRawBits())
                                        putLong(LONGITUDE_KEY, longitude.toRawBits())
                                        putLong(ZOOM_KEY, newZoom.toRawBits())
                                    }
                                    // Reached only after the preferences edit, so the caller
                                    // already sees the new position when it runs.
                                    onSearchComplete()
                                } else {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.noAddressFound),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            } catch (e: IOException) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.unknownError) + e.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            } finally {
                                // Runs on every outcome, so after nothing is found or an error
                                // occurs the controls are enabled again.
                                searchInProgress.value = false
                            }
                        }
                    }
                },
                enabled = !searchInProgress.value
            ) {
                // The 16 dp size keeps the spinner inside the button, and onPrimary keeps it
                // visible against the button's fill.
                if (searchInProgress.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                } else {
                    Text(stringResource(R.string.search))
                }
            }
        },
        dismissButton = {
            OutlinedButton(
                onClick = {
                    onSearchComplete()
                },
                enabled = !searchInProgress.value
            ) { }
        },
        title = {
            Text(stringResource(R.string.search))
        },
        text = {
            Column {
                // Disabled during a lookup, so the text on screen stays the address that is being
                // geocoded.
                TextField(
                    value = address.value,
                    onValueChange = { address.value = it },
                    enabled = !searchInProgress.value,
                    label = { Text(stringResource(R.string.search)) }
                )
            }
        }
    )
}
