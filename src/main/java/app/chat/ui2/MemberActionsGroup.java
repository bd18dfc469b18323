/*
 * Renders the action rows for one group member and builds the callbacks they run. When the change
 * flags allow skipping, d emits nothing. Otherwise it shows an admin-role row only when canManage
 * is true, and a remove row when canManage is true or the member's role is "member". Each row's
 * callback is cached across passes and rebuilt only when one of the values it is checked against
 * changes or the cache slot still holds the empty sentinel.
 */
package app.chat.ui2;

import app.call.GroupMemberAction;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import com.velrotix.klich.common.model.GroupMember;

public final class MemberActionsGroup implements a4.f_2 {
    public final boolean canManage;
    public final GroupMember member;
    public final m4.A_2 scope;
    public final ClientSession repository;
    public final String groupId;
    public final F0.f0_2 confirmRemoveUserId;
    public final F0.f0_2 membersState;

    public MemberActionsGroup(F0.f0_2 confirmRemoveUserId, F0.f0_2 membersState, ClientSession repository,
            GroupMember member, String groupId, r4.c_2 scope, boolean canManage) {
        this.canManage = canManage;
        this.member = member;
        this.scope = scope;
        this.repository = repository;
        this.groupId = groupId;
        this.confirmRemoveUserId = confirmRemoveUserId;
        this.membersState = membersState;
    }

    @Override
    public final Object d(Object o, Object o1, Object o2) {
        l0.v_2 groupScope = (l0.v_2) o;
        F0.r_2 composer = (F0.r_2) o1;
        int changed = ((Number) o2).intValue();
        b4.i_2.e(groupScope, "$this$Group");
        // 0x11 keeps bits 0 and 4, so a result of 16 means bit 4 is set and bit 0 is clear. If
        // composer.D() is also true, only composer.S() runs and no row is emitted.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1396606678);
            F0.Z_2 empty = F0.m_2.a;
            m4.A_2 scope = this.scope;
            String groupId = this.groupId;
            ClientSession repository = this.repository;
            boolean canManage = this.canManage;
            GroupMember member = this.member;
            if (canManage) {
                // Compares the role with the literal "member"; any other role counts as not a
                // member. The result picks which of the two label strings is translated and is
                // also passed to the launcher.
                boolean isMember = b4.i_2.a(member.role, "member");
                String label = Messages.translate(isMember
                        ? "\u0421\u0434\u0435\u043b\u0430\u0442\u044c \u0430\u0434\u043c\u0438\u043d\u043e\u043c"
                        : "\u0421\u043d\u044f\u0442\u044c \u0430\u0434\u043c\u0438\u043d\u0430");
                composer.Y(1396612390);
                // Using | rather than || makes every composer check run on each pass, instead of
                // stopping at the first true one. isMember is included because the cached launcher
                // is built with it and must be replaced when the role flips.
                boolean inputsChanged = composer.i(scope) | composer.i(repository) | composer.g(groupId)
                        | composer.i(member) | composer.h(isMember);
                Object remembered = composer.N();
                // The stored value is reused unless an input changed or the slot still holds
                // F0.m_2.a, the value held in empty.
                if (inputsChanged || remembered == empty) {
                    GroupMember targetMember = this.member;
                    r4.c_2 contextScope = (r4.c_2) scope;
                    F0.f0_2 confirmRemoveUserId = this.confirmRemoveUserId;
                    ClientSession targetRepository = this.repository;
                    String targetGroupId = this.groupId;
                    F0.f0_2 membersState = this.membersState;
                    remembered = new GroupMemberActionLauncher(confirmRemoveUserId, membersState, targetRepository,
                            targetMember, targetGroupId, contextScope, isMember);
                    composer.i0(remembered);
                }
                a4.a onToggleAdmin = (a4.a) remembered;
                composer.q(false);
                EmojiPickerKt.ListRow(label, null, null, null, null, false, false, false, onToggleAdmin, null, null,
                        composer, 0, 0, 1790);
            }
            // Pairs with composer.Y(1396606678) above and runs whatever canManage is, so the
            // nesting stays the same in both cases.
            composer.q(false);
            // Managers get this row for any member; otherwise it appears only for members whose
            // role is "member".
            if (canManage || b4.i_2.a(member.role, "member")) {
                String label = Messages.translate(
                        "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0438\u0437 \u0433\u0440\u0443\u043f\u043f\u044b");
                composer.Y(1396624103);
                // Unlike the admin row, isMember is not part of this check, because
                // GroupMemberAction is not built with it.
                boolean scopeChanged = composer.i(scope) | composer.i(repository) | composer.g(groupId);
                boolean inputsChanged = composer.i(member) | scopeChanged;
                Object remembered = composer.N();
                if (inputsChanged || remembered == empty) {
                    GroupMember targetMember = this.member;
                    r4.c_2 contextScope = (r4.c_2) scope;
                    F0.f0_2 confirmRemoveUserId = this.confirmRemoveUserId;
                    ClientSession targetRepository = this.repository;
                    String targetGroupId = this.groupId;
                    F0.f0_2 membersState = this.membersState;
                    remembered = new GroupMemberAction(confirmRemoveUserId, targetRepository, targetGroupId,
                            targetMember, contextScope, membersState, 3);
                    composer.i0(remembered);
                }
                a4.a onRemove = (a4.a) remembered;
                composer.q(false);
                EmojiPickerKt.ListRow(label, null, null, null, null, false, true, false, onRemove, null, null,
                        composer, 14155776, 0, 1598);
            }
        }
        return N3.A_2.a;
    }
}
