package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.SourceSearch;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import social.ChatStack;

/**
 * Load effect of the import sheet: asks the node which platforms it imports from and which pages
 * were already imported (a search with an empty platform and text). Without an answer offline is
 * set and the lists stay as they were. Otherwise the platforms, in the sheet's platform order, and
 * the pages are published; during onboarding a node that imports from no platform ends the sheet.
 */
public final class ListLoadJob extends T3.i_2 implements a4.e_2 {
    public final ClientSession repo;
    public final boolean onboarding;
    public final F0.f0_2 offlineState;
    public final F0.f0_2 platformsState;
    public final F0.f0_2 sourcesState;
    public final ChatStack nav;
    public int label;

    public ListLoadJob(ClientSession repo, boolean onboarding, F0.f0_2 offlineState, F0.f0_2 platformsState, F0.f0_2 sourcesState,
            ChatStack nav, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.onboarding = onboarding;
        this.offlineState = offlineState;
        this.platformsState = platformsState;
        this.sourcesState = sourcesState;
        this.nav = nav;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ListLoadJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ListLoadJob(this.repo, this.onboarding, this.offlineState, this.platformsState, this.sourcesState, this.nav, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                obj = this.repo.lookupImport("", "", this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SourceSearch response = (SourceSearch) obj;
        if (response == null) {
            this.offlineState.setValue(Boolean.TRUE);
            return N3.A_2.a;
        }
        ArrayList platforms = new ArrayList(response.platforms);
        Collections.sort(platforms, new SortComparator(1));
        this.platformsState.setValue(platforms);
        this.sourcesState.setValue(response.items);
        if (this.onboarding && platforms.isEmpty()) {
            ImportSheet.finish(this.repo, this.nav);
        }
        return N3.A_2.a;
    }
}
