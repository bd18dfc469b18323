/*
 * Pairs a sans and a mono C1.q_2 value as one font set, with value equality over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class KlichFonts {
    public final C1.q_2 sans;
    public final C1.q_2 mono;

    public KlichFonts(C1.q_2 sans, C1.q_2 mono) {
        this.sans = sans;
        this.mono = mono;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KlichFonts)) return false;
        KlichFonts obj = (KlichFonts) other;
        if (!Intrinsics.areEqual(this.sans, obj.sans)) return false;
        return Intrinsics.areEqual(this.mono, obj.mono);
    }

    public int hashCode() {
        // Both fields must be non-null here because hashCode is called on each directly, whereas
        // equals compares through Intrinsics.areEqual.
        int hash = this.sans.hashCode() * 31;
        return hash + this.mono.hashCode();
    }

    public String toString() {
        String s1 = "KlichFonts(sans=" + this.sans + ", mono=" + this.mono + ")";
        return s1;
    }
}
