// Stand-in for kotlinx.serialization.internal.IntSerializer under another name: everything comes from z4.D_2.
package z4;

public class IntSerializer extends z4.D_2 {
}
