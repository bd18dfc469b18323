// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt under a shrunk name: hands on to the real class.
// The shrinker merged Compose's rememberTextMeasurer (B0) in: the real measurer with the composition's font family
// resolver, density and layout direction it was made with, in the measurer stand-in (x1.H_2); the kotlin.ranges
// coerce functions (j0, k0, l0, h0); Modifier.alpha (a0); LazyColumn (M) and LazyRow (N) as lazy.LazyLists has them;
// and an app row, Q.
package V0;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public class a {
    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<T> t0(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> KSerializer<List<T>> O(KSerializer<T> elementSerializer) {
        return BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    // kotlin.ranges.RangesKt.coerceAtLeast(long, long), merged in here by the shrinker.
    public static long g0(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    // kotlin.io.ByteStreamsKt.readBytes(InputStream)
    public static byte[] A0(java.io.InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    public static x1.H_2 B0(int cacheSize, Object composer, int changed, int defaults) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        androidx.compose.ui.text.TextMeasurer measurer = androidx.compose.ui.text.TextMeasurerHelperKt.rememberTextMeasurer(cacheSize, c,
                changed & 0xe, defaults);
        return new x1.H_2(measurer,
                (androidx.compose.ui.text.font.FontFamily.Resolver) c.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver()),
                (androidx.compose.ui.unit.Density) c.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()),
                c.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()));
    }

    // RangesKt.coerceIn(float, float, float)
    public static float j0(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // RangesKt.coerceIn(int, int, int)
    public static int k0(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // RangesKt.coerceIn(long, long, long)
    public static long l0(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // RangesKt.coerceAtMost(float, float)
    public static float h0(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    // Modifier.alpha(alpha)
    public static R0.q_2 a0(Object modifier, float alpha) {
        return R0.q_2.of(androidx.compose.ui.draw.AlphaKt.alpha(R0.q_2.real(modifier), alpha));
    }

    public static void M(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int mask) {
        lazy.LazyLists.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, mask);
    }

    public static void N(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int mask) {
        lazy.LazyLists.lazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, mask);
    }

    /** An in-chat search result's row (its body is not in the code): the sender over the text, with its time; a tap
     *  runs onClick. */
    public static void Q(String sender, String text, String myId, long timestamp, boolean mine, kotlin.jvm.functions.Function0 onClick,
            Object composer, int changed) {
        app.chat.ChatUi.chatButton(sender, text, sender, timestamp, true, onClick::invoke, composer, 0);
    }
}
