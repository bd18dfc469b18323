// Stand-in for androidx.compose.ui.layout.Measurable under a made-up name: a layout's child around the real one;
// measure(constraints) (the packed Constraints) gives the placeable stand-in.
package layout;

public final class Measurable {
    public final androidx.compose.ui.layout.Measurable real;

    public Measurable(androidx.compose.ui.layout.Measurable real) {
        this.real = real;
    }

    public static Measurable of(Object measurable) {
        return measurable == null || measurable instanceof Measurable ? (Measurable) measurable
                : new Measurable((androidx.compose.ui.layout.Measurable) measurable);
    }

    public Placeable measure(long constraints) {
        return new Placeable(MeasureBridge.measure(real, constraints));
    }
}
