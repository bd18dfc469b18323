package app.ordering;

import app.model.ContactSummary;
import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.data.model.ChatMessage;

import java.util.Comparator;

/**
 * The shrinker's merged sort orders. Kind 1: chat list rows, the latest first (by the time of the
 * message shown, else of the contact). Kinds 4 and 6: chat messages by time. Kind 7: blocks by
 * height. Kinds whose callers are not in the build yet are added as they come in.
 */
public final class BlockOrdering implements Comparator {
    public final int kind;

    public BlockOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                return Long.compare(rowTime((ContactSummary) b), rowTime((ContactSummary) a));
            case 4:
            case 6:
                return Long.compare(((ChatMessage) a).timestamp, ((ChatMessage) b).timestamp);
            case 7:
                return Long.compare(((Block) a).height, ((Block) b).height);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    private static long rowTime(ContactSummary row) {
        return row.message != null ? row.message.timestamp : row.contact.addedAt;
    }
}
