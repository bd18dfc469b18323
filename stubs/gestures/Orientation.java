// Stand-in for androidx.compose.foundation.gestures.Orientation under a made-up name: the two values, each holding
// the real enum value (the real enum cannot be subclassed).
package gestures;

public final class Orientation {
    public static final Orientation Vertical = new Orientation(androidx.compose.foundation.gestures.Orientation.Vertical);
    public static final Orientation Horizontal = new Orientation(androidx.compose.foundation.gestures.Orientation.Horizontal);

    public final androidx.compose.foundation.gestures.Orientation real;

    private Orientation(androidx.compose.foundation.gestures.Orientation real) {
        this.real = real;
    }

    /** The real orientation behind one the code holds. */
    public static androidx.compose.foundation.gestures.Orientation real(Object orientation) {
        return orientation instanceof Orientation ? ((Orientation) orientation).real : (androidx.compose.foundation.gestures.Orientation) orientation;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
