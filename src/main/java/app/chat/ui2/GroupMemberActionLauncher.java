/*
 * Click action that clears the current selection and then starts a role update for one group
 * member. On b it sets selection to null. It then builds a GroupRoleUpdate from the repository,
 * group id, member and flag, and passes it to FlowUtils.launchTracked together with scope and
 * busy.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;

import com.velrotix.klich.common.model.GroupMember;

import app.sync.ClientSession;
import app.util.FlowUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class GroupMemberActionLauncher implements a4.a {
    public final MutableState selection;
    public final MutableState busy;
    public final GroupMember member;
    public final String groupId;
    public final CoroutineScope scope;
    public final ClientSession repository;
    public final boolean flag;

    /**
     * The parameter order differs from the field order: the repository comes third, the member
     * fourth, and the scope arrives typed as r4.c_2 but is stored as a CoroutineScope.
     */
    public GroupMemberActionLauncher(MutableState mutableState, MutableState mutableState2, ClientSession chatRepository, GroupMember groupMember, String str, r4.c_2 coroutineScope, boolean z) {
        this.selection = mutableState;
        this.repository = chatRepository;
        this.groupId = str;
        this.member = groupMember;
        this.flag = z;
        this.scope = coroutineScope;
        this.busy = mutableState2;
    }

    @Override
    public final Object b() {
        // The selection is cleared synchronously before the update is handed off, so it is already
        // null whatever the update's outcome.
        this.selection.setValue(null);
        FlowUtils.launchTracked(this.scope, this.busy, new GroupRoleUpdate(this.repository, this.groupId, this.member, this.flag, null));
        return Unit.INSTANCE;
    }
}
