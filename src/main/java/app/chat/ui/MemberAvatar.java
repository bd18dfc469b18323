/*
 * Draws a group member's avatar as a composable lambda. f takes the composer and the changed
 * flags, and either skips or calls UserAvatar with the session, the member's peer id, the name and
 * a size of 36.
 */
package app.chat.ui;

import app.sync.ClientSession;
import com.velrotix.klich.common.model.GroupMember;

/**
 * Kind 4: the leading avatar of a group member's row, drawn from the member's peer id and name.
 */
public final class MemberAvatar implements a4.e_2 {
    public final int kind;
    public final ClientSession repository;
    public final GroupMember member;
    public final String name;

    public MemberAvatar(ClientSession chatRepository, GroupMember groupMember, String str, int i) {
        this.kind = i;
        this.repository = chatRepository;
        this.member = groupMember;
        this.name = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        // When the low two flag bits equal 2 and composer.D() is true, it calls composer.S() and
        // returns without drawing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        avatar.Avatars.UserAvatar(this.repository, this.member.peerId, this.name, 36, null, false, composer, 3072, 48);
        return N3.A_2.a;
    }
}
