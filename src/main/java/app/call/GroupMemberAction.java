package app.call;

import app.sync.ClientSession;
import app.sync.StateUpdater2;
import app.util.FlowUtils;
import com.velrotix.klich.common.model.GroupMember;

/**
 * Kind 3: "remove from the group" in a member's menu. The menu's member is let go, then the group
 * state without the member (StateUpdater2 kind 16) goes out through reconnectPeer in the screen's
 * scope, while busy is held.
 */
public final class GroupMemberAction implements a4.a {
    public final int kind;
    public final F0.f0_2 selection;
    public final ClientSession repository;
    public final String groupId;
    public final GroupMember member;
    public final r4.c_2 scope;
    public final F0.f0_2 busy;

    public GroupMemberAction(F0.f0_2 selection, ClientSession repository, String groupId, GroupMember member, r4.c_2 scope, F0.f0_2 busy, int kind) {
        this.kind = kind;
        this.selection = selection;
        this.repository = repository;
        this.groupId = groupId;
        this.member = member;
        this.scope = scope;
        this.busy = busy;
    }

    @Override
    public final Object b() {
        this.selection.setValue(null);
        StateUpdater2 removal = new StateUpdater2(this.member.peerId, 16);
        FlowUtils.launchTracked(this.scope, this.busy, (kotlin.jvm.functions.Function1<Object, Object>) continuation ->
                this.repository.reconnectPeer(this.groupId, (a4.c_2) removal::apply, (kotlin.coroutines.Continuation) continuation));
        return N3.A_2.a;
    }
}
