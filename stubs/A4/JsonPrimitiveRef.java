// Stand-in for kotlinx.serialization.json.JsonPrimitive as A4.n_2.c hands it back: wraps the real primitive.
// a() is contentOrNull.
package A4;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveRef {
    public final JsonPrimitive real;

    JsonPrimitiveRef(JsonPrimitive real) {
        this.real = real;
    }

    public String a() {
        return JsonElementKt.getContentOrNull(real);
    }
}
