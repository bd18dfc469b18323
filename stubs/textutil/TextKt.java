// Stand-in for kotlin.text.StringsKt's replace under a made-up name: replace(old, new) with ignoreCase false.
package textutil;

public final class TextKt {
    private TextKt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
