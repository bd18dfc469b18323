/*
 * A CharacterStyle whose updateDrawState leaves the TextPaint exactly as it was.
 */
package richtext;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoopCharacterStyle extends CharacterStyle {
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
    }
}
