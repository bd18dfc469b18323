/*
 * Holds one colour theme as ten packed long colours plus a dark flag. Every alias field is set in
 * the constructor from one of these, so an alias can never differ from its source. copy builds a
 * new theme that replaces the background and surface values while keeping ink, ink2, muted, faint,
 * onInk, scrim and the flag. equals and hashCode use only the eleven primary fields: colours are
 * compared through Y0.s_2.c and printed through Y0.s_2.i.
 */
package app.ui;

import animation.ComposeLayoutHelper;

public final class KlichColors {
    public final long bg;
    public final long surface;
    public final long surfaceAlt;
    public final long ink;
    public final long ink2;
    public final long muted;
    public final long faint;
    public final long hairline;
    public final long onInk;
    public final long scrim;
    public final boolean isDark;

    // The same colours under the other names the screens read them by, one line per colour. They
    // follow the fields above, so equals, hashCode and toString need not name them.
    public final long background;
    public final long card, cardBackground;
    public final long surfaceVariant, fieldBg;
    public final long content, primary, onSurface, text, textPrimary, primaryText, textColor, accent;
    public final long contentSecondary, secondary, textSecondary, secondaryText;
    public final long contentMuted, onSurfaceVariant, textMuted, mutedText, textTertiary, tertiary, hint, hintColor, caption;
    public final long inactive;
    public final long outline, divider, border;
    public final long onPrimary, onAccent, onContent;
    public final boolean dark;

    /**
     * Arguments run bg, surface, surfaceAlt, ink, ink2, muted, faint, hairline, onInk, scrim,
     * isDark. Swapping two of the longs still compiles, but it silently swaps those colours.
     */
    public KlichColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, boolean z) {
        this.bg = j;
        this.surface = j2;
        this.surfaceAlt = j3;
        this.ink = j4;
        this.ink2 = j5;
        this.muted = j6;
        this.faint = j7;
        this.hairline = j8;
        this.onInk = j9;
        this.scrim = j10;
        this.isDark = z;
        this.background = j;
        this.card = this.cardBackground = j2;
        this.surfaceVariant = this.fieldBg = j3;
        // ink feeds primary and accent as well as every main text name, so changing ink changes
        // all of them together.
        this.content = this.primary = this.onSurface = this.text = this.textPrimary = this.primaryText = this.textColor = this.accent = j4;
        this.contentSecondary = this.secondary = this.textSecondary = this.secondaryText = j5;
        this.contentMuted = this.onSurfaceVariant = this.textMuted = this.mutedText = this.textTertiary = this.tertiary = this.hint = this.hintColor = this.caption = j6;
        // faint has a single alias.
        this.inactive = j7;
        this.outline = this.divider = this.border = j8;
        this.onPrimary = this.onAccent = this.onContent = j9;
        this.dark = z;
    }

    // Bits of mask select which of surfaceAlt (4) and hairline (128) are taken from schemeIn
    public static KlichColors copy(KlichColors schemeIn, long bg, long surface, long surfaceAlt, long hairline, int mask) {
        // bg and surface always come from the arguments. The surfaceAlt or hairline argument is
        // ignored when its bit is set: mask 132 (4 | 128) keeps both from schemeIn, and mask 0
        // uses all four arguments.
        if ((mask & 4) != 0) {
            surfaceAlt = schemeIn.surfaceAlt;
        }
        if ((mask & 128) != 0) {
            hairline = schemeIn.hairline;
        }
        // Every other value is taken from schemeIn, including isDark.
        return new KlichColors(
            bg, surface, surfaceAlt,
            schemeIn.ink, schemeIn.ink2, schemeIn.muted, schemeIn.faint,
            hairline, schemeIn.onInk, schemeIn.scrim, schemeIn.isDark
        );
    }

    /**
     * Getters exist only for bg, hairline, ink, ink2, muted, onInk and surface; the other values
     * are read through the public fields.
     */
    public final long getBg() {
        return this.bg;
    }

    public final long getHairline() {
        return this.hairline;
    }

    public final long getInk() {
        return this.ink;
    }

    public final long getInk2() {
        return this.ink2;
    }

    /**
     * Compares the ten colours pairwise in declaration order and returns false at the first
     * mismatch; the flag is checked last.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KlichColors)) return false;
        KlichColors obj = (KlichColors) other;
        if (!Y0.s_2.c(this.bg, obj.bg)) return false;
        if (!Y0.s_2.c(this.surface, obj.surface)) return false;
        if (!Y0.s_2.c(this.surfaceAlt, obj.surfaceAlt)) return false;
        if (!Y0.s_2.c(this.ink, obj.ink)) return false;
        if (!Y0.s_2.c(this.ink2, obj.ink2)) return false;
        if (!Y0.s_2.c(this.muted, obj.muted)) return false;
        if (!Y0.s_2.c(this.faint, obj.faint)) return false;
        if (!Y0.s_2.c(this.hairline, obj.hairline)) return false;
        if (!Y0.s_2.c(this.onInk, obj.onInk)) return false;
        if (!Y0.s_2.c(this.scrim, obj.scrim)) return false;
        return this.isDark == obj.isDark;
    }

    public final long getMuted() {
        return this.muted;
    }

    public final long getOnInk() {
        return this.onInk;
    }

    public final long getSurface() {
        return this.surface;
    }

    public int hashCode() {
        // Starts from bg's Long.hashCode times 31, folds in each later colour through
        // ComposeLayoutHelper.combineHash with 31, and adds the flag's hash last. A new colour
        // added to equals must be added here too.
        int hash = Long.hashCode(this.bg) * 31;
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.surface);
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.surfaceAlt);
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.ink);
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.ink2);
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.muted);
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.faint);
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.hairline);
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.onInk);
        hash = ComposeLayoutHelper.combineHash(hash, 31, this.scrim);
        return hash + Boolean.hashCode(this.isDark);
    }

    public String toString() {
        // Each colour is formatted through Y0.s_2.i rather than printed as a raw long.
        String s1 = "KlichColors(bg=" + Y0.s_2.i(this.bg);
        s1 += ", surface=" + Y0.s_2.i(this.surface);
        s1 += ", surfaceAlt=" + Y0.s_2.i(this.surfaceAlt);
        s1 += ", ink=" + Y0.s_2.i(this.ink);
        s1 += ", ink2=" + Y0.s_2.i(this.ink2);
        s1 += ", muted=" + Y0.s_2.i(this.muted);
        s1 += ", faint=" + Y0.s_2.i(this.faint);
        s1 += ", hairline=" + Y0.s_2.i(this.hairline);
        s1 += ", onInk=" + Y0.s_2.i(this.onInk);
        s1 += ", scrim=" + Y0.s_2.i(this.scrim);
        s1 += ", isDark=" + this.isDark + ")";
        return s1;
    }
}
