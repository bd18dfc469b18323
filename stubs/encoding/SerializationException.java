// Stand-in for kotlinx.serialization.UnknownFieldException under another name: everything comes from B4.q_2.
package encoding;

public class SerializationException extends B4.q_2 {
    public SerializationException(int index) {
        super(index);
    }
}
