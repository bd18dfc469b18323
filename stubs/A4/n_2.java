// Stand-in for kotlinx.serialization.json.JsonElementKt under a shrunk name: hands on to the real functions.
// c = jsonPrimitive, b = int, d = long, a = the "Element ... is not a JsonObject" error.
package A4;

import kotlinx.serialization.json.JsonElementKt;

public final class n_2 {
    // The descriptor object the real file keeps; callers only read it.
    public static final z4.z_2 a = new z4.z_2();

    public static void a(m_2 element, String expected) {
        throw new IllegalArgumentException("Element " + element.real.getClass() + " is not a " + expected);
    }

    public static JsonPrimitiveRef c(m_2 element) {
        return new JsonPrimitiveRef(JsonElementKt.getJsonPrimitive(element.real));
    }

    public static int b(JsonPrimitiveRef primitive) {
        return JsonElementKt.getInt(primitive.real);
    }

    public static long d(JsonPrimitiveRef primitive) {
        return JsonElementKt.getLong(primitive.real);
    }
}
