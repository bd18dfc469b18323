// Stand-in for the shrinker's outlined hashCode/toString helpers under another name: everything comes from r4.d_2.
package support;

public class HashUtils extends r4.d_2 {
}
