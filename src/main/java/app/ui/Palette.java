/*
 * Immutable pairing of an id and title with a light and a dark KlichColors; equality, hashing and
 * text form cover all four fields.
 */
package app.ui;

import b4.Intrinsics;
import r4.HashUtils;

public final class Palette {
    public final String id;
    public final String title;
    public final KlichColors light;
    public final KlichColors dark;

    public Palette(String id, String title, KlichColors light, KlichColors dark) {
        // Only light and dark go through Intrinsics.e; id and title are stored as given.
        Intrinsics.e(light, "light");
        Intrinsics.e(dark, "dark");
        this.id = id;
        this.title = title;
        this.light = light;
        this.dark = dark;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) other;
        // Palettes with the same id but a different title or different colors are not equal; all
        // four fields are compared with Intrinsics.a.
        return Intrinsics.a(this.id, palette.id) && Intrinsics.a(this.title, palette.title) && Intrinsics.a(this.light, palette.light) && Intrinsics.a(this.dark, palette.dark);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        String str = this.title;
        KlichColors klichColors = this.light;
        KlichColors klichColors2 = this.dark;
        // Combines id, title, light and dark in that order with multiplier 31, the same fields
        // equals compares.
        int i = HashUtils.a(hashCode * 31, 31, str);
        return ((klichColors.hashCode() + i) * 31) + klichColors2.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        KlichColors klichColors = this.light;
        KlichColors klichColors2 = this.dark;
        return "Palette(id=" + str + ", title=" + str2 + ", light=" + klichColors + ", dark=" + klichColors2 + ")";
    }
}
