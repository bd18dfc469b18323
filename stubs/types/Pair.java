// Stand-in for kotlin.Pair under a made-up name (see stdlib.ValuePair).
package types;

public class Pair extends app.lang.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
