// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under another name: a subtype of the real interface.
package serializers;

public interface GeneratedSerializer<T> extends z4.y_2<T> {
}
