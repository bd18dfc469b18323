// Stand-in for kotlinx.serialization.json.ClassDiscriminatorMode under its shrunk name: each constant holds the real one.
package A4;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public enum a {
    NONE(ClassDiscriminatorMode.NONE),
    ALL_JSON_OBJECTS(ClassDiscriminatorMode.ALL_JSON_OBJECTS),
    POLYMORPHIC(ClassDiscriminatorMode.POLYMORPHIC);

    public final ClassDiscriminatorMode real;

    a(ClassDiscriminatorMode real) {
        this.real = real;
    }

    public static a of(ClassDiscriminatorMode real) {
        return valueOf(real.name());
    }
}
