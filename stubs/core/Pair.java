// Stand-in for kotlin.Pair under a made-up name (see stdlib.ValuePair).
package core;

public class Pair extends base.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
