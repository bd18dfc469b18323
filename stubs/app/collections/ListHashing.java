// Stand-in for the shrinker's outline of a not-null check then a new StringBuilder under a made-up name:
// newStringBuilder(value, expression) checks value (Intrinsics.checkNotNullExpressionValue) and gives an empty builder.
package app.collections;

public final class ListHashing {
    private ListHashing() {
    }

    public static StringBuilder newStringBuilder(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }
}
