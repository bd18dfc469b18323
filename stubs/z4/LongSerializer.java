// Stand-in for kotlinx.serialization.internal.LongSerializer under another name: everything comes from z4.J_2.
package z4;

public class LongSerializer extends z4.J_2 {
}
