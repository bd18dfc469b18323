/*
 * Builds one of three query frames from a string input, a stored value, a stored id and the
 * current account's peer id. Variant 0 yields a channel query and variant 1 a search query, both
 * with a String value. Any other variant yields a feed query whose value is a List. The value's
 * type must match the variant, or the cast in g fails.
 */
package app.sync;

import com.velrotix.klich.net.proto.Frame$ChannelQuery;
import com.velrotix.klich.net.proto.Frame$FeedQuery;
import com.velrotix.klich.net.proto.Frame$SearchQuery;

import java.util.List;

public final class QueryBuilder implements a4.c_2 {

    public final int variant;
    public final long idToUse;
    public final ClientSession owner;
    public final Object value;

    /**
     * This constructor always selects variant 1, so the query string becomes the stored value of a
     * search query.
     */
    public QueryBuilder(String query, ClientSession owner, long idToUse) {
        this.variant = 1;
        this.value = query;
        this.owner = owner;
        this.idToUse = idToUse;
    }

    /**
     * inputToUse must be a String for variants 0 and 1 and a List for any other; the mismatch
     * shows only when g runs.
     */
    public QueryBuilder(Object inputToUse, long userIdToUse, ClientSession owner, int id) {
        this.variant = id;
        this.value = inputToUse;
        this.idToUse = userIdToUse;
        this.owner = owner;
    }

    @Override
    public final Object g(Object input) {
        switch (this.variant) {
            case 0: {
                String t = (String) input;
                b4.i_2.e(t, "it");
                Object companion = Frame$ChannelQuery.Companion;
                // The peer id is read at each call, not at construction, so a frame carries
                // whichever account the identity holds then.
                String str = this.owner.identity.getAccountInfo().peerId;
                Object obj = this.value;
                return new Frame$ChannelQuery(this.idToUse, t, (String) obj, str);
            }
            case 1: {
                String t2 = (String) input;
                b4.i_2.e(t2, "it");
                Object companion2 = Frame$SearchQuery.Companion;
                String str2 = this.owner.identity.getAccountInfo().peerId;
                Object obj2 = this.value;
                return new Frame$SearchQuery(this.idToUse, t2, (String) obj2, str2);
            }
            default: {
                String t3 = (String) input;
                b4.i_2.e(t3, "it");
                Object companion3 = Frame$FeedQuery.Companion;
                String str3 = this.owner.identity.getAccountInfo().peerId;
                Object obj3 = this.value;
                // The feed query takes its arguments in a different order from the other two:
                // input, list, id, then peer id.
                return new Frame$FeedQuery(t3, (List) obj3, this.idToUse, str3);
            }
        }
    }
}
