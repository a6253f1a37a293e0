/*
 * Returns a status code for whether a needed service version is available.
 */
package common;

import android.content.Context;

public interface AvailabilityChecker {
    int getStatus(Context context, int minVersion);
}
