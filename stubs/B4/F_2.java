// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under another name: everything comes from B4.CompositeEncoder.
package B4;

public class F_2 extends serialization.StructureEncoder {
    public F_2(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
