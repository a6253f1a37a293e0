/*
 * Deletes whole character clusters on backspace in an EditText: a key listener wrapper catches the
 * delete key, an input connection wrapper catches a one-char IME delete, and both call
 * deleteCluster, which edits the text itself and reports whether it did. The enabled flag, shared
 * by both wrappers, switches this off without rewrapping.
 */
package textinput;

import android.icu.text.BreakIterator;
import android.text.Editable;
import android.text.Selection;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * While enabled, one delete before the cursor removes the whole character cluster there, so an
 * emoji made of several chars goes at once.
 */
public final class EmojiHelperImpl {
    private final EditText editText;
    private boolean enabled = true;

    public EmojiHelperImpl(EditText editText) {
        this.editText = editText;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return new KeyListener() {
            @Override
            public int getInputType() {
                return keyListener.getInputType();
            }

            @Override
            public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
                // Returning true marks the key as consumed, so the wrapped listener never sees
                // this delete; when deleteCluster declines, the key goes on as usual.
                if (keyCode == KeyEvent.KEYCODE_DEL && deleteCluster(text)) {
                    return true;
                }
                return keyListener.onKeyDown(view, text, keyCode, event);
            }

            @Override
            public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
                return keyListener.onKeyUp(view, text, keyCode, event);
            }

            @Override
            public boolean onKeyOther(View view, Editable text, KeyEvent event) {
                return keyListener.onKeyOther(view, text, event);
            }

            @Override
            public void clearMetaKeyState(View view, Editable content, int states) {
                keyListener.clearMetaKeyState(view, content, states);
            }
        };
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        return new InputConnectionWrapper(inputConnection, false) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only a plain one-char backspace is taken over; longer or forward deletes go to
                // the wrapped connection, and the deletion edits editText's own text.
                if (beforeLength == 1 && afterLength == 0 && deleteCluster(editText.getEditableText())) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    private boolean deleteCluster(Editable text) {
        int end = Selection.getSelectionEnd(text);
        // Declines at position 0, where preceding would return BreakIterator.DONE (-1), and when a
        // range is selected, leaving those cases to the normal delete.
        if (!enabled || end <= 0 || Selection.getSelectionStart(text) != end) {
            return false;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text.toString());
        // For a followed by a four-char emoji with the cursor at 5, preceding(5) gives 1 and
        // delete(1, 5) leaves a.
        text.delete(characters.preceding(end), end);
        return true;
    }
}
