// Stand-in for the serial-descriptor object kotlinx.serialization.json's JsonElementKt keeps (A4.n_2.a).
// Callers only read it into a local; it has no members.
package z4;

public final class z_2 {
}
