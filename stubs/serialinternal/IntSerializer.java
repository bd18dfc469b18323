// Stand-in for kotlinx.serialization.internal.IntSerializer under another name: everything comes from z4.D_2.
package serialinternal;

public class IntSerializer extends serializers.IntSerializer {
}
