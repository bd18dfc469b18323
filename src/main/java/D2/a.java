package D2;

import json.JsonFormat;
import kotlinx.serialization.SerializationStrategy;

/** The app's Json instance under its shrunk name: {@code a.c} encodes to a string. */
public final class a {
    public static final a a = new a();

    public final String c(SerializationStrategy serializer, Object value) {
        return JsonFormat.json.encodeToString(serializer, value);
    }
}
