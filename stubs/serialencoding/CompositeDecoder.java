// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under another name: everything comes from y4.CompositeDecoder.
package serialencoding;

public class CompositeDecoder extends decoding.CompositeDecoder {
    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
