package comparators;

import app.sync.ClientSession;

import java.util.Comparator;

/**
 * Kind 2: the account's nicknames with the identity's current nickname first; the others keep
 * their order (the sort is stable).
 */
public final class LambdaComparator implements Comparator {
    public final int kind;
    public final ClientSession session;

    public LambdaComparator(int kind, ClientSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String nick = this.session.identity.nick;
        return kotlin.comparisons.ComparisonsKt.compareValues(!b4.i_2.a(obj, nick), !b4.i_2.a(obj2, nick));
    }
}
