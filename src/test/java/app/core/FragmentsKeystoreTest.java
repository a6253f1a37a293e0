/*
 * Robolectric tests of four CoreHelper roles: fragment lifecycle events on a child
 * FragmentManager, a keystore-backed master key description, an object description built from
 * pairs, and a gradient built from color and position lists.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentsKeystoreTest {
    @Test
    public void fragmentEventsReachParentManager() {
        FragmentHostCallback host = new FragmentHostCallback(RuntimeEnvironment.getApplication());
        FragmentManager root = new FragmentManager(host, null);
        // The child manager's parent fragment belongs to root, which gives its events a parent
        // manager to reach.
        FragmentManager child = new FragmentManager(host, new Fragment(root));
        Fragment f = new Fragment(child);
        CoreHelper events = child.n;
        List<Runnable> all = List.of(
                () -> events.onFragmentPreAttached(f, false), () -> events.onFragmentAttached(f, false),
                () -> events.onFragmentCreated(f, false), () -> events.onFragmentActivityCreated(f, false),
                () -> events.onFragmentViewCreated(f, false), () -> events.onFragmentStarted(f, false),
                () -> events.onFragmentResumed(f, false), () -> events.onFragmentPaused(f, false),
                () -> events.onFragmentStopped(f, false), () -> events.onFragmentSaveInstanceState(f, new Bundle(), false),
                () -> events.onFragmentViewDestroyed(f, false), () -> events.onFragmentDestroyed(f, false),
                () -> events.onFragmentDetached(f, false));
        // While root's list is empty, all thirteen events run without error.
        all.forEach(Runnable::run);
        ((CopyOnWriteArrayList<Object>) root.n.secondary).add(new Object());
        // Once one plain Object is added to root.n.secondary, each child event throws
        // NullPointerException, so every event type is passed up to the root manager's list.
        for (Runnable event : all) {
            assertThrows(NullPointerException.class, event::run);
        }
        NullPointerException noFragment = assertThrows(NullPointerException.class, () -> events.onFragmentCreated(null, false));
        // The message has the form lang.Nulls.checkParameter builds.
        assertEquals("Parameter f must not be null", noFragment.getMessage());
    }

    @Test
    public void masterKeyReportsWhetherKeystoreHoldsAlias() throws Exception {
        Security.addProvider(new host.DeviceKeyStore());
        // CoreHelper(22) exposes a KeyStore from the provider added above; storing an entry there
        // makes the alias present.
        KeyStore keyStore = (KeyStore) new CoreHelper(22).secondary;
        keyStore.setKeyEntry("stored", new SecretKeySpec(new byte[32], "AES"), null, null);
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("stored", KeyProperties.PURPOSE_ENCRYPT).build();
        // toString reports isKeyStoreBacked from whether the keystore holds the alias: true for
        // stored, false for missing.
        assertEquals("MasterKey{keyAlias=stored, isKeyStoreBacked=true}", new CoreHelper(spec, "stored").toString());
        assertEquals("MasterKey{keyAlias=missing, isKeyStoreBacked=false}", new CoreHelper(spec, "missing").toString());
    }

    @Test
    public void describesObjectWithPairs() {
        CoreHelper description = new CoreHelper(new StringBuilder());
        description.appendPair(1, "a");
        // appendPair takes the value first, then the name, and a null value prints as null.
        description.appendPair(null, "b");
        assertEquals("StringBuilder{a=1, b=null}", description.toString());
    }

    @Test
    public void gradientPairsColorsWithPositions() {
        CoreHelper gradient = new CoreHelper(new ArrayList<>(List.of(0xFF000000, 0xFFFFFFFF)), new ArrayList<>(List.of(0.25F, 0.75F)));
        // The boxed lists come back as primitive arrays in the same order.
        assertArrayEquals(new int[]{0xFF000000, 0xFFFFFFFF}, (int[]) gradient.primary);
        // A delta of 0 demands exact float equality.
        assertArrayEquals(new float[]{0.25F, 0.75F}, (float[]) gradient.secondary, 0F);
    }
}
