// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (not public) under its shrunk name, as the
// code's copies of its toString and hashCode lambdas read it: f are the element names, g the element descriptors, k
// the type parameters' descriptors; b() is the serial name.
package x4;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class e_2 implements SerialDescriptor {
    public final String[] f;
    public final e_2[] g;
    public final SerialDescriptor[] k;

    protected e_2(String[] f, e_2[] g, SerialDescriptor[] k) {
        this.f = f;
        this.g = g;
        this.k = k;
    }

    public String b() {
        return getSerialName();
    }
}
