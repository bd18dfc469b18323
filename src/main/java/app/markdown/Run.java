/*
 * Holds one inline run, made of its text, the set of styles applied to it and an optional url, and
 * compares and hashes on all three fields.
 */
package app.markdown;

import O3.x;

import r4.d_2;

import b4.Intrinsics;

import java.util.Set;

public final class Run {
    public final Set<InlineKind> styles;
    public final String text;
    public final String url;

    /**
     * text and styles must be non-null; url may be null, which is what the mask constructor always
     * passes.
     */
    public Run(String str, String str2, Set set) {
        Intrinsics.e(str, "text");
        Intrinsics.e(set, "styles");
        this.text = str;
        this.styles = set;
        this.url = str2;
    }

    /**
     * url is always null here. When bit 2 of the mask is set, as with 6, the styles argument is
     * replaced by x.a, while a mask of 4 keeps the given styles.
     */
    public Run(String str, Set set, int i2) {
        this(str, null, (i2 & 2) != 0 ? x.a : set);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Run)) {
            return false;
        }
        Run run = (Run) obj;
        return Intrinsics.a(this.text, run.text) && Intrinsics.a(this.styles, run.styles) && Intrinsics.a(this.url, run.url);
    }

    public final int hashCode() {
        int hashCode = (this.styles.hashCode() + (this.text.hashCode() * 31)) * 31;
        String str = this.url;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Run(text=");
        sb.append(this.text);
        sb.append(", styles=");
        sb.append(this.styles);
        sb.append(", url=");
        return d_2.e(sb, this.url, ")");
    }
}
