/*
 * Binds a new, enabled EmojiHelperImpl to one EditText at construction and exposes it as impl.
 */
package emoji;

import android.widget.EditText;

public final class EditTextEmojiHelper {
    public final textinput.EmojiHelperImpl impl;

    public EditTextEmojiHelper(EditText editText) {
        impl = new textinput.EmojiHelperImpl(editText);
    }
}
