// Stand-in for kotlin.collections.CollectionsKt.throwCountOverflow under a made-up name: hands on to the real one.
package app.util;

public final class CountChecks {
    private CountChecks() {
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
