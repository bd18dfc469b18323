// Stand-in for kotlinx.serialization.internal.LongSerializer under another name: everything comes from z4.J_2.
package serialinternal;

public class LongSerializer extends serializers.LongSerializer {
}
