/*
 * Adapts one of two bound calls to a one-argument function: invoke either resolves a sender name
 * from a string or hands a list to m4.C_2.u together with the bound scope and list.
 */
package app.chat.ui2;

import app.chat.media.AppHelpers;
import app.sync.ClientSession;
import com.velrotix.klich.data.local.GroupEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * One function-reference class with two bound targets, picked by caseId. Case 0 binds a Session
 * and GroupEntry; case 1 binds a scope and a snapshot state list (P0.q_2).
 */
public final class ChatFunctionRef extends b4.g_2 implements Function1<Object, Object> {
    public final int caseId;
    public final Object boundValue;
    /**
     * Holds the ClientSession in case 0 but the scope in case 1; invoke casts it according to
     * caseId.
     */
    public final Object session;

    public ChatFunctionRef(ClientSession session, GroupEntry p1) {
        super(1, b4.h_2.class, "replyName", "ChatScreen$replyName(Lcom/velrotix/klich/data/Session;Lcom/velrotix/klich/data/local/GroupEntry;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.caseId = 0;
        this.session = session;
        this.boundValue = p1;
    }

    /**
     * The scope is stored as given and cast to CoroutineScope only in invoke, so it must also be
     * one.
     */
    public ChatFunctionRef(r4.c_2 scope, P0.q_2 p2) {
        super(1, b4.h_2.class, "add", "ComposerDialog$add(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/util/List;)V", 0);
        this.caseId = 1;
        this.session = scope;
        this.boundValue = p2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return AppHelpers.resolveSenderName((ClientSession) this.session, (GroupEntry) this.boundValue, p0);
            // Any caseId other than 0 lands here; the argument must be a non-null List, and the
            // call returns Unit rather than a value.
            default:
                List p02 = (List) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                m4.C_2.u((CoroutineScope) this.session, null, null, new LoadMoreItemsJob((List) this.boundValue, null, p02), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
        }
    }
}
