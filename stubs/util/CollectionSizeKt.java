// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under a made-up name: hands on to the real
// collectionSizeOrDefault.
package util;

public final class CollectionSizeKt {
    private CollectionSizeKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
