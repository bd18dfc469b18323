// Stand-in for kotlin.Pair under a made-up name (see stdlib.ValuePair).
package app.lang;

public class Pair extends core.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
