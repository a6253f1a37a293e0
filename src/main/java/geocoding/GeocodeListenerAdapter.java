/*
 * Passes each platform geocode result or error straight to a GeocodeCallback, unchanged, so
 * callers never implement the platform listener themselves.
 */
package geocoding;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

public final class GeocodeListenerAdapter implements Geocoder.GeocodeListener {
    private final GeocodeCallback callback;

    public GeocodeListenerAdapter(GeocodeCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        callback.onGeocode(addresses);
    }

    @Override
    public void onError(String errorMessage) {
        callback.onError(errorMessage);
    }
}
