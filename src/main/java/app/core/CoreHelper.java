/*
 * A general-purpose holder that stores a kind code and two untyped slots, primary and secondary,
 * and gives them whatever role the chosen constructor sets up: emoji helpers for an EditText, a
 * fragment manager with a listener list, a key type handler with a primitive class, gradient
 * colour and position arrays, or a byte buffer with an output stream over it. Each constructor
 * fixes kind and fills the slots. Most methods then cast the slots to the types they expect, so
 * calling a method on an instance built for another purpose ends in a ClassCastException. Only
 * dispatch and toString branch on kind. The slots are public and mutable, so callers may also set
 * them directly after construction.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.security.keystore.KeyGenParameterSpec;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The four implemented callback interfaces are all served by simple delegation: each override
 * casts primary or secondary to the collaborator it needs and forwards the call.
 */
public final class CoreHelper implements tasks.CompleteListener, api.RemoteOperation, messaging.Reply, channel.OperationResult {
    // Selects which of the merged behaviours this instance provides.
    public int kind;
    /**
     * Holds the main collaborator or data for the current kind, for example a Context, a List of
     * "name=value" strings, an int colour array or an output stream; it may be null.
     */
    public Object primary;
    /**
     * Holds the second collaborator for the current kind, for example a Locale, a primitive Class,
     * a float position array or the raw byte buffer behind primary's stream; it may be null.
     */
    public Object secondary;

    /**
     * Kind 17 pairs an empty SparseIntArray, used by resolveServiceCode as its status cache, with
     * the shared availability instance that answers cache misses.
     */
    public CoreHelper() {
        kind = 17;
        primary = new SparseIntArray();
        secondary = common.ApiAvailability.INSTANCE;
    }

