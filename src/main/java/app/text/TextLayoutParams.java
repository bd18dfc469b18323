/*
 * Value object over the layout-relevant parts of PrecomputedText.Params. equals decides sameness
 * from the break strategy, the hyphenation frequency, a set of TextPaint attributes and the text
 * direction. hashCode mixes the same values except font feature settings, and toString prints
 * them.
 */
package app.text;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    /**
     * equals, hashCode and toString read this paint's attributes at each call, not at
     * construction.
     */
    public final TextPaint paint;
    public final TextDirectionHeuristic direction;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Reads the four values from params once.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) obj;
        int otherBreakStrategy = other.breakStrategy;
        int ownBreakStrategy = this.breakStrategy;
        // The two ints are compared first, so a different strategy or hyphenation frequency
        // returns false before any paint getter runs.
        if (ownBreakStrategy != otherBreakStrategy || this.hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.paint;
        float textSize = textPaint.getTextSize();
        TextPaint otherPaint = other.paint;
        // Floats are compared with !=, font feature settings with TextUtils.equals, and typefaces
        // null-safely: two null typefaces match, but a null and a non-null one do not.
        if (textSize != otherPaint.getTextSize() || textPaint.getTextScaleX() != otherPaint.getTextScaleX() || textPaint.getTextSkewX() != otherPaint.getTextSkewX() || textPaint.getLetterSpacing() != otherPaint.getLetterSpacing() || textPaint.isElegantTextHeight() != otherPaint.isElegantTextHeight() || !TextUtils.equals(textPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || textPaint.getFlags() != otherPaint.getFlags() || !textPaint.getTextLocales().equals(otherPaint.getTextLocales()) || (textPaint.getTypeface() == null ? otherPaint.getTypeface() != null : !textPaint.getTypeface().equals(otherPaint.getTypeface()))) {
            return false;
        }
        // Direction is compared by identity, not by equals.
        return this.direction == other.direction;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.paint;
        Integer breakStrategyValue = Integer.valueOf(this.breakStrategy);
        Integer hyphenationValue = Integer.valueOf(this.hyphenationFrequency);
        // Eleven values feed Objects.hash in a fixed order. Font feature settings are compared in
        // equals but not hashed here, which only makes hash collisions more likely.
        Object[] values = new Object[11];
        values[0] = Float.valueOf(textPaint.getTextSize());
        values[1] = Float.valueOf(textPaint.getTextScaleX());
        values[2] = Float.valueOf(textPaint.getTextSkewX());
        values[3] = Float.valueOf(textPaint.getLetterSpacing());
        values[4] = Integer.valueOf(textPaint.getFlags());
        // Locales and typeface contribute their own hashCode; Objects.hash accepts a null
        // typeface.
        values[5] = textPaint.getTextLocales();
        values[6] = textPaint.getTypeface();
        values[7] = Boolean.valueOf(textPaint.isElegantTextHeight());
        values[8] = this.direction;
        values[9] = breakStrategyValue;
        values[10] = hyphenationValue;
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        // Output has the form {textSize=..., ..., hyphenationFrequency=...}. It includes font
        // variation settings, which equals ignores, and leaves out font feature settings, which
        // equals compares.
        StringBuilder sb = new StringBuilder("{");
        TextPaint textPaint = this.paint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        StringBuilder localeText = new StringBuilder();
        localeText.append(", textLocale=");
        localeText.append(textPaint.getTextLocales());
        sb.append(localeText.toString());
        sb.append(", typeface=" + textPaint.getTypeface());
        sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        sb.append(", textDir=" + this.direction);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
