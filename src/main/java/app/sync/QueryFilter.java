package app.sync;

import com.velrotix.klich.common.ledger.NameRecord;

/**
 * The chat list's people search (kind 24, the one built): a name record of the ledger matches
 * when its nick contains the typed query, case ignored.
 */
public final class QueryFilter implements a4.c_2 {
    public final String query;
    public final int kind;

    public QueryFilter(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        NameRecord record = (NameRecord) obj;
        return Boolean.valueOf(kotlin.text.StringsKt.contains(record.nick, this.query, true));
    }
}
