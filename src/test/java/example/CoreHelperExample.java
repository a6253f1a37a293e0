/*
 * Walks a caller through a few CoreHelper jobs in one Robolectric test, printing each result: a
 * description built from value-name pairs, AEAD parameters from a 32-byte key size, a Play
 * services status check and a geocoder lookup. The installed package and the geocoder's answer are
 * set up before the calls that read them.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Address;

import app.core.CoreHelper;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs a few of CoreHelper's jobs as a caller builds them and prints their results:
 * mvn -q test -Dtest=CoreHelperExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAddressGeocoder.class)
public class CoreHelperExample {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        CoreHelper description = new CoreHelper(new StringBuilder());
        // The value comes first, then its name.
        description.appendPair("Ada", "name");
        description.appendPair(36, "age");
        System.out.println("Description: " + description);

        CoreHelper aeadKind = new CoreHelper(20);
        // buildParameters reads this key size in bytes; leaving it unset makes the call throw.
        aeadKind.primary = 32;
        aead.AeadParameters parameters = aeadKind.buildParameters();
        System.out.println("AEAD parameters: " + parameters.getKeySizeBytes() + " bytes, variant " + parameters.getVariant());

        // The host's part: Play services installed, and the geocoder's answer.
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Installed at exactly the version LocationClient names as its minimum.
        services.setLongVersionCode(location.LocationClient.MIN_SERVICES_VERSION);
        shadowOf(context.getPackageManager()).installPackage(services);
        Address paris = new Address(Locale.FRANCE);
        paris.setLocality("Paris");
        paris.setCountryCode("FR");
        // The shadow hands this list to every name lookup, capped at the requested count.
        ShadowAddressGeocoder.addresses = List.of(paris);

        location.LocationClient client = new location.LocationClient(new host.LocationHostService(), null);
        System.out.println("Services status: " + new CoreHelper().resolveServiceCode(context, client) + " (0 is success)");

        new CoreHelper(context).geocodeLocation("Paris", new geocoding.GeocodeCallback() {
            @Override
            public void onGeocode(List<Address> addresses) {
                // get(0) needs at least one address, which the one-item list above provides.
                System.out.println("Geocoded: " + addresses.get(0).getLocality() + ", " + addresses.get(0).getCountryCode());
            }

            @Override
            public void onError(String message) {
                System.out.println("Geocoding failed: " + message);
            }
        });
    }
}
