/*
 * Decides whether a map entry has expired against a fixed time. Kind 0 reads a Pair value and
 * tests the age of its second element, and any other kind compares an AckEntry's expiresAt.
 */
package app.sync;

import app.functional.Transform;
import com.velrotix.klich.data.store.AckEntry;
import lang.Pair;

import java.util.Map;

public final class ExpiryFilter implements Transform {

    public final int kind;
    public final long time;

    public ExpiryFilter(long time, int kind) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        switch (this.kind) {
            case 0:
                // The entry counts as expired once the age is strictly above 20000. For example,
                // time 50000 with a stored 29000 gives 21000, which returns true.
                return this.time - ((Number) ((Pair) entry.getValue()).second).longValue() > 20000L;
            default:
                return ((AckEntry) entry.getValue()).expiresAt < this.time;
        }
    }
}
