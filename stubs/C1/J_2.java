// Stand-in for a Compose UI class under its shrunk name (Compose is not served here): holds what
// MiscUtilsKt.createWithDefaults passes.
package C1;

public final class J_2 {
    public final int version;
    public final D_2 preview;
    public final int b;
    public final C_2 c;
    public final int d;

    public J_2(int version, D_2 preview, int b, C_2 c, int d) {
        this.version = version;
        this.preview = preview;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
