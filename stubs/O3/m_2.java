// Stand-in for kotlin.collections.CollectionsKt under its shrunk name: hands on to the real class.
package O3;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class m_2 {
    // plus(elements) on a collection: the elements after it, in a new ArrayList.
    public static java.util.ArrayList g0(Collection collection, Iterable elements) {
        return new java.util.ArrayList(CollectionsKt.plus(collection, elements));
    }

    // toMutableList() on a collection.
    public static java.util.ArrayList p0(Collection collection) {
        return new java.util.ArrayList(CollectionsKt.toMutableList(collection));
    }

    // distinct()
    public static List T(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    // joinToString with Kotlin default-argument mask: bit 1 separator, 2 prefix, 4 postfix, 32 transform; the shrunk
    // form has no limit / truncated arguments, so those always take their defaults (-1, "...").
    public static String b0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    // lastOrNull(list)
    public static Object d0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    // toList(iterable)
    public static List o0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // plus(collection, element): a new list with the element added at the end.
    public static List h0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    // minus(iterable, element): a new list without the first occurrence of the element.
    public static List e0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    // first(list): an empty list throws NoSuchElementException.
    public static Object W(List list) {
        return CollectionsKt.first(list);
    }

    // toList(iterable) under another name.
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // take(iterable, n), with the count moved first by the shrinker.
    public static List l0(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    // firstOrNull(list)
    public static Object X(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    // getOrNull(list, index), with the index moved first by the shrinker.
    public static Object Y(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // last(list): an empty list throws NoSuchElementException.
    public static Object c0(List list) {
        return CollectionsKt.last(list);
    }

    // minus(iterable, elements)
    public static List f0(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    // sortedWith(iterable, comparator)
    public static List j0(Iterable iterable, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // take(iterable, n)
    public static List k0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    // toSet(iterable)
    public static java.util.Set r0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
