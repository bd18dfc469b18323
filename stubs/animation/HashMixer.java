// Stand-in for the shrinker's outlined data-class hashCode helpers under another name: everything comes from r4.d_2.
package animation;

public class HashMixer extends r4.d_2 {
}
