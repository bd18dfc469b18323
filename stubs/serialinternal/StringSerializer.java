// Stand-in for kotlinx.serialization.internal.StringSerializer under another name: everything comes from z4.b0_2.
package serialinternal;

public class StringSerializer extends serializers.StringSerializer {
}
