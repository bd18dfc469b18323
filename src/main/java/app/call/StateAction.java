/*
 * Bundles one of eight zero-argument UI actions, chosen by kind, each of which resets a state and
 * starts some work. The actions are: scan a QR image, submit a value, run a list or member action,
 * load a post page, run a post action, import a source, or request media permission. Each
 * constructor stores its arguments in the generic slots first to fifth in its own order, and each
 * action casts the slots back to the types it expects. b dispatches on kind, so the kind must
 * match the slot layout its constructor produced, or a cast fails.
 */
package app.call;

import android.content.Context;

import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.net.proto.ImportSource;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.MediaFilter;
import permissions.PermissionType;
import screens.ImportJob;
import app.chat.ui2.ImportSheet;
import app.chat.ui2.ChatActionsHandler;
import app.chat.ui2.CommentsPanel;
import app.chat.ui2.LoadDataCoroutine;
import app.chat.ui2.PostFeedCache;
import app.chat.ui2.PostPageLoader;
import app.chat.ui2.PostActionTask;
import screens.SubmitValueJob;
import app.util.FlowUtils;
import app.sync.ClientSession;
import app.sync.StateUpdater2;

public final class StateAction implements a4.a {
    public final int kind;

    public final F0.f0_2 state;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public StateAction(F0.f0_2 state, ClientSession viewModel, String text, Object item, r4.c_2 coroutineScope, F0.f0_2 state2, int kind) {
        this.kind = kind; this.state = state;
        this.first = viewModel;
        this.second = text;
        this.third = item;
        this.fourth = coroutineScope;
        this.fifth = state2;
    }
    /**
     * Always kind 0: requestImage goes in first, onResult in second, and the handled flag, context
     * and feedback in third to fifth, the order scanQr reads them.
     */
    public StateAction(a4.c_2 requestImage, AtomicBoolean handled, Context context, e1.a feedback, a4.c_2 onResult, F0.f0_2 state) {
        this.kind = 0; this.state = state;
        this.first = requestImage;
        this.second = onResult;
        this.third = handled;
        this.fourth = context;
        this.fifth = feedback;
    }
    /**
     * Always kind 6, with slots in the order importSource reads them.
     */
    public StateAction(ImportSource source, P0.t_2 started, ClientSession viewModel, m4.A_2 coroutineScope, F0.f0_2 sourcesState, F0.f0_2 state) {
        this.kind = 6; this.state = state;
        this.first = source;
        this.second = started;
        this.third = viewModel;
        this.fourth = coroutineScope;
        this.fifth = sourcesState;
    }
    public StateAction(Object first, Object second, Object third, F0.f0_2 state, F0.f0_2 state2, F0.f0_2 state3, int kind) {
        this.kind = kind; this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = state2;
        this.fifth = state3;
    }
    public StateAction(m4.A_2 coroutineScope, F0.f0_2 state, ClientSession viewModel, Object item, Object extra, F0.f0_2 state2, int kind) {
        this.kind = kind; this.state = state;
        this.first = coroutineScope;
        this.second = viewModel;
        this.third = item;
        this.fourth = extra;
        this.fifth = state2;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: return scanQr();
            case 1: return submitValue();
            case 2: return runListAction();
            case 3: return runMemberAction();
            case 4: return loadSection();
            case 5: return runPostAction();
            case 6: return importSource();
            // Any kind outside 0 to 6 runs pickMedia.
            default: return pickMedia();
        }
    }

    private N3.A_2 scanQr() {
        QrDecodeAction onBytes = new QrDecodeAction((AtomicBoolean) this.third, (Context) this.fourth, (e1.a) this.fifth, (a4.c_2) this.second, this.state);
        ((a4.c_2) this.first).g(onBytes);
        return N3.A_2.a;
    }
    private N3.A_2 submitValue() {
        // The state is set false before the job is passed to m4.C_2.u.
        this.state.setValue(Boolean.FALSE);
        SubmitValueJob job = new SubmitValueJob((ClientSession) this.second, (String) this.third, (F0.f0_2) this.fourth, (F0.f0_2) this.fifth, null);
        m4.C_2.u((m4.A_2) this.first, null, null, job, 3);
        return N3.A_2.a;
    }
    private N3.A_2 runListAction() {
        this.state.setValue(Boolean.FALSE);
        // Uses LoadDataCoroutine mode 1 with a P0.q_2 item; runMemberAction below uses mode 2 with
        // a GroupMember and resets the state to null instead of false.
        LoadDataCoroutine job = new LoadDataCoroutine((ClientSession) this.first, (String) this.second, (P0.q_2) this.third, null, 1);
        // launchTracked gets the fifth slot's state along with the scope and the job.
        FlowUtils.launchTracked((m4.A_2) this.fourth, (F0.f0_2) this.fifth, job);
        return N3.A_2.a;
    }
    private N3.A_2 runMemberAction() {
        this.state.setValue(null);
        LoadDataCoroutine job = new LoadDataCoroutine((ClientSession) this.first, (String) this.second, (GroupMember) this.third, null, 2);
        FlowUtils.launchTracked((m4.A_2) this.fourth, (F0.f0_2) this.fifth, job);
        return N3.A_2.a;
    }
    private N3.A_2 loadSection() {
        r4.c_2 scope = (r4.c_2) this.first;
        // reading the field forces initialization of CommentsPanel
        Map feeds = CommentsPanel.siteNamesByDomain;
        PostPageLoader job = new PostPageLoader(false, (ClientSession) this.second, (PostFeedCache) this.third, this.state, (F0.f0_2) this.fourth, (F0.f0_2) this.fifth, null);
        m4.C_2.u(scope, null, null, job, 3);
        return N3.A_2.a;
    }
    private N3.A_2 runPostAction() {
        // The flag on this.state is set false before the post action job is passed on.
        CommentsPanel.setFlag(this.state, false);
        PostActionTask job = new PostActionTask((ClientSession) this.second, (Post) this.third, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.runtime.MutableState) this.fifth);
        m4.C_2.u((m4.A_2) this.first, null, null, job, 3);
        return N3.A_2.a;
    }
    private N3.A_2 importSource() {
        ImportSource source = (ImportSource) this.first;
        String type = source.platform;
        // reading the field forces initialization of ImportSheet
        List entries = ImportSheet.supportedPlatforms;
        String id = source.handle;
        // The key joins platform and handle with a colon, so platform a and handle b give a:b; it
        // names this source's entry in started.
        String key = type + ":" + id;
        P0.t_2 started = (P0.t_2) this.second;
        Object current = started.get(key);
        // an import already running for this source is not started again
        if (!Objects.equals(current, Boolean.TRUE)) {
            // The source's page in the feed, when it was imported before (null otherwise).
            String error = ImportSheet.pickedPageId((F0.f0_2) this.fifth, type, id, source.page);
            ClientSession viewModel = (ClientSession) this.third;
            if (error != null) {
                // An imported source is taken back: its page unfollowed and the picked source
                // dropped. The key stays unmarked, so a later click imports it again.
                viewModel.followPeer(error);
                viewModel.store.update((kotlin.jvm.functions.Function1) new StateUpdater2(error, 21));
            } else {
                // Marked before the job is launched, so a second call with the same key is skipped
                // by the check above; ImportJob receives started and key with the rest.
                started.put(key, Boolean.TRUE);
                // Cleared to null before the import job starts.
                this.state.setValue(null);
                ImportJob job = new ImportJob(started, key, viewModel, type, id, this.state, null);
                m4.C_2.u((m4.A_2) this.fourth, null, null, job, 3);
            }
        }
        return N3.A_2.a;
    }
    private N3.A_2 pickMedia() {
        PermissionType type = PermissionType.MEDIA;
        F0.f0_2 pickedState = (F0.f0_2) this.fifth;
        r4.c_2 scope = (r4.c_2) this.second;
        MediaFilter filter = (MediaFilter) this.third;
        PlatformBridge requester = (PlatformBridge) this.first;
        // Requests PermissionType.MEDIA through the bridge, handing it a ChatActionsHandler built
        // from the scope, the filter, the requester itself and the three states.
        requester.request(type, new ChatActionsHandler(scope, filter, requester, this.state, (F0.f0_2) this.fourth, pickedState));
        return N3.A_2.a;
    }
}
