/*
 * Robolectric tests of CoreHelper's callback paths; the test class itself implements the font,
 * method-result and geocode callbacks, each callback appends its arguments to calls, and every
 * test compares the whole sequence.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import example.ShadowAddressGeocoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAddressGeocoder.class)
public class CallbacksTest implements callback.FontCallback, channel.MethodResult, geocoding.GeocodeCallback {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

    @Override
    public void onFontRetrieved(Typeface typeface) {
        calls.add(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        calls.add(reason);
    }

    @Override
    public void success(Object result) {
        calls.add(result);
    }

    @Override
    public void error(String code, String message, Object details) {
        // Stores the three arguments as one list, so an error shows up as a single entry.
        calls.add(List.of(code, message, details));
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        calls.add(addresses);
    }

    @Override
    public void onError(String message) {
        calls.add(message);
    }

    @Test
    public void fontResultsRunOnHandlerThread() {
        CoreHelper helper = new CoreHelper(this, 0, new Handler(Looper.getMainLooper()));
        helper.postCallback(new fonts.TypefaceResult(Typeface.MONOSPACE, 0));
        helper.postCallback(new fonts.TypefaceResult(null, -3));
        // Nothing runs before the main looper is idled, showing that postCallback only posts to
        // the handler.
        assertEquals(List.of(), calls);
        shadowOf(Looper.getMainLooper()).idle();
        // Posting order is kept; the null typeface with code -3 arrives as a failure with reason
        // -3.
        assertEquals(List.of(Typeface.MONOSPACE, -3), calls);
    }

    @Test
    public void methodResultGetsSuccessAndSqliteError() {
        CoreHelper helper = new CoreHelper(this, 0, null);
        HashMap<String, Object> details = new HashMap<>();
        helper.success(7);
        helper.onError("SQLITE_FULL", details);
        // onError arrives as error with the code sqlite_error, the message as given and the very
        // same details map.
        assertEquals(List.of(7, List.of("sqlite_error", "SQLITE_FULL", details)), calls);
    }

    @Test
    public void dispatchRepliesWithEncodingOrLeavesQueue() {
        channel.MessageChannel channel = new channel.MessageChannel(
                new util.ChannelSpec(message -> ByteBuffer.wrap(message.toString().getBytes(StandardCharsets.UTF_8))));
        // Given a BinaryReply and a channel, dispatch encodes the message with the channel's codec
        // and replies with those bytes.
        new CoreHelper((channel.BinaryReply) calls::add, 0, channel).dispatch("hello");
        assertEquals(List.of(ByteBuffer.wrap("hello".getBytes(StandardCharsets.UTF_8))), calls);

        config.GenerationQueue queue = new config.GenerationQueue();
        settings.ConfigEntry first = new settings.ConfigEntry(1);
        settings.ConfigEntry second = new settings.ConfigEntry(2);
        queue.entries.add(first);
        queue.entries.add(second);
        // With kind 28 and a config entry, dispatch leaves only the second entry in the queue.
        new CoreHelper(first, 28, queue).dispatch(null);
        assertEquals(List.of(second), new ArrayList<>(queue.entries));
    }

    @Test
    public void flushFlushesWriteQueue() {
        new CoreHelper((store.WriteQueue) () -> calls.add("flushed"), 0, null).flush();
        assertEquals(List.of("flushed"), calls);
    }

    @Test
    public void geocodedAddressesReachCallback() {
        // Six addresses are served, so the five-result limit in GeocoderCompat shows.
        ShadowAddressGeocoder.addresses = Collections.nCopies(6, new Address(Locale.FRANCE));
        new CoreHelper(context).geocodeLocation("Paris", this);
        new CoreHelper(context, 0, Locale.FRANCE).geocodeLocation("Lyon", this);
        List<Address> firstFive = ShadowAddressGeocoder.addresses.subList(0, 5);
        // Both constructors deliver the first five addresses to the callback.
        assertEquals(List.of(firstFive, firstFive), calls);
    }

    @Test
    public void rejectCallThrows() {
        CoreHelper helper = new CoreHelper(new DialogOwner(new api.Controller() { }), new AlertDialog.Builder(context).create());
        assertThrows(NullPointerException.class, helper::rejectCall);
    }
}
