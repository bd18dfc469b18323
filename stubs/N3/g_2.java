// Stand-in for kotlin.Lazy under its shrunk name: a subtype of the real interface.
package N3;

public interface g_2<T> extends kotlin.Lazy<T> {
}
