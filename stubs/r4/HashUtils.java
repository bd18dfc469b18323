// Stand-in for the shrinker's outlined data-class hashCode/toString helpers under another name: everything comes from r4.d_2.
package r4;

public class HashUtils extends d_2 {
}
