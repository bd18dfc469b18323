// Stand-in for kotlinx.serialization.json.Json under another name: encode and decode hand on to the wrapped Json.
package json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public class JsonCodec extends A4.c_2 {
    public JsonCodec(Json real) {
        super(real);
    }

    public final <T> String encode(SerializationStrategy<? super T> serializer, T value) {
        return encodeToString(serializer, value);
    }

    public final <T> T decode(String string, DeserializationStrategy<? extends T> deserializer) {
        return b(string, deserializer);
    }
}
