/*
 * Checks how CoreHelper resolves a Play services status code against the installed package. It
 * also checks how CoreHelper registers for location updates through a LocationClient bound to an
 * in-process LocationHostService. The service records the transaction code, tag and request of the
 * last registration and answers its callback with status, so each test can read what was sent and
 * whether the CompletionSource finished or failed. Separately, a CoreHelper used as a completion
 * listener must take its source out of a ListenerRegistry.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.location.LocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One service per test instance; its status starts at 0, which a request treats as success.
     */
    private final host.LocationHostService service = new host.LocationHostService();
    private final Object callback = new Object();
    /**
     * Built from the same callback and tag that request gives HeldListener, so it names that
     * listener in listenerMap.
     */
    private final api.ListenerKey key = new api.ListenerKey(callback, "Listener");

    /**
     * A client that only states its minimum services version, returned by h().
     */
    private static com.google.android.gms.common.internal.a servicesClient(int minVersion) {
        return new com.google.android.gms.common.internal.a() {
            @Override
            public int h() {
                return minVersion;
            }
        };
    }

    @Test
    public void serviceCodeIsCheckedOnceAndCached() {
        CoreHelper helper = new CoreHelper();
        // With no package installed, the code is 1.
        assertEquals(1, helper.resolveServiceCode(context, servicesClient(100)));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(200);
        shadowOf(context.getPackageManager()).installPackage(info);
        // With the package installed at version 200, minimum 100 still gives 1, so the earlier
        // answer is kept.
        assertEquals(1, helper.resolveServiceCode(context, servicesClient(100)));
        // Minimum 300, above the installed 200, gives 2; the next call, with minimum 150 below it,
        // gives 0.
        assertEquals(2, helper.resolveServiceCode(context, servicesClient(300)));
        assertEquals(0, helper.resolveServiceCode(context, servicesClient(150)));
        shadowOf(context.getPackageManager()).deletePackage("com.google.android.gms");
        // With the package deleted, minimum 120 still gives 0, so a success is kept too.
        assertEquals(0, helper.resolveServiceCode(context, servicesClient(120)));
    }

    private location.LocationClient locationClient(long callbackFeatureVersion) {
        return new location.LocationClient(service,
                new common.ApiFeature[]{new common.ApiFeature("location_updates_with_callback", callbackFeatureVersion)});
    }

    private tasks.CompletionSource request(location.LocationClient client) {
        tasks.CompletionSource source = new tasks.CompletionSource();
        // Priority 100 and interval 5000 ms, which the service reads back from the parcel.
        new CoreHelper(new location.UpdatesListener(new api.HeldListener(callback, "Listener")), 0,
                new LocationRequest.Builder(100, 5000L).build()).requestLocationUpdates(client, source);
        return source;
    }

    @Test
    public void callbackFeatureSendsTransaction88WithFreshTransport() {
        // Feature version 1 of location_updates_with_callback selects transaction 88, and each
        // request puts a new transport in listenerMap.
        location.LocationClient client = locationClient(1);
        assertTrue(request(client).task.isComplete());
        assertEquals(88, service.lastCode);
        assertEquals("Listener@" + System.identityHashCode(callback), service.lastTag);
        assertEquals(5000L, service.lastRequest.getIntervalMillis());
        location.ListenerTransport first = client.listenerMap.get(key);
        request(client);
        assertNotSame(first, client.listenerMap.get(key));
    }

    @Test
    public void olderPathSendsTransaction59AndReusesTransport() {
        // Feature version 0 selects transaction 59, and a second request keeps the first
        // transport.
        location.LocationClient client = locationClient(0);
        assertTrue(request(client).task.isComplete());
        assertEquals(59, service.lastCode);
        assertEquals("Listener@" + System.identityHashCode(callback), service.lastTag);
        assertEquals(100, service.lastRequest.getPriority());
        location.ListenerTransport first = client.listenerMap.get(key);
        request(client);
        assertSame(first, client.listenerMap.get(key));
    }

    @Test
    public void failedStatusFailsTheTask() {
        // The service sends status 8 to the callback, and the task must fail with a message ending
        // in that number.
        service.status = 8;
        assertTrue(request(locationClient(1)).task.getException().getMessage().endsWith(" 8"));
    }

    @Test
    public void completedSourceLeavesRegistry() {
        api.ListenerRegistry registry = new api.ListenerRegistry();
        tasks.CompletionSource source = new tasks.CompletionSource();
        registry.listeners.add(source);
        // The listener is added while the source is pending, so completing the source removes it
        // from the registry.
        source.task.addCompleteListener(new CoreHelper(source, 0, registry));
        assertTrue(registry.listeners.contains(source));
        source.setResult("done");
        assertFalse(registry.listeners.contains(source));

        tasks.CompletionSource late = new tasks.CompletionSource();
        registry.listeners.add(late);
        late.setException(new Exception("failed"));
        // The listener is added after the failure; it still runs, and the failed source is removed
        // too.
        late.task.addCompleteListener(new CoreHelper(late, 0, registry));
        assertFalse(registry.listeners.contains(late));
    }
}
