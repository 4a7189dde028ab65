/*
 * Settings UI built from Compose building blocks that read and write the default
 * SharedPreferences. SettingsScreen reads each stored value once per composition, seeds local
 * state from it, and wires a radius text field and three switches whose callbacks update that
 * state and persist the new value under the same key. SettingTextField, SwitchPreference,
 * ServerSelector and the two artwork-type pickers are stateless about the stored data: they report
 * edits through callbacks and leave storage to the caller. IntSlider only renders a label with the
 * current value beside it.
 */
package com.obleria.publicartexplorer

import android.preference.PreferenceManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.obleria.publicartexplorer.data.ViewModel

@Composable
fun SettingsScreen(viewModel: ViewModel) {
    val context = LocalContext.current
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Falls back to 1000 when no radius is stored, which sits inside the 100..10000 range the
    // field below accepts.
    val radiusPreference = preferences.getInt(
        RADIUS_KEY,
        1000
    )

    val isExpertMode = preferences.getBoolean(
        EXPERT_MODE_KEY,
        false  // default value
    )

    val showMuseumPreference = preferences.getBoolean(
        SHOW_MUSEUM_KEY,
        false
    )

    val launchAtCurrentPositionPreference = preferences.getBoolean(
        LAUNCH_AT_CURRENT_POSITION_KEY,
        false
    )

    // Coordinates and zoom are stored as the raw bit pattern of a Double in a Long slot, so they
    // must be written with toRawBits or toBits; with nothing stored, 0L decodes to 0.0.
    val latitude = Double.fromBits(
        preferences.getLong(
            LATITUDE_KEY,
            0L
        )
    )
    val longitude = Double.fromBits(
        preferences.getLong(
            LONGITUDE_KEY,
            0L
        )
    )
    val zoom = Double.fromBits(
        preferences.getLong(
            ZOOM_KEY,
            0L
        )
    )


    var savedLongitude by remember { mutableStateOf(longitude) }

    var savedLatitude by remember { mutableStateOf(latitude) }


    // Each switch keeps its own state, seeded from the stored value, so a toggle redraws at once
    // while the preference write persists it for the next launch.
    var isExpertModeEnabled by remember { mutableStateOf(isExpertMode)}

    var showMuseum by remember { mutableStateOf(showMuseumPreference) }

    var launchAtCurrentPosition by remember { mutableStateOf(launchAtCurrentPositionPreference) }

    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text("Settings",color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge)
        Text( "")


        // SettingTextField only calls back with values that parse and fall inside the range, so an
        // out-of-range radius is never written to preferences.
        SettingTextField(
            label = "Radius",
            value = radiusPreference,
            range = 100..10000,
            onValueChange = remember(preferences) {
                { newRadius: Int ->
                    preferences.edit {
                        putInt(RADIUS_KEY, newRadius)
                    }
                }
            }
        )

        // The callback is remembered only on preferences; it still stays current because it writes
        // through the delegated state, not a captured copy of the value.
        SwitchPreference(
            title = stringResource(R.string.showMuseum),
            summary = stringResource(R.string.showMuseumSummary),
            checked = showMuseum,
            onCheckedChange = remember(preferences) {
                { newValue: Boolean ->
                    showMuseum = newValue
                    preferences.edit {
                        putBoolean(SHOW_MUSEUM_KEY, newValue).apply()
                    }
                }
            }
        )

        SwitchPreference(
            title = stringResource(R.string.launchAtCurrentPosition),
            summary = stringResource(R.string.launchAtCurrentPositionSummary),
            checked = launchAtCurrentPosition,
            onCheckedChange = remember(preferences) {
                { newValue: Boolean ->
                    launchAtCurrentPosition = newValue
                    preferences.edit {
                        putBoolean(LAUNCH_AT_CURRENT_POSITION_KEY, newValue).apply()
                    }
                }
            }
        )


        SwitchPreference(
            title = stringResource(R.string.expertMode),
            summary = stringResource(R.string.expertModeSummary),
            checked = isExpertModeEnabled,
            onCheckedChange = remember(preferences) {
                { newValue: Boolean ->
                    isExpertModeEnabled = newValue
                    preferences.edit {
                        putBoolean(EXPERT_MODE_KEY, newValue).apply()
                    }
                }
            }
        )

        Text("")

        Text("")
    }
}

/**
 * Numeric text field with range checking: text is kept in local state so partial or invalid input
 * can be shown and flagged, and onValueChange fires only for a parsed Int inside range. The field
 * is seeded from value only once, since remember has no key, so a later change to value by the
 * caller does not replace what is shown.
 */
