package app.mapping;

import com.velrotix.klich.common.ledger.NameRecord;

/**
 * The chat list's people search (kind 23, the one built): an entry of the search index (the
 * ledger's name records) as the record the filter and the rows read.
 */
public final class EntryMappers implements a4.c_2 {
    public final int kind;

    public EntryMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        return (NameRecord) obj;
    }
}
