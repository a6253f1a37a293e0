/*
 * Replaces the callback form of Geocoder's getFromLocationName, so every lookup answers at once
 * with the first maxResults entries of addresses, whatever the name.
 */
package example;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's geocoder: answers every name lookup with addresses, at most maxResults of them.
 */
@Implements(Geocoder.class)
public class ShadowAddressGeocoder {
    public static List<Address> addresses = List.of();

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        // A negative maxResults makes subList throw IndexOutOfBoundsException, and 0 gives an
        // empty list.
        listener.onGeocode(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }
}
