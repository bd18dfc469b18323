// Stand-in for androidx.compose.ui.platform.ViewConfiguration under a made-up name: wraps the real one, which
// platformlocals.CompositionLocals.LOCAL_VIEW_CONFIGURATION hands the code.
package platformlocals;

public final class ViewConfiguration {
    public final androidx.compose.ui.platform.ViewConfiguration real;

    public ViewConfiguration(androidx.compose.ui.platform.ViewConfiguration real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewConfiguration && ((ViewConfiguration) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
