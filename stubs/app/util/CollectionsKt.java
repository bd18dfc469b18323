// Stand-in for kotlin.collections.CollectionsKt (its Iterables part) under a made-up name: hands on to the real class.
package app.util;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
