// Stand-in for kotlinx.serialization.internal.BooleanSerializer under another name: everything comes from z4.f_2.
package z4;

public class BooleanSerializer extends z4.f_2 {
}
