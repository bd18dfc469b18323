package D2;

import kotlin.Unit;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The app's one Json instance, {@code a}, under its shrunk name. Its settings fix the bytes that
 * are signed and sent: defaults are written out (the builder lambda the app keeps sets
 * encodeDefaults), everything else as Json.Default. {@code c} encodes to a string.
 */
public final class a extends json.JsonCodec {
    public static final a a = new a(JsonKt.Json(Json.Default, builder -> {
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }));

    private a(Json real) {
        super(real);
    }

    public final String c(SerializationStrategy serializer, Object value) {
        return encodeToString(serializer, value);
    }
}
