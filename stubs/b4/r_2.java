// Stand-in for one of kotlin.jvm.internal.Ref's holders under its shrunk name; the code only keeps it in a field of a
// suspended frame.
package b4;

public class r_2 {
}
