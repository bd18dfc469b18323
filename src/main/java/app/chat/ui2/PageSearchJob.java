package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.social.SyncResponse;
import app.sync.ClientSession;
import chain.Chain;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.common.model.Page;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The global search (people, pages, posts), run for each query. Nicks from the ledger replica that
 * start with the query (without a leading "@") are suggested at once, at most 12, by nick. A query
 * of fewer than two characters (not counting "@") clears the results; a longer one is searched on
 * the node after 300 ms of quiet: the posts go into the cache, the pages whose title or about text
 * hold every term of two or more characters into pages, and loading stays on while a full batch of
 * 30 posts came back. A search without an answer sets empty and leaves the rest as it was.
 */
public final class PageSearchJob extends T3.i_2 implements a4.e_2 {
    public final ClientSession repo;
    public final PostFeedCache results;
    public final MutableState queryState;
    public final MutableState suggestionsState;
    public final MutableState pagesState;
    public final MutableState loadingState;
    public final MutableState busyState;
    public final MutableState emptyState;
    public String query;
    public int label;

    public PageSearchJob(ClientSession repo, PostFeedCache results, MutableState queryState, MutableState suggestionsState,
            MutableState pagesState, MutableState loadingState, MutableState busyState, MutableState emptyState, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.results = results;
        this.queryState = queryState;
        this.suggestionsState = suggestionsState;
        this.pagesState = pagesState;
        this.loadingState = loadingState;
        this.busyState = busyState;
        this.emptyState = emptyState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PageSearchJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PageSearchJob(this.repo, this.results, this.queryState, this.suggestionsState, this.pagesState, this.loadingState,
                this.busyState, this.emptyState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                String query = j4.n_2.C1((String) this.queryState.getValue()).toString();
                this.query = query;
                // Example: " @Ann " becomes "ann"; an empty prefix gives no suggestions.
                String prefix = j4.n_2.n1(query.toLowerCase(Locale.ROOT), "@");
                ArrayList suggestions = new ArrayList();
                if (prefix.length() > 0) {
                    // The replica's names are shared with the ledger, so they are read under its lock.
                    Chain chain = (Chain) this.repo.ledger.chain;
                    synchronized (chain) {
                        for (NameRecord record : chain.state.records.values()) {
                            if (record.nick.startsWith(prefix)) {
                                suggestions.add(record);
                            }
                        }
                    }
                    Collections.sort(suggestions, Comparator.comparing((NameRecord record) -> record.nick));
                }
                this.suggestionsState.setValue(suggestions.size() > 12 ? new ArrayList(suggestions.subList(0, 12)) : suggestions);
                // A leading "@" does not count, so "@a" clears the results instead of searching.
                if (j4.n_2.n1(query, "@").length() < 2) {
                    this.results.posts.clear();
                    this.pagesState.setValue(O3.v_2.a);
                    this.loadingState.setValue(Boolean.FALSE);
                    return N3.A_2.a;
                }
                this.label = 1;
                // Lets typing settle before searching.
                if (DelayKt.delay(300L, this) == suspended) {
                    return suspended;
                }
                // fall through
            }
            case 1: {
                z.c_2.z(obj);
                this.busyState.setValue(Boolean.TRUE);
                this.label = 2;
                obj = this.repo.fetchPeerPosts(this.query, Long.MAX_VALUE, this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            }
            case 2:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SyncResponse feed = (SyncResponse) obj;
        this.busyState.setValue(Boolean.FALSE);
        this.emptyState.setValue(feed == null);
        if (feed != null) {
            this.results.mergePosts(feed, false);
            // Example: "@ab cd x" gives ["ab", "cd"]. A page is kept only if every term appears in its
            // title or about text.
            ArrayList terms = new ArrayList();
            for (String term : this.query.toLowerCase(Locale.ROOT).split("\\s+")) {
                String bare = j4.n_2.n1(term, "@");
                if (bare.length() >= 2) {
                    terms.add(bare);
                }
            }
            ArrayList pages = new ArrayList();
            for (Page page : feed.getPages().values()) {
                String haystack = (page.title + " " + page.about).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (Object term : terms) {
                    if (!haystack.contains((String) term)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    pages.add(page);
                }
            }
            this.pagesState.setValue(pages);
            // A full batch of 30 posts keeps loading on; a shorter batch ends it.
            this.loadingState.setValue(feed.getPosts().size() >= 30);
        }
        return N3.A_2.a;
    }
}
