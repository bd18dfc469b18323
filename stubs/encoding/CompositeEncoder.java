// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under another name: everything comes from B4.CompositeEncoder.
package encoding;

public class CompositeEncoder extends B4.CompositeEncoder {
    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
