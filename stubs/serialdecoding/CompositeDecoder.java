// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under another name: everything comes from y4.CompositeDecoder.
package serialdecoding;

public class CompositeDecoder extends serialencoding.CompositeDecoder {
    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
