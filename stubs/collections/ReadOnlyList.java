// Stand-in for kotlin.collections.List (the read-only list) under a made-up name: a java.util.List.
package collections;

public interface ReadOnlyList extends java.util.List<Object> {
}
