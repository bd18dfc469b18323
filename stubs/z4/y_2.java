// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under its shrunk name: a subtype of the real interface.
package z4;

public interface y_2<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
