// Stand-in for kotlin.collections.AbstractList under its shrunk name: a subclass of the real class (read-only lists
// such as a match's groupValues).
package O3;

public abstract class D_2 extends kotlin.collections.AbstractList<Object> {
}
