/*
 * Runs one of three actions chosen by the constructor that was called. Each constructor stores its
 * arguments in the same shared fields but with different meanings, and b() casts them back
 * according to kind. Whenever a branch starts work, it builds a task object holding those fields
 * and hands it, together with a scope, to m4.C_2.u. It then returns the unit value straight away,
 * so the task's result is seen only through the state holders it was given.
 */
package app.chat.ui2;

import app.discovery.PeerInfo;
import app.sync.ClientSession;
import social.ChatStack;

// kind 0 = submit a six-character code, 1 = fetch group state, other kinds = submit the text input
public final class ActionRunner2
implements a4.a {
    /**
     * Set once by the constructor and never changed; b() relies on it to know which types input,
     * extra and callback hold.
     */
    public final int kind;
    public final m4.A_2 scope;
    public final F0.f0_2 stateA;
    public final F0.f0_2 stateB;
    public final F0.f0_2 stateC;
    /**
     * The meaning depends on kind: for kind 0 these three are state holders plus an a4.e_2; for
     * kind 1 a ClientSession, a P0.q_2 and a ChatStack; for kind 2 a ClientSession, a String and a
     * PostFeedCache.
     */
    public final Object input;
    public final Object extra;
    public final Object callback;

    public ActionRunner2(r4.c_2 scope, ClientSession repo, P0.q_2 session, F0.f0_2 title, F0.f0_2 error, ChatStack nav, F0.f0_2 mutableState3) {
        kind = 1;
        this.scope = scope;
        input = repo;
        extra = session;
        stateA = title;
        stateB = error;
        callback = nav;
        stateC = mutableState3;
    }

    public ActionRunner2(r4.c_2 scope, F0.f0_2 stateA, F0.f0_2 stateB, F0.f0_2 stateC, F0.f0_2 stateD, F0.f0_2 stateE, a4.e_2 callback) {
        this.kind = 0;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.input = stateD;
        this.extra = stateE;
        this.callback = callback;
    }

    public ActionRunner2(r4.c_2 scope, F0.f0_2 stateA, F0.f0_2 stateB, ClientSession input, String extra, PostFeedCache callback, F0.f0_2 stateC) {
        this.kind = 2;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.input = input;
        this.extra = extra;
        this.callback = callback;
        this.stateC = stateC;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                PeerInfo peerInfo = (PeerInfo) this.stateA.getValue();
                if (peerInfo == null) {
                    // With no peer, nothing is sent; the Number in stateB goes up by one instead,
                    // e.g. 2 becomes 3.
                    this.stateB.setValue(((Number) this.stateB.getValue()).intValue() + 1);
                } else {
                    Boolean bl = (Boolean) this.stateC.getValue();
                    // stateC acts as an in-flight flag. A call while it is true does nothing, and
                    // so does a code of any length other than exactly six, e.g. "12345".
                    if (!bl && ((String) ((F0.f0_2) this.input).getValue()).length() == 6) {
                        // The flag is set before the task is built, so a second call arriving
                        // before the task runs stops at the check above; the task also receives
                        // stateC.
                        this.stateC.setValue(Boolean.TRUE);
                        ((F0.f0_2) this.extra).setValue(null);
                        // Only this kind builds a new scope, through m4.C_2.b from this.scope.g();
                        // the other kinds pass this.scope unchanged.
                        r4.c_2 coroutineScope = m4.C_2.b(this.scope.g());
                        CodeRequestTask codeRequestTask = new CodeRequestTask(peerInfo, (a4.e_2) this.callback, (F0.f0_2) this.input, this.stateC, (F0.f0_2) this.extra, null);
                        m4.C_2.u(coroutineScope, null, null, codeRequestTask, 3);
                    }
                }
                return N3.A_2.a;
            }
            case 1: {
                ChatStack chatStack = (ChatStack) this.callback;
                F0.f0_2 mutableState = this.stateC;
                m4.A_2 coroutineScope = this.scope;
                FetchGroupStateContinuation requestState = new FetchGroupStateContinuation((ClientSession) this.input, (P0.q_2) this.extra, this.stateA, this.stateB, chatStack, mutableState, null);
                m4.C_2.u(coroutineScope, null, null, requestState, 3);
                return N3.A_2.a;
            }
            default: {
                // stateA is the loading flag; while it is true the call is ignored, so only one
                // LoadPostsTask is started at a time.
                if (!((Boolean) this.stateA.getValue()).booleanValue()) {
                    String cursor1 = (String) this.stateB.getValue();
                    // stateB holds the cursor, and loading goes ahead only when j4.n_2.f1 returns
                    // false for it.
                    if (!j4.n_2.f1(cursor1)) {
                        this.stateA.setValue(true);
                        // The cursor is read again after the flag is set. The task receives this
                        // value and also stateB itself.
                        String cursor = (String) this.stateB.getValue();
                        LoadPostsTask addPostRequest = new LoadPostsTask((ClientSession) this.input, cursor, (String) this.extra, (PostFeedCache) this.callback, this.stateB, this.stateC, this.stateA, null);
                        m4.C_2.u(this.scope, null, null, addPostRequest, 3);
                    }
                }
                return N3.A_2.a;
            }
        }
    }
}
