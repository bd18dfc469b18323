// Stand-in for kotlinx.serialization.descriptors.StructureKind under a made-up name: ENTRY is StructureKind.OBJECT,
// the kind of an enum entry's descriptor.
package app.descriptors;

public final class SerialKinds {
    public static final kotlinx.serialization.descriptors.SerialKind ENTRY = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;

    private SerialKinds() {
    }
}
