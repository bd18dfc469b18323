package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Page;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Load effect of the post editors: when no page is given, the current user's own pages (those the
 * node lists for the user's id) go into pages, so the editor can offer to post as one of them. A
 * null search result becomes an empty list. The two constructors take the same values in the two
 * orders the editors pass them.
 */
public final class PagesLoader extends T3.i_2 implements a4.e_2 {
    public final MutableState pages;
    public final ClientSession session;
    public final Page page;
    public int label;

    public PagesLoader(MutableState pages, ClientSession session, Page page, Continuation continuation) {
        super(2, continuation);
        this.pages = pages;
        this.session = session;
        this.page = page;
    }

    public PagesLoader(Page page, ClientSession session, MutableState pages, Continuation continuation) {
        this(pages, session, page, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PagesLoader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new PagesLoader(this.pages, this.session, this.page, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                // Runs only without a page.
                if (this.page != null) {
                    return N3.A_2.a;
                }
                this.label = 1;
                obj = this.session.searchPages(this.session.getOwnPeerId(), this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List found = (List) obj;
        this.pages.setValue(found != null ? found : O3.v_2.a);
        return N3.A_2.a;
    }
}
