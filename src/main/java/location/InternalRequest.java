/*
 * Wraps a LocationRequest with a tag, four behaviour flags and an expiry time, and writes them
 * into a parcel for the location service.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class InternalRequest implements Parcelable {
    private final LocationRequest request;
    private final String tag;
    private final boolean hideFromAppOps;
    private final boolean forceCoarseLocation;
    private final boolean exemptFromBackgroundThrottle;
    private final boolean bypassLocationSettings;
    private final long expiresAt;

    public InternalRequest(LocationRequest request, String tag, boolean hideFromAppOps, boolean forceCoarseLocation,
            boolean exemptFromBackgroundThrottle, boolean bypassLocationSettings, long expiresAt) {
        this.request = request;
        this.tag = tag;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.bypassLocationSettings = bypassLocationSettings;
        this.expiresAt = expiresAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence int comes first (0 alone for a null request, otherwise 1 followed by the
        // request), so the reader knows whether request fields follow before it reaches the tag.
        Parcels.writeParcelable(dest, request);
        dest.writeString(tag);
        dest.writeBoolean(hideFromAppOps);
        dest.writeBoolean(forceCoarseLocation);
        dest.writeBoolean(exemptFromBackgroundThrottle);
        dest.writeBoolean(bypassLocationSettings);
        // expiresAt goes last as a long, after the four booleans, and the reader must consume them
        // in exactly this order.
        dest.writeLong(expiresAt);
    }
}
