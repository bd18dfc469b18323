// Stand-in for kotlinx.serialization.internal.ObjectSerializer under its shrunk name: a subtype of the real
// KSerializer interface.
package z4;

public interface N_2 extends kotlinx.serialization.KSerializer<Object> {
}
