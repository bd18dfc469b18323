// Stand-in for the shrinker's outlined hashCode/toString helpers under another name: everything comes from r4.d_2.
package hash;

public class ListHashing extends r4.d_2 {
}
