// Stand-in for the shrinker's outlined hashCode/toString helpers under another name: everything comes from r4.d_2.
package e0;

public class a extends r4.d_2 {
}
