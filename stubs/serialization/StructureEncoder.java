// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under another name: everything comes from B4.CompositeEncoder.
package serialization;

public class StructureEncoder extends serialencoding.CompositeEncoder {
    public StructureEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