    /**
     * Expects a Context in primary and an optional Locale in secondary. A null locale selects the
     * one-argument Geocoder, which uses the device default.
     */
    public final void geocodeLocation(String locationName, geocoding.GeocodeCallback callback) {
        Context context = (Context) primary;
        Locale locale = (Locale) secondary;
        Geocoder geocoder;
        if (locale != null) {
            geocoder = new Geocoder(context, locale);
        } else {
            geocoder = new Geocoder(context);
        }
        // From API 33 the lookup is asynchronous: the adapter passes results or errors to callback
        // later, and this method returns at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoding.GeocodeListenerAdapter listener = new geocoding.GeocodeListenerAdapter(callback, 0);
            geocoding.GeocoderCompat.getFromLocationName(geocoder, locationName, listener);
        } else {
            try {
                // On older releases this blocking overload returns at most 5 matches on the
                // calling thread. An IOException is reported only as its message through onError,
                // and onGeocode is not called.
                List<Address> results = geocoder.getFromLocationName(locationName, 5);
                callback.onGeocode(results);
            } catch (IOException e) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Void is rejected here even though the kind 19 constructor accepts it. Validation runs before
     * getPrimitive, so a key that fails validateKey never reaches the primitive factory.
     */
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.b_2 key) throws GeneralSecurityException {
        Class cls = (Class) secondary;
        if (Void.class.equals(cls)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        ((keys.KeyTypeHandler) primary).validateKey(key);
        return ((keys.KeyTypeHandler) primary).getPrimitive(key, cls);
    }

    public final void rejectCall() {
        ((DialogOwner) secondary).controller.getClass();
        throw null;
    }

    /**
     * Returns a cached availability status per service code, with the cache in primary and the
     * checker in secondary. On a miss, a cached 0 for any higher code is reused as this code's
     * answer. For example, with the cache {20: 0}, a request for 15 yields 0 without calling the
     * checker. A request for 25 finds no higher key and asks the checker.
     */
    public final int resolveServiceCode(Context context, com.google.android.gms.common.internal.a serviceClient) {
        base.Require.notNull(context);
        base.Require.notNull(serviceClient);
        int serviceCode = serviceClient.h();
        // -1 marks "not cached", so a status of -1 stored by a previous call is treated as absent
        // and looked up again.
        int cached = ((SparseIntArray) primary).get(serviceCode, -1);
        if (cached == -1) {
            for (int i = 0; i < ((SparseIntArray) primary).size(); i++) {
                int key = ((SparseIntArray) primary).keyAt(i);
                // Only a higher code cached as exactly 0 short-circuits. Higher codes cached with
                // other statuses are ignored and the scan continues.
                if (key > serviceCode && ((SparseIntArray) primary).get(key) == 0) {
                    cached = 0;
                    break;
                }
            }

            if (cached == -1) {
                common.AvailabilityChecker availability = (common.AvailabilityChecker) secondary;
                cached = availability.getStatus(context, serviceCode);
            }
            ((SparseIntArray) primary).put(serviceCode, cached);
        }
        return cached;
    }

    /**
     * The task argument is not used. The completion source held in primary is removed from the
     * registry's listener list in secondary.
     */
    @Override
    public final void removeListener(tasks.TaskResult task) {
        ((api.ListenerRegistry) secondary).listeners.remove((tasks.CompletionSource) primary);
    }

    /**
     * Every error is reported under the fixed code "sqlite_error", with the message and the
     * details map passed through unchanged.
     */
    @Override
    public final void onError(String message, HashMap details) {
        ((channel.MethodResult) primary).error("sqlite_error", message, details);
    }

    @Override
    public final void dispatch(Object arg) {
        // Only kind 28 has its own branch. Every other kind treats arg as a reply value to encode
        // and send.
        switch (kind) {
            case 28:
                ((config.GenerationQueue) secondary).entries.remove((settings.ConfigEntry) primary);
                if (!((config.GenerationQueue) secondary).entries.isEmpty()) {
                    Log.e("SettingsChannel",
                            "The queue becomes empty after removing config generation "
                            + String.valueOf(((settings.ConfigEntry) primary).generation));
                }
                return;
            default:
                ((channel.BinaryReply) primary).reply(((channel.MessageChannel) secondary).spec.codec.encode(arg));
                return;
        }
    }

    /**
     * Adds a "name=value" entry to the list in primary. For example, appendPair(3, "count") adds
     * "count=3". toString for kind 16 joins these entries in insertion order.
     */
    public final void appendPair(Object value, String name) {
        String entry = name + "=" + value;
        ((List) primary).add(entry);
    }

    /**
     * Both slots must be set before building. The kind 20 constructor supplies a default variant
     * but leaves the key size null, so a size must be assigned to primary first or this throws.
     */
    public final aead.AeadParameters buildParameters() throws GeneralSecurityException {
        Integer keySizeBytes = (Integer) primary;
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        aead.AeadVariant variant = (aead.AeadVariant) secondary;
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new aead.AeadParameters(keySizeBytes, variant);
    }

    /**
     * Same checks as buildParameters for the cipher family. The kind 21 constructor supplies the
     * default variant, and the key size must still be set in primary.
     */
    public final cipher.CipherParameters buildVariantParameters() throws GeneralSecurityException {
        Integer keySizeBytes = (Integer) primary;
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        cipher.CipherVariant variant = (cipher.CipherVariant) secondary;
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new cipher.CipherParameters(keySizeBytes, variant);
    }

    /**
     * Fragment lifecycle events are forwarded upward first. When this manager has a parent
     * fragment, that fragment's manager helper receives the same event with the flag forced to
     * true, whatever onlyRecursive was.
     */
    public final void onFragmentPreAttached(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentPreAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    /**
     * Same forwarding as onFragmentPreAttached: the parent's helper is told first, with true, and
     * only then is this manager's list in secondary looked at.
     */
    public final void onFragmentAttached(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        Context context = ((androidx.fragment.app.FragmentManager) primary).v.i;
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    /**
     * Creation events follow the same order: the parent's helper first with the flag forced to
     * true, then the local list.
     */
    public final void onFragmentCreated(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    /**
     * Registers location updates for the listener in primary using the request in secondary. The
     * route depends on whether the client advertises the callback-capable feature. Registrations
     * are keyed by the listener's key in the client's listenerMap, so a second registration for
     * the same key either reuses or replaces the stored transport.
     */
    @Override
    public final void requestLocationUpdates(com.google.android.gms.common.internal.a client, Object completionSource) {
        tasks.CompletionSource source = (tasks.CompletionSource) completionSource;
        location.LocationClient locationClient = (location.LocationClient) client;
        location.UpdatesListener updatesListener = (location.UpdatesListener) primary;
        LocationRequest request = (LocationRequest) secondary;
        locationClient.getClass();
        api.HeldListener listenerHolder = updatesListener.getHolder();
        api.ListenerKey key = listenerHolder.key;
        // Fails with NullPointerException before anything is stored in the map or sent to the
        // service.
        Objects.requireNonNull(key);
        boolean withCallback = false;
        common.ApiFeature[] featureArray = locationClient.getAvailableFeatures();
        if (featureArray != null) {
            int i = 0;
            common.ApiFeature feature;
            // Linear search by feature name. If no name matches, feature ends up null and the
            // older route is used.
            while (true) {
                if (i >= featureArray.length) {
                    feature = null;
                    break;
                }
                feature = featureArray[i];
                if ("location_updates_with_callback".equals(feature.name)) {
                    break;
                }
                i++;
            }
            // The feature counts only from version 1 upward. A matching name with version 0 still
            // selects the older route.
            if (feature != null && feature.getVersion() >= 1L) {
                withCallback = true;
            }
        }
        // Holding the map's monitor makes the look-up, replacement and service call one step, so
        // two registrations for the same key cannot interleave.
        synchronized (locationClient.listenerMap) {
            location.ListenerTransport previous = locationClient.listenerMap.getOrDefault(key, null);
            location.ListenerTransport transport;
            // On the older route an existing transport is kept and given the new holder. previous
            // is then cleared so it is not treated as a transport to replace.
            if (previous != null && !withCallback) {
                previous.setHolder(listenerHolder);
                transport = previous;
                previous = null;
            } else {
                // Here a fresh transport replaces any stored one. On the callback route the old
                // one stays in previous and travels in the registration.
                transport = new location.ListenerTransport(updatesListener);
                locationClient.listenerMap.put(key, transport);
            }

            if (withCallback) {
                location.LocationService service = locationClient.getService();
                // The tag joins the listener type and the listener's identity hash. For example,
                // type "Callback" with hash 1234 gives "Callback@1234".
                String tag = key.listenerType + "@" + System.identityHashCode(key.listener);
                // The registration, the request and the binder that will deliver the outcome to
                // source are written in that order, then sent as a single transaction.
                location.CallbackRegistration registration = new location.CallbackRegistration(2, previous, transport, null, tag);
                location.ResultCallback resultCallback = new location.ResultCallback(null, source);
                Parcel parcel = service.obtainParcel();
                location.Parcels.writeParcelable(parcel, registration);
                location.Parcels.writeParcelable(parcel, request);
                parcel.writeStrongBinder(resultCallback);
                service.transact(parcel, 88);
                return;
            }
            location.LocationService service = locationClient.getService();
            // The older route wraps the request with fixed flags and Long.MAX_VALUE. Completion
            // reaches source through a callback tied to the same transport.
            location.InternalRequest internalRequest = new location.InternalRequest(request, null, false, false, false, false, Long.MAX_VALUE);
            location.CompletionCallback completionCallback = new location.CompletionCallback(source, transport);
            String tag = key.listenerType + "@" + System.identityHashCode(key.listener);
            location.UpdateRegistration registration = new location.UpdateRegistration(1, internalRequest, null, transport, null, completionCallback, tag);
            Parcel parcel = service.obtainParcel();
            location.Parcels.writeParcelable(parcel, registration);
            service.transact(parcel, 59);
        }
    }

    /**
     * Same upward forwarding as the other fragment callbacks, with onlyRecursive replaced by true
     * for the parent.
     */
    public final void onFragmentActivityCreated(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentActivityCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    /**
     * View creation is forwarded upward the same way before the local list is consulted.
     */
    public final void onFragmentViewCreated(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentViewCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    public final void onFragmentStarted(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentStarted(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    /**
     * Resume events go to the parent's helper with true first, like the other lifecycle callbacks.
     */
    public final void onFragmentResumed(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        Context context = ((androidx.fragment.app.FragmentManager) primary).v.i;
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentResumed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    public final void onFragmentPaused(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentPaused(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    public final void onFragmentStopped(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentStopped(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    /**
     * The outState bundle is passed to the parent's helper unchanged, so the parent sees the same
     * Bundle instance.
     */
    public final void onFragmentSaveInstanceState(androidx.fragment.app.Fragment fragment, Bundle outState, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentSaveInstanceState(fragment, outState, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    public final void onFragmentViewDestroyed(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentViewDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    public final void onFragmentDestroyed(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    /**
     * Passes the value straight to the method result held in primary.
     */
    @Override
    public final void success(Object obj) {
        ((channel.MethodResult) primary).success(obj);
    }

    public final void onFragmentDetached(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        lang.Nulls.checkParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) primary).x;
        if (parent != null) {
            parent.g().n.onFragmentDetached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) secondary).iterator();
        if (it.hasNext()) {
            android.support.v4.media.b_2.u(it.next());
            throw null;
        }
    }

    @Override
    public final String toString() {
        // Only kinds 7 and 16 produce a custom description. Every other kind uses Object's default
        // text.
        switch (kind) {
            case 7: {
                boolean isKeyStoreBacked = false;
                StringBuilder description = new StringBuilder("MasterKey{keyAlias=").append((String) primary).append(", isKeyStoreBacked=");
                // Below API 23 the flag stays false without opening a keystore. A keystore that
                // fails to open or load also leaves it false, because every listed exception is
                // caught and dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        isKeyStoreBacked = keyStore.containsAlias((String) primary);
                    } catch (KeyStoreException e) {
                    } catch (CertificateException e) {
                    } catch (NoSuchAlgorithmException e) {
                    } catch (IOException e) {
                    }
                }
                return description.append(isKeyStoreBacked).append("}").toString();
            }
            case 16: {
                // Joins the list entries after the simple class name of secondary. For example, a
                // secondary of class Foo with entries "a=1" and "b=2" gives "Foo{a=1, b=2}". An
                // empty list gives "Foo{}".
                StringBuilder description = new StringBuilder(100);
                description.append(secondary.getClass().getSimpleName()).append('{');
                int i = 0;
                for (int n = ((List) primary).size(); i < n; i++) {
                    description.append((String) ((List) primary).get(i));
                    // The separator is skipped after the last entry, so no trailing ", " appears.
                    if (i < n - 1) {
                        description.append(", ");
                    }
                }
                return description.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Number key listeners are returned as they are. Any other listener is passed through the
     * emoji helper, which returns the listener to install.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return ((emoji.EditTextEmojiHelper) secondary).impl.getKeyListener(keyListener);

    }

    /**
     * The enabled flag defaults to true when emojiCompatEnabled is absent. The typed array is
     * recycled in finally, so it is released even if reading throws.
     */
    public final void applyAttributes(AttributeSet attributes, int defStyleAttr) {
        Context context = ((EditText) primary).getContext();
        int[] attrs = res.Styleable.TEXT_VIEW;
        TypedArray a = context.obtainStyledAttributes(attributes, attrs, defStyleAttr, 0);
        boolean emojiEnabled = true;
        try {
            if (a.hasValue(R.styleable.TextView_emojiCompatEnabled)) {
                emojiEnabled = a.getBoolean(R.styleable.TextView_emojiCompatEnabled, true);
            }
        } finally {
            a.recycle();
        }
        // The helper's enabled flag is set only after the typed array has been recycled. It uses
        // the boolean already read from it.
        textinput.EmojiHelperImpl helper = ((emoji.EditTextEmojiHelper) secondary).impl;
        helper.setEnabled(emojiEnabled);
    }

    /**
     * Produces a key data message: the serialized format is turned into a new key through the
     * handler's key factory, and the result is packed with the handler's type URL, the key's bytes
     * and its material type. A g0_2 raised anywhere in the outer try becomes a
     * GeneralSecurityException.
     */
    public final proto.KeyDataMessage buildKeysetProto(com.google.crypto.tink.shaded.protobuf.l_2 serializedKeyFormat) throws GeneralSecurityException {
        try {
            // h, j and f are called on the factory in that order. The format returned by h is the
            // one passed to both j and f.
            androidx.fragment.app.l_2 keyFactory = ((keys.KeyTypeHandler) primary).keyFactory();
            com.google.crypto.tink.shaded.protobuf.a0_2 keyFormat = keyFactory.h(serializedKeyFormat);
            keyFactory.j(keyFormat);
            com.google.crypto.tink.shaded.protobuf.a0_2 key = keyFactory.f(keyFormat);
            com.google.crypto.tink.shaded.protobuf.y_2 builder = proto.KeyDataMessage.newBuilder();
            String typeUrl = ((keys.KeyTypeHandler) primary).getKeyType();
            builder.e();
            proto.KeyDataMessage.setTypeUrl((proto.KeyDataMessage) builder.e, typeUrl);
            key.getClass();
            com.google.crypto.tink.shaded.protobuf.k_2 byteString;
            try {
                // The key's reported size decides the buffer length. CoreHelper(size, null) builds
                // a kind 24 instance whose primary stream writes into the byte array held in
                // secondary.
                int size = key.b(null);
                CoreHelper encoder = new CoreHelper(size, null);
                key.g((com.google.crypto.tink.shaded.protobuf.p_2) encoder.primary);
                com.google.crypto.tink.shaded.protobuf.p_2 outputStream = (com.google.crypto.tink.shaded.protobuf.p_2) encoder.primary;
                // Zero space left means the key wrote exactly the reported number of bytes. Any
                // shortfall would leave unused bytes in the buffer, so it is rejected instead of
                // being wrapped.
                int spaceLeft = outputStream.e - outputStream.f;
                if (spaceLeft != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                byteString = new com.google.crypto.tink.shaded.protobuf.k_2((byte[]) encoder.secondary);
            } catch (IOException e) {
                // An IOException from writing into the byte array is not expected here, so it is
                // rethrown unchecked, with a message built by the key's c method.
                throw new RuntimeException(key.c("ByteString"), e);
            }
            builder.e();
            proto.KeyDataMessage.setValue((proto.KeyDataMessage) builder.e, byteString);
            proto.MaterialType materialType = ((keys.KeyTypeHandler) primary).getKeyMaterialType();
            builder.e();
            proto.KeyDataMessage.setKeyMaterialType((proto.KeyDataMessage) builder.e, materialType);
            return (proto.KeyDataMessage) builder.b();
        } catch (com.google.crypto.tink.shaded.protobuf.g0_2 e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Delegates to the write queue in primary.
     */
    public final void flush() {
        ((store.WriteQueue) primary).flush();
    }

    /**
     * A null connection returns null without consulting the helper. A non-null one is handed to
     * the helper, which may wrap it using outAttrs.
     */
    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        InputConnection finalConnection;
        emoji.EditTextEmojiHelper container = (emoji.EditTextEmojiHelper) secondary;
        if (inputConnection == null) {
            container.getClass();
            finalConnection = null;
        } else {
            finalConnection = container.impl.onCreateInputConnection(inputConnection, outAttrs);
        }
        return finalConnection;
    }

    public final void postCallback(fonts.TypefaceResult result) {
        int resultCode = result.resultCode;
        // Result code 0 means a typeface is available. Any other code is passed unchanged to the
        // failure task. Both tasks run on the Handler in secondary, not on the calling thread.
        if (resultCode == 0) {
            ((Handler) secondary).post(new fonts.TypefaceRetrievedTask(this, (callback.FontCallback) primary, result.typeface, 0));
        } else {
            ((Handler) secondary).post(new async.TypefaceFailedTask(this, (callback.FontCallback) primary, resultCode));
        }
    }

    public CoreHelper(int kind) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = kind;
        // Kind 12 leaves both slots null.
        if (kind != 12) {
            switch (kind) {
                // Kinds 20 and 21 start parameter builders: the key size is unset and the variant
                // is the default, so the size must be set before buildParameters or
                // buildVariantParameters.
                case 20:
                    primary = null;
                    secondary = aead.AeadVariant.DEFAULT;
                    return;
                case 21:
                    primary = null;
                    secondary = cipher.CipherVariant.DEFAULT;
                    return;
                case 22: {
                    primary = null;
                    secondary = null;
                    Object lock = keystore.KeystoreAccess.lock;
                    // Kind 22 needs API 23 or newer and throws IllegalStateException below that.
                    // Any keystore or I/O failure while loading is also wrapped in
                    // IllegalStateException.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        throw new IllegalStateException("need Android Keystore on Android M or newer");
                    }
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        secondary = keyStore;
                        keyStore.load(null);
                        return;
                    } catch (GeneralSecurityException | IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
                default:
                    // Every other kind gets a fresh lock and an insertion-ordered map.
                    primary = new ReentrantLock();
                    secondary = new LinkedHashMap<>();
                    return;
            }
        }
    }

    /**
     * Two-colour gradient: the colours sit at positions 0 and 1.
     */
    public CoreHelper(int startColor, int endColor) {
        kind = 2;
        primary = new int[]{startColor, endColor};
        secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three-colour gradient with the centre colour at position 0.5.
     */
    public CoreHelper(int startColor, int centerColor, int endColor) {
        kind = 2;
        primary = new int[]{startColor, centerColor, endColor};
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Allocates a buffer of exactly size bytes and wraps it in an output stream. Kind 24 uses the
     * Tink stream and any other kind uses the datastore stream. The same array stays reachable
     * through secondary, and marker is ignored.
     */
    public CoreHelper(int size, int kind, Object marker) {
        this.kind = kind;
        if (kind != 24) {
            byte[] buffer = new byte[size];
            secondary = buffer;
            primary = new androidx.datastore.preferences.protobuf.o_2(buffer, size);
            return;
        }
        byte[] buffer = new byte[size];
        secondary = buffer;
        primary = new com.google.crypto.tink.shaded.protobuf.p_2(buffer, size);
    }

    /**
     * Shortcut for the kind 24 buffer. buildKeysetProto uses it to serialize keys.
     */
    public CoreHelper(int size, Object marker) {
        this(size, 24, null);
    }

    /**
     * The animator is placed in a new AnimatorSet in secondary and primary stays null. The
     * Animation constructor does the reverse, so for kind 5 the non-null slot shows which form is
     * held.
     */
    public CoreHelper(Animator animator) {
        kind = 5;
        primary = null;
        AnimatorSet set = new AnimatorSet();
        secondary = set;
        set.play(animator);
    }

    /**
     * Only primary is set, so secondary is null. geocodeLocation can use such an instance and then
     * falls back to the default locale.
     */
    public CoreHelper(Context context) {
        kind = 10;
        primary = context;
    }

    /**
     * The argument is ignored. This is the kind 20 AEAD parameter builder.
     */
    public CoreHelper(android.support.v4.media.b_2 source) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {
        this(20);
    }

    public CoreHelper(Animation animation) {
        kind = 5;
        primary = animation;
        secondary = null;
    }

    /**
     * Kind 0 creates the emoji helper that filterKeyListener, applyAttributes and
     * onCreateInputConnection all read from secondary.
     */
    public CoreHelper(EditText editText) {
        kind = 0;
        primary = editText;
        secondary = new emoji.EditTextEmojiHelper(editText);
    }

    public CoreHelper(TextView textView) {
        kind = 1;
        // getClass is called only to throw NullPointerException early for a null view.
        textView.getClass();
        primary = textView;
    }

    /**
     * Kind 6 starts with an empty copy-on-write list, so iterating it during the fragment
     * callbacks is unaffected by concurrent changes.
     */
    public CoreHelper(androidx.fragment.app.FragmentManager fragmentManager) {
        kind = 6;
        lang.Nulls.checkParameter(fragmentManager, "fragmentManager");
        primary = fragmentManager;
        secondary = new CopyOnWriteArrayList<>();
    }

    /**
     * Kind 16: the instance's simple class name heads the toString output, and appendPair fills
     * the empty list.
     */
    public CoreHelper(Object instance) {
        kind = 16;
        base.Require.notNull(instance);
        secondary = instance;
        primary = new ArrayList<>();
    }

    /**
     * General constructor taking primary first. The next constructor takes secondary first and
     * kind last, so mixing up the two orders silently swaps the slots.
     */
    public CoreHelper(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public CoreHelper(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public CoreHelper(Object spec, String keyAlias) {
        kind = 7;
        primary = keyAlias;
        // The spec is kept only on API 23 and newer, and there it must be a KeyGenParameterSpec or
        // the cast throws. Older releases store null.
        secondary = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (KeyGenParameterSpec) spec : null;
    }

    /**
     * The two lists are read in parallel by index. positions must hold at least as many entries as
     * colors, and null elements throw on unboxing.
     */
    public CoreHelper(ArrayList colors, ArrayList positions) {
        kind = 2;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) positions.get(i);
        }
    }

    public CoreHelper(api.ListenerRegistration registration, api.ListenerKey key) {
        kind = 14;
        secondary = registration;
        primary = key;
    }

    public CoreHelper(keys.KeyTypeHandler keyManager, Class primitiveClass) {
        kind = 19;
        // Accepts a class the manager has a factory for, or Void. Any other class throws
        // IllegalArgumentException naming both the manager and the class.
        if (!keyManager.primitiveFactories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                    keyManager.toString(), primitiveClass.getName()));
        }
        primary = keyManager;
        secondary = primitiveClass;
    }

    public CoreHelper(DialogOwner owner, AlertDialog dialog) {
        kind = 15;
        secondary = owner;
        primary = dialog;
    }

    /**
     * The config is ignored. This is the kind 21 cipher parameter builder.
     */
    public CoreHelper(CipherConfig config) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this(21);
    }
}
