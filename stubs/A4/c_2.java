// Stand-in for kotlinx.serialization.json.Json under its shrunk name: the real class cannot be subclassed from Java,
// so this wraps a real Json and hands on to it.
package A4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public class c_2 {
    public final Json real;

    public c_2(Json real) {
        this.real = real;
    }

    // decodeFromString(deserializer, string), called with the string first.
    public final <T> T b(String string, DeserializationStrategy<? extends T> deserializer) {
        return real.decodeFromString(deserializer, string);
    }
}
