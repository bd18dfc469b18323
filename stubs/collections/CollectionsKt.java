// Stand-in for kotlin.collections.CollectionsKt under a made-up name, with what R8 merged into it: listOf and
// throwIndexOverflow (the real ones), plusContext (CoroutineContext.plus) and colorWithAlpha (the text painter's
// Color.modulate, see util.ColorMath).
package collections;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static kotlin.coroutines.CoroutineContext plusContext(Object context, Object other) {
        return ((kotlin.coroutines.CoroutineContext) context).plus((kotlin.coroutines.CoroutineContext) other);
    }

    public static long colorWithAlpha(float alpha, long color) {
        return util.ColorMath.modulateAlpha(alpha, color);
    }
}
