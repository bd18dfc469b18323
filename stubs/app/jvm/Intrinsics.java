// Stand-in for kotlin.jvm.internal.Intrinsics under another name: all members come from b4.i_2.
package app.jvm;

public class Intrinsics extends b4.i_2 {
}
