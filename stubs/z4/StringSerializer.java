// Stand-in for kotlinx.serialization.internal.StringSerializer under another name: everything comes from z4.b0_2.
package z4;

public class StringSerializer extends z4.b0_2 {
}
