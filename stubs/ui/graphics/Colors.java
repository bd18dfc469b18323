// Stand-in for androidx.compose.ui.graphics.Color's companion under a made-up name.
package ui.graphics;

public final class Colors {
    public static final long Black = Y0.Colors.black();

    private Colors() {
    }
}
