// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under another name: everything comes from B4.CompositeEncoder.
package serialencoding;

public class CompositeEncoder extends encoding.CompositeEncoder {
    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }
}
