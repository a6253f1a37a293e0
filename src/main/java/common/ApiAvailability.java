/*
 * Reports whether the services package is installed and at least a given version by reading its
 * long version code; INSTANCE is one shared checker with no state.
 */
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Status 0 is success, 1 means the services package is missing and 2 that it is older than the
 * version the client needs.
 */
public final class ApiAvailability implements AvailabilityChecker {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    @Override
    public int getStatus(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // The test is strict less-than: version 200 against a minimum of 200 gives 0, while
        // version 199 gives 2.
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
