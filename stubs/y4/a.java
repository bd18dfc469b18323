// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under another name: everything comes from y4.CompositeDecoder.
package y4;

public class a extends serialdecoding.CompositeDecoder {
    public a(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }
}
