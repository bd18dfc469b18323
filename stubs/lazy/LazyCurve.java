// Stand-in for kotlin.Lazy under another name: a subtype of N3.g_2 and so of the real interface.
package lazy;

public interface LazyCurve<T> extends N3.g_2<T> {
}
