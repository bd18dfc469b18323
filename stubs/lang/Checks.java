// Stand-in for kotlin.jvm.internal.Intrinsics under a made-up name: all members come from b4.i_2.
package lang;

public class Checks extends b4.i_2 {
}
