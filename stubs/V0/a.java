// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt under a shrunk name: hands on to the real class.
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
}
