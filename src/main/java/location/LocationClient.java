/*
 * Keeps the location service proxy for one binder, the features it advertises and a map from
 * listener keys to their transports.
 */
package location;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * A client of the location service behind binder, which advertises features.
 */
public final class LocationClient extends com.google.android.gms.common.internal.a {
    public static final int MIN_SERVICES_VERSION = 12451000;

    /**
     * Keyed by ListenerKey, so one listener object registered under two types gets two separate
     * transports.
     */
    public final Map<api.ListenerKey, ListenerTransport> listenerMap = new HashMap<>();
    private final LocationService service;
    private final common.ApiFeature[] features;

    public LocationClient(IBinder binder, common.ApiFeature[] features) {
        service = new LocationService(binder);
        this.features = features;
    }

    /**
     * Returns the same array given to the constructor, not a copy.
     */
    public common.ApiFeature[] getAvailableFeatures() {
        return features;
    }

    public LocationService getService() {
        return service;
    }

    @Override
    public int h() {
        return MIN_SERVICES_VERSION;
    }
}
