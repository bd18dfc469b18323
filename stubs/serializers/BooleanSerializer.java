// Stand-in for kotlinx.serialization.internal.BooleanSerializer under another name: everything comes from z4.f_2.
package serializers;

public class BooleanSerializer extends z4.BooleanSerializer {
}
