/*
 * Wraps the listener-based name lookup; results arrive later through the listener, not as a return
 * value.
 */
package geocoding;

import android.location.Geocoder;

public final class GeocoderCompat {
    /** The API 33 lookup, at most 5 results. */
    public static void getFromLocationName(Geocoder geocoder, String locationName, Geocoder.GeocodeListener listener) {
        geocoder.getFromLocationName(locationName, 5, listener);
    }
}
