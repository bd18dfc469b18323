// Stand-in for kotlinx.serialization.UnknownFieldException under another name: everything comes from B4.q_2.
package serialization;

public class UnknownFieldException extends B4.q_2 {
    public UnknownFieldException(int index) {
        super(index);
    }
}
