// Stand-in for kotlin.Pair under a made-up name (see stdlib.ValuePair).
package lang;

public class Pair extends stdlib.ValuePair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
