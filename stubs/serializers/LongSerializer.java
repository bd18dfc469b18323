// Stand-in for kotlinx.serialization.internal.LongSerializer under another name: everything comes from z4.J_2.
package serializers;

public class LongSerializer extends z4.LongSerializer {
}
