// Stand-in for kotlinx.serialization.json.Json under its shrunk name. The real class cannot be subclassed from Java,
// so this wraps a real Json and hands on to it; json.JsonCodec and D2.a are its other names (subclasses).
package A4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public class c_2 {
    // Json.Default
    public static final c_2 d = new c_2(Json.Default);

    public final Json real;
    // configuration
    public final j_2 a_2;
    // serializersModule
    public final A.b_2 b;

    public c_2(Json real) {
        this.real = real;
        this.a_2 = j_2.of(real.getConfiguration());
        this.b = new A.b_2(real.getSerializersModule());
    }

    // decodeFromString(deserializer, string), called with the string first.
    public final <T> T b(String string, DeserializationStrategy<? extends T> deserializer) {
        return real.decodeFromString(deserializer, string);
    }

    public final <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        return real.decodeFromString(deserializer, string);
    }

    // decodeFromString with the string first, as in b.
    public final <T> T decodeFromString(String string, DeserializationStrategy<? extends T> deserializer) {
        return real.decodeFromString(deserializer, string);
    }

    public final <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return real.encodeToString(serializer, value);
    }

    // decodeFromJsonElement(deserializer, element), the element being the wrapped A4.m_2
    public final <T> T a(DeserializationStrategy<? extends T> deserializer, m_2 element) {
        return real.decodeFromJsonElement(deserializer, element.real);
    }
}