@Composable
fun SettingTextField(
    label: String,
    value: Int,
    range: IntRange,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    var textValue by remember { mutableStateOf(value.toString()) }
    var isError by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = textValue,
            onValueChange = remember(range, onValueChange) {
                { newValue: String ->
                    if (newValue.all { it.isDigit() } || newValue.isEmpty()) {
                        textValue = newValue
                        isError = false

                        // Only update if it's a valid number within range
                        val intValue = newValue.toIntOrNull()
                        // Empty text, a value too large for Int (toIntOrNull gives null for
                        // "99999999999") or one outside range all count as errors. With
                        // 100..10000, "50" is flagged and not reported, while "250" is reported.
                        isError = intValue == null || intValue !in range

                        if (!isError) intValue?.let { onValueChange(it) }
                    } else {
                        isError = true
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = { Text("0".repeat(range.last.toString().length-1)) },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true
        )

        if (isError) {
            Text(
                text = "Please enter a valid number (${range.first}:${range.last})",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }
    }
}

/**
 * Checkbox list over a List selection: each toggle builds a new list and hands it to the caller,
 * which must pass it back as selectedTypes for the boxes to change.
 */
@Composable
fun ArtworkTypeCheckboxes(
    artworkTypes: Array<String>,
    selectedTypes: List<String>,
    onSelectionChange: (List<String>) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Select type of Artworks to be shown:")

        artworkTypes.forEach { type ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = selectedTypes.contains(type),
                    onCheckedChange = remember(selectedTypes, type, onSelectionChange) {
                        { checked: Boolean ->
                            val newSelection = if (checked) {
                                // List plus adds at the end and list minus drops the first match;
                                // with ["A","B"], unchecking "A" reports ["B"] and checking "C"
                                // reports ["A","B","C"].
                                selectedTypes + type
                            } else {
                                selectedTypes - type
                            }
                            onSelectionChange(newSelection)
                        }
                    }
                )
                Text(
                    text = type,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}

/**
 * Displays label on the left and value pushed to the right edge by a weighted spacer; it draws no
 * control, so valueRange and onValueChange do not change what is shown.
 */
@Composable
fun IntSlider(
    label: String,
    value: Int,
    valueRange: IntRange,
    onValueChange: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label)
            Spacer(Modifier.weight(1f))
            Text(value.toString())
        }
    }
}

/**
 * Whole row is tappable as well as the switch itself, and both paths go through onCheckedChange so
 * the caller sees the same new value either way.
 */
@Composable
fun SwitchPreference(
    title: String,
    summary: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(checked, onCheckedChange) { { onCheckedChange(!checked) } })
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(title)
            // Summary line is drawn only when one is given; with null the row holds just the
            // title.
            summary?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Read-only dropdown that shows the name at selectedIndex and reports the index of the chosen
 * entry; selectedIndex must be a valid index into serverNames or the lookup throws.
 */
@Composable
fun ServerSelector(
    serverNames: List<String>,
    serverUrls: List<String>,
    selectedIndex: Int,                  // currently selected index
    onServerSelected: (Int) -> Unit      // callback when user selects new server
) {
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded }
    ) {
        OutlinedTextField(
            value = serverNames[selectedIndex],
            onValueChange = { },
            readOnly = true,
            label = { Text("Server Provider") },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            isError = false,
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth()

        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            serverNames.forEachIndexed { idx, item ->
                DropdownMenuItem(
                    text = { Text(item) },
                    onClick = {
                        onServerSelected(idx)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Set-based multi-select where both the row and its checkbox toggle membership; each change is
 * sent as a fresh set so the set passed in is never altered, and the caller must feed the result
 * back as selectedTypes.
 */
@Composable
fun ArtworkTypeMultiSelect(
    artworkTypes: Array<String>,
    selectedTypes: Set<String>,
    onSelectionChange: (Set<String>) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        artworkTypes.forEach { type ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(selectedTypes, type, onSelectionChange) {
                        {
                            // Row click decides from current membership: with {"A","B"}, clicking
                            // "A" reports {"B"} and clicking "C" reports {"A","B","C"}.
                            val newSelection = selectedTypes.toMutableSet()
                            if (selectedTypes.contains(type)) {
                                newSelection.remove(type)
                            } else {
                                newSelection.add(type)
                            }
                            onSelectionChange(newSelection)
                        }
                    })
                    .padding(vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = selectedTypes.contains(type),
                    onCheckedChange = remember(selectedTypes, type, onSelectionChange) {
                        { checked: Boolean ->
                            val newSelection = selectedTypes.toMutableSet()
                            // Checkbox path uses the state the box asks for instead of testing
                            // membership; adding a present type or removing a missing one leaves
                            // the set unchanged.
                            if (checked) {
                                newSelection.add(type)
                            } else {
                                newSelection.remove(type)
                            }
                            onSelectionChange(newSelection)
                        }
                    }
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = type,

                )
            }
        }
    }
}
