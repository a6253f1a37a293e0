/*
 * Robolectric tests of the emoji delete helper on a real EditText; recorder is a proxy KeyListener
 * that logs each method name and declines every key, so passedOn shows what reached the wrapped
 * listener.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiTextTest {
    /**
     * Four UTF-16 chars that the character break iterator treats as one cluster.
     */
    private static final String THUMBS_UP = "\uD83D\uDC4D\uD83C\uDFFD";

    private final EditText editText = new EditText(RuntimeEnvironment.getApplication());
    private final CoreHelper helper = new CoreHelper(editText);
    private final List<String> passedOn = new ArrayList<>();
    private final KeyListener recorder = (KeyListener) Proxy.newProxyInstance(KeyListener.class.getClassLoader(),
            new Class<?>[]{KeyListener.class}, (proxy, method, args) -> {
                passedOn.add(method.getName());
                // Returning false for boolean methods means the recorder handles no key, so the
                // text stays unchanged whenever the delete is passed on.
                return method.getReturnType() == boolean.class ? false : null;
            });

    private String deleteAfterEmoji() {
        editText.setText("a" + THUMBS_UP);
        // Puts the cursor after the emoji with no selection, as deleteCluster requires.
        editText.setSelection(editText.length());
        helper.filterKeyListener(recorder).onKeyDown(editText, editText.getText(), KeyEvent.KEYCODE_DEL,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        return editText.getText().toString();
    }

    @Test
    public void attributeTurnsHelperOff() {
        helper.applyAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertEquals("a", deleteAfterEmoji());
        // Setting emojiCompatEnabled to false turns the helper off, so the delete reaches the
        // recorder and the emoji stays.
        AttributeSet off = Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build();
        helper.applyAttributes(off, 0);
        assertEquals("a" + THUMBS_UP, deleteAfterEmoji());
        assertEquals(List.of("onKeyDown"), passedOn);
    }

    @Test
    public void deleteRemovesWholeEmojiAndNumberListenersStay() {
        KeyListener digits = DigitsKeyListener.getInstance("0123456789");
        // A digits listener comes back unwrapped.
        assertSame(digits, helper.filterKeyListener(digits));
        assertEquals("a", deleteAfterEmoji());
        assertEquals(List.of(), passedOn);
    }

    @Test
    public void inputConnectionDeletesWholeEmoji() {
        // A null connection yields null rather than a wrapper.
        assertNull(helper.onCreateInputConnection(null, new EditorInfo()));
        editText.setText("a" + THUMBS_UP);
        editText.setSelection(editText.length());
        // A one-char IME delete removes the whole emoji, just as the key path does.
        helper.onCreateInputConnection(new BaseInputConnection(editText, true), new EditorInfo()).deleteSurroundingText(1, 0);
        assertEquals("a", editText.getText().toString());
    }
}
