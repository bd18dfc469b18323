// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under another name: everything comes from y4.CompositeDecoder.
package decoding;

public class CompositeDecoder extends y4.CompositeDecoder {
    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
