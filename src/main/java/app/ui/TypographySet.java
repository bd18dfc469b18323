/*
 * Eleven TextStyle values set once by the constructor, plus alias fields that point at the same
 * objects. equals, hashCode and toString consider only the eleven primaries, and five of them also
 * have getters.
 */
package app.ui;

import b4.Intrinsics;
import r4.HashUtils;
import x1.TextStyle;

public final class TypographySet {
    public final TextStyle display;
    public final TextStyle title;
    public final TextStyle headline;
    public final TextStyle body;
    public final TextStyle bodyStrong;
    public final TextStyle callout;
    public final TextStyle caption;
    public final TextStyle label;
    public final TextStyle mono;
    public final TextStyle monoSmall;
    public final TextStyle numeric;

    // The same styles under the other names the screens read them by, one line per style. They
    // follow the fields above, so equals, hashCode and toString need not name them.
    public final TextStyle inputLarge;
    public final TextStyle titleStyle;
    public final TextStyle titleSmall, section, sectionTitle;
    public final TextStyle bodyStyle, bodyLarge, primaryStyle, subtitle;
    public final TextStyle captionStyle, small, note, noteStyle, hint, hintStyle, secondary, secondaryStyle;
    public final TextStyle labelStyle, labelSmall, overline;
    public final TextStyle code, codeStyle;
    public final TextStyle handle;

    /**
     * No argument is checked. Every alias is assigned from the same parameter as its primary, so
     * the constructor is the one place where a mapping can change.
     */
    public TypographySet(TextStyle display, TextStyle title, TextStyle headline, TextStyle body, TextStyle bodyStrong, TextStyle callout, TextStyle caption, TextStyle label, TextStyle mono, TextStyle monoSmall, TextStyle numeric) {
        this.display = display;
        this.title = title;
        this.headline = headline;
        this.body = body;
        this.bodyStrong = bodyStrong;
        this.callout = callout;
        this.caption = caption;
        this.label = label;
        this.mono = mono;
        this.monoSmall = monoSmall;
        this.numeric = numeric;
        // mono gets three alias names: inputLarge here, and code and codeStyle further down.
        this.inputLarge = mono;
        this.titleStyle = title;
        // headline is also titleSmall, section and sectionTitle; body is also bodyStyle,
        // bodyLarge, primaryStyle and subtitle.
        this.titleSmall = this.section = this.sectionTitle = headline;
        this.bodyStyle = this.bodyLarge = this.primaryStyle = this.subtitle = body;
        // caption has the most aliases, eight; label has three and callout one (handle). display,
        // bodyStrong, monoSmall and numeric have none.
        this.captionStyle = this.small = this.note = this.noteStyle = this.hint = this.hintStyle = this.secondary = this.secondaryStyle = caption;
        this.labelStyle = this.labelSmall = this.overline = label;
        this.code = this.codeStyle = mono;
        this.handle = callout;
    }

    /**
     * Getters exist for only five styles; the rest are read through the public final fields.
     */
    public final TextStyle getBody() {
        return this.body;
    }

    public final TextStyle getBodyStrong() {
        return this.bodyStrong;
    }

    public final TextStyle getCallout() {
        return this.callout;
    }

    public final TextStyle getCaption() {
        return this.caption;
    }

    public final TextStyle getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypographySet)) {
            return false;
        }
        TypographySet typographySet = (TypographySet) other;
        // Compares the eleven primaries pairwise with Intrinsics.a, in constructor order; alias
        // fields are not read.
        return Intrinsics.a(this.display, typographySet.display) && Intrinsics.a(this.title, typographySet.title) && Intrinsics.a(this.headline, typographySet.headline) && Intrinsics.a(this.body, typographySet.body) && Intrinsics.a(this.bodyStrong, typographySet.bodyStrong) && Intrinsics.a(this.callout, typographySet.callout) && Intrinsics.a(this.caption, typographySet.caption) && Intrinsics.a(this.label, typographySet.label) && Intrinsics.a(this.mono, typographySet.mono) && Intrinsics.a(this.monoSmall, typographySet.monoSmall) && Intrinsics.a(this.numeric, typographySet.numeric);
    }

    @Override
    public final int hashCode() {
        // Folds display, then title through monoSmall, with HashUtils.b and multiplier 31, and
        // adds numeric.hashCode() last without a further multiply. display and numeric are
        // dereferenced directly, so both must be non-null here.
        int i = HashUtils.b(this.display.hashCode() * 31, 31, this.title);
        int i2 = HashUtils.b(i, 31, this.headline);
        int i3 = HashUtils.b(i2, 31, this.body);
        int i4 = HashUtils.b(i3, 31, this.bodyStrong);
        int i5 = HashUtils.b(i4, 31, this.callout);
        int i6 = HashUtils.b(i5, 31, this.caption);
        int i7 = HashUtils.b(i6, 31, this.label);
        int i8 = HashUtils.b(i7, 31, this.mono);
        int i9 = HashUtils.b(i8, 31, this.monoSmall);
        return this.numeric.hashCode() + i9;
    }

    @Override
    public final String toString() {
        TextStyle textStyle = this.display;
        TextStyle textStyle2 = this.title;
        TextStyle textStyle3 = this.headline;
        TextStyle textStyle4 = this.body;
        TextStyle textStyle5 = this.bodyStrong;
        TextStyle textStyle6 = this.callout;
        TextStyle textStyle7 = this.caption;
        TextStyle textStyle8 = this.label;
        TextStyle textStyle9 = this.mono;
        TextStyle textStyle10 = this.monoSmall;
        // Labels the output "KlichType" rather than the class name and prints the eleven primaries
        // in constructor order.
        return "KlichType(display=" + textStyle + ", title=" + textStyle2 + ", headline=" + textStyle3 + ", body=" + textStyle4 + ", bodyStrong=" + textStyle5 + ", callout=" + textStyle6 + ", caption=" + textStyle7 + ", label=" + textStyle8 + ", mono=" + textStyle9 + ", monoSmall=" + textStyle10 + ", numeric=" + ((Object) this.numeric) + ")";
    }
}
