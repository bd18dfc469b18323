// Stand-in for a class of the shrinker's outlines under its shrunk name: the data-class hashCode/toString helpers it
// inherits from r4.d_2, string concatenations (g, r), and outlined runs of composer calls handed on to the adapter
// composer (F0.r_2): c ends a group, starts the next replace group and reads its slot; o ends three groups or nodes.
package B;

public class h_2 extends r4.d_2 {
    public static Object c(Object composer, boolean node, int key) {
        F0.r_2 c = F0.r_2.of(composer);
        c.end(node);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    public static void o(Object composer, boolean first, boolean second, boolean third) {
        F0.r_2 c = F0.r_2.of(composer);
        c.end(first);
        c.end(second);
        c.end(third);
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }

    public static String r(String a, String b, String c) {
        return a + b + c;
    }
}
