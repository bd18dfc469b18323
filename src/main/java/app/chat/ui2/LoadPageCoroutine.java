/*
 * Runs the page form's save as a resumable job built from two kinds of one class. Kind 0 is the
 * outer job the screen starts. Kind 1 is a copy of it that the outer job runs through withContext
 * to make the single create or publish call. The outer job turns the inner result or failure into
 * state changes and navigation. The caller owns every state involved; this job only reads and
 * writes them.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import app.sync.CreatePageKt;
import app.sync.PublishPageJobKt;
import com.velrotix.klich.common.model.Page;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import social.ChatStack;
import social.Page2;

/**
 * Saves the page form. When editing is false a new page is created from the title, the handle, the
 * about text and the picked avatar; otherwise the existing page is published again with them
 * (which needs page). Kind 1 is that call, run on Dispatchers.Default. On success the form closes
 * and editing ends; a created page is opened, an edited one is loaded again (ChatSyncCoroutine with
 * the page screen's states). A failure's message goes to errorState.
 */
public final class LoadPageCoroutine extends T3.i_2 implements a4.e_2 {
    public final int kind;
    public final ClientSession repository;
    public final Page page;
    public final MutableState editing;
    public final MutableState titleState;
    public final MutableState aboutState;
    public final MutableState handleState;
    public final MutableState avatarState;
    public final ChatStack listener;
    public final MutableState formShown;
    public final m4.A_2 coroutineScope;
    public final String pageKey;
    public final boolean isProfile;
    public final MutableState notFoundState;
    public final PostFeedCache postFeedCache;
    public final MutableState titleDraft;
    public final MutableState commentsOff;
    public final MutableState hasMore;
    public final MutableState pagesState;
    public final MutableState errorState;
    /**
     * Resume point for whichever kind this instance runs: 0 before its call and 1 after it. Any
     * other value throws.
     */
    public int label;

    public LoadPageCoroutine(ClientSession repository, Page page, MutableState editing, MutableState titleState, MutableState aboutState,
            MutableState handleState, MutableState avatarState, ChatStack listener, MutableState formShown, r4.c_2 coroutineScope,
            String pageKey, boolean isProfile, MutableState notFoundState, PostFeedCache postFeedCache, MutableState titleDraft,
            MutableState commentsOff, MutableState hasMore, MutableState pagesState, MutableState errorState, Continuation continuation) {
        // This constructor always builds the outer job (kind 0). Inner kind 1 instances come only
        // from copy.
        this(0, repository, page, editing, titleState, aboutState, handleState, avatarState, listener, formShown, coroutineScope, pageKey,
                isProfile, notFoundState, postFeedCache, titleDraft, commentsOff, hasMore, pagesState, errorState, continuation);
    }

    public LoadPageCoroutine(int kind, ClientSession repository, Page page, MutableState editing, MutableState titleState,
            MutableState aboutState, MutableState handleState, MutableState avatarState, ChatStack listener, MutableState formShown,
            m4.A_2 coroutineScope, String pageKey, boolean isProfile, MutableState notFoundState, PostFeedCache postFeedCache,
            MutableState titleDraft, MutableState commentsOff, MutableState hasMore, MutableState pagesState, MutableState errorState,
            Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
        this.page = page;
        this.editing = editing;
        this.titleState = titleState;
        this.aboutState = aboutState;
        this.handleState = handleState;
        this.avatarState = avatarState;
        this.listener = listener;
        this.formShown = formShown;
        this.coroutineScope = coroutineScope;
        this.pageKey = pageKey;
        this.isProfile = isProfile;
        this.notFoundState = notFoundState;
        this.postFeedCache = postFeedCache;
        this.titleDraft = titleDraft;
        this.commentsOff = commentsOff;
        this.hasMore = hasMore;
        this.pagesState = pagesState;
        this.errorState = errorState;
    }

    /**
     * Every field is carried over unchanged and only kind and continuation differ, so the inner
     * job sees exactly the states the outer one was built with.
     */
    private LoadPageCoroutine copy(int kind, Continuation continuation) {
        return new LoadPageCoroutine(kind, this.repository, this.page, this.editing, this.titleState, this.aboutState, this.handleState,
                this.avatarState, this.listener, this.formShown, this.coroutineScope, this.pageKey, this.isProfile, this.notFoundState,
                this.postFeedCache, this.titleDraft, this.commentsOff, this.hasMore, this.pagesState, this.errorState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LoadPageCoroutine) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // Keeps this instance's kind, so restarting the outer job gives another outer job and
        // restarting an inner one gives another inner one.
        return copy(this.kind, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        // Inner step: read the four form values, make one call and hand its value back as the
        // result.
        if (this.kind == 1) {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    // The values are read when the inner job starts, so edits made after that
                    // point are not sent.
                    String title = (String) this.titleState.getValue();
                    String about = (String) this.aboutState.getValue();
                    String handle = (String) this.handleState.getValue();
                    byte[] avatar = (byte[]) this.avatarState.getValue();
                    this.label = 1;
                    if (!(Boolean) this.editing.getValue()) {
                        // Returns createPage's value directly. If it is the suspended marker, the
                        // caller suspends; otherwise that value is the inner result.
                        return CreatePageKt.createPage(this.repository, title, handle, about, avatar, this);
                    }
                    // A null page throws here and becomes the error message.
                    Page edited = this.page;
                    b4.i_2.b(edited);
                    // The arguments go in the order handle, avatar, title, about, which differs
                    // from createPage's order of title, handle, about, avatar.
                    return PublishPageJobKt.publishPageJob(this.repository, handle, avatar, title, about, edited, this);
                }
                case 1:
                    z.c_2.z(obj);
                    // The resumed value becomes the inner job's result and is passed unchanged to
                    // the outer job.
                    return obj;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        Object created;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    this.label = 1;
                    // copy(1, null) builds the inner job without a continuation. Its result, or
                    // whatever it throws, comes back here.
                    created = BuildersKt.withContext(Dispatchers.getDefault(), copy(1, null), this);
                    if (created == suspended) {
                        return suspended;
                    }
                    // Reached only when withContext returned a value without suspending.
                    failure = null;
                } catch (Throwable th) {
                    created = null;
                    failure = th;
                }
                break;
            case 1:
                // failure comes from N3.m_2.a(obj). When that is null, obj itself is taken as the
                // created value.
                failure = N3.m_2.a(obj);
                created = failure == null ? obj : null;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The form stays open and editing stays on, so the same input can be saved again.
        if (failure != null) {
            this.errorState.setValue(failure.getMessage());
            return N3.A_2.a;
        }
        // Both flags go false before either branch below, for a create and an edit alike.
        this.formShown.setValue(Boolean.FALSE);
        this.editing.setValue(Boolean.FALSE);
        // Only a Page result counts as created. Any other value, including null, takes the reload
        // branch.
        if (created instanceof Page) {
            // Opens the new page by pushing a Page2 built from its id onto listener.
            this.listener.push(new Page2(((Page) created).id));
        } else {
            // The edited page is loaded again in the screen's scope; this job does not wait for it.
            m4.C_2.u(this.coroutineScope, null, null, new ChatSyncCoroutine((r4.c_2) this.coroutineScope, this.repository, this.pageKey,
                    this.isProfile, (F0.f0_2) this.notFoundState, this.postFeedCache, (F0.f0_2) this.titleDraft,
                    (F0.f0_2) this.commentsOff, (F0.f0_2) this.hasMore, (F0.f0_2) this.pagesState, null), 3);
        }
        return N3.A_2.a;
    }
}
