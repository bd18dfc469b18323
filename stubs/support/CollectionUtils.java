// Stand-in for kotlin.collections.CollectionsKt under a made-up name: everything comes from O3.m_2 (joinToString is
// its b0, with the same default-argument mask).
package support;

public class CollectionUtils extends O3.m_2 {
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return b0(iterable, separator, prefix, postfix, transform, mask);
    }
}
