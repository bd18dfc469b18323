// Stand-in for kotlin.LazyKt under another name: everything comes from g1.c_2.
package lazyinit;

public class LazyFactory extends g1.c_2 {
}
