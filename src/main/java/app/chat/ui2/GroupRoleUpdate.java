/*
 * Runs one group-state update as a resumable job that sets a single member's role and then
 * finishes.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.FrameBuilder;
import com.velrotix.klich.common.model.GroupMember;

/**
 * Makes a member admin or takes it back: the group state is updated with the role, "admin" or
 * "member", keyed by the member's peer id (FrameBuilder 1), through reconnectPeer.
 */
public final class GroupRoleUpdate extends T3.i_2 implements a4.c_2 {
    /**
     * Resume point: 0 before the update is sent and 1 after it. Any other value reaches the
     * IllegalStateException in m.
     */
    public int label;
    public final ClientSession repository;
    public final String groupId;
    public final GroupMember member;
    public final boolean isAdmin;

    public GroupRoleUpdate(ClientSession repository, String groupId, GroupMember member, boolean isAdmin, R3.d_2 continuation) {
        super(1, continuation);
        this.repository = repository;
        this.groupId = groupId;
        this.member = member;
        this.isAdmin = isAdmin;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // Builds a fresh copy with the same session, group, member and flag. The copy starts at
        // label 0, so one run's progress is never carried into another.
        return new GroupRoleUpdate(this.repository, this.groupId, this.member, this.isAdmin, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return j((R3.d_2) R3.ContinuationWrapper.of(continuation), null);
    }

    @Override
    public final Object g(Object obj) {
        // Starts a run: a new copy is made from the given continuation and stepped once from label
        // 0.
        return ((GroupRoleUpdate) j((R3.d_2) obj, null)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                // True gives "admin" and false gives "member"; this job sends no other role.
                String role = this.isAdmin ? "admin" : "member";
                // The label is set before the call so that, if reconnectPeer suspends, the resume
                // lands in case 1 and the update is not sent a second time.
                this.label = 1;
                if (this.repository.reconnectPeer(this.groupId, new FrameBuilder(1, this.member.peerId, role), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}
