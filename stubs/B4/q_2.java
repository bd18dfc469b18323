// Stand-in for kotlinx.serialization.UnknownFieldException under its shrunk name. The real class is final, so this is
// a subclass of the real kotlinx.serialization.SerializationException with the same message.
package B4;

import kotlinx.serialization.SerializationException;

public class q_2 extends SerializationException {
    public q_2(int index) {
        super("An unknown field for index " + index);
    }
}
