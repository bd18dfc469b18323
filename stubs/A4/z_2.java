// Stand-in for kotlinx.serialization.json.JsonObject under a shrunk name: wraps the real object; its entries
// come back wrapped as A4.m_2.
package A4;

import kotlinx.serialization.json.JsonObject;

public final class z_2 extends m_2 {
    z_2(JsonObject real) {
        super(real);
    }

    public boolean containsKey(String key) {
        return ((JsonObject) real).containsKey(key);
    }

    public Object get(Object key) {
        return key instanceof String ? m_2.wrap(((JsonObject) real).get(key)) : null;
    }
}
