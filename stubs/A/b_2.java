// Stand-in for kotlinx.serialization.modules.SerializersModule under its shrunk name. The real class cannot be
// subclassed from Java, so this wraps a real module.
package A;

import kotlinx.serialization.modules.SerializersModule;

public final class b_2 {
    public final SerializersModule real;

    public b_2(SerializersModule real) {
        this.real = real;
    }
}
