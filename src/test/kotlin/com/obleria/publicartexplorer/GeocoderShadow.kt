package com.obleria.publicartexplorer

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's geocoder answers address look-ups only through an instance the test cannot reach
 * (the app makes its own); this one answers from the places a test names.
 */
@Implements(Geocoder::class)
class GeocoderShadow {
    companion object {
        /**
         * Kept in a companion object, so entries stay for every later look-up in the same process;
         * the name must match exactly.
         */
        val places = mutableMapOf<String, Pair<Double, Double>>()
    }

    /**
     * An unknown name gives an empty list, never null. A known name gives one address, cut to none
     * when max is 0.
     */
    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> =
        listOfNotNull(places[name]?.let { (lat, lon) -> Address(Locale.ROOT).apply { latitude = lat; longitude = lon } }).take(max)
}
