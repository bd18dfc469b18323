package json;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The app's one Json instance. Its settings fix the bytes that are signed and sent: defaults are
 * written out (the builder lambda the app keeps sets encodeDefaults), everything else as Json.Default.
 */
public final class JsonFormat {
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });
    public static final Json Default = json;
}
