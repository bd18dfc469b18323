// Stand-in for kotlin.collections.EmptyList under a made-up name: INSTANCE is Kotlin's empty list (emptyList()).
package app.compose;

public final class EmptyList {
    public static final java.util.List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
