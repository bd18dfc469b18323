// Stand-in for kotlinx.serialization.json.JsonElement under a shrunk name. The real class is sealed, so this
// wraps a real element; A4.q_2.a_2 makes these when parsing, A4.c_2.a unwraps them to decode.
package A4;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public class m_2 {
    public final JsonElement real;

    m_2(JsonElement real) {
        this.real = real;
    }

    public static m_2 wrap(JsonElement element) {
        if (element == null) {
            return null;
        }
        return element instanceof JsonObject ? new z_2((JsonObject) element) : new m_2(element);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
