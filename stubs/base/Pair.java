// Stand-in for kotlin.Pair under a made-up name (see stdlib.ValuePair).
package base;

public class Pair extends lang.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
