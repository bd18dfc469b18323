package chain;

import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.common.ledger.Tx;

import java.util.Comparator;

/** Mode 0 orders txs by nonce; any other mode orders name records by nick length, shortest first. */
public final class OrderComparator implements Comparator<Object> {
    public final int mode;

    public OrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                // Arguments are cast without checks, so the wrong mode or mixed types throw
                // ClassCastException.
                return Long.compare(((Tx) a).getNonce(), ((Tx) b).getNonce());
            default:
                // Equal lengths compare as 0.
                return Integer.compare(((NameRecord) a).getNick().length(), ((NameRecord) b).getNick().length());
        }
    }
}
