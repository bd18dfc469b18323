/*
 * A one-argument function whose behaviour is chosen by kind and that combines its input with the
 * target and message fixed at construction. Kind 0, kind 2 and any other kind wrap the incoming
 * String into a ReportPub, ImportSearch or ImportPick frame. Kind 1 instead takes a GroupState and
 * returns a copy in which the member whose peerId equals target is rebuilt with message.
 */
package app.sync;

import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.net.proto.Frame;
import com.velrotix.klich.net.proto.Frame$ImportPick;
import com.velrotix.klich.net.proto.Frame$ImportSearch;
import com.velrotix.klich.net.proto.Frame$ReportPub;
import java.util.ArrayList;

public final class FrameBuilder implements a4.c_2 {
    public final String message;
    public final String target;
    public final int kind;

    public FrameBuilder(int kind, String target, String message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public final Object g(Object obj) {
        // Any kind outside 0 to 2 falls to the ImportPick branch, which, unlike the other
        // branches, makes no null check on the value.
        switch (this.kind) {
            case 0: {
                String value = (String) obj;
                b4.i_2.e(value, "it");
                return new Frame$ReportPub(value, this.target, this.message);
            }
            case 1: {
                GroupState state = (GroupState) obj;
                b4.i_2.e(state, "g");
                Iterable members = state.members;
                // The members are copied in order into a new list and the original list is only
                // read. Members with any other peer id are added unchanged, and the new list goes
                // into a GroupState copy.
                ArrayList updatedMembers = new ArrayList<>(O3.o_2.O(members, 10));
                for (GroupMember member : (Iterable<GroupMember>) members) {
                    if (b4.i_2.a(member.peerId, this.target)) {
                        member = GroupMember.copy$default(member, null, null, null, this.message, 15);
                    }
                    updatedMembers.add(member);
                }
                return GroupState.copy$default(state, null, null, updatedMembers, false, 0L, null, 0L, 495);
            }
            case 2: {
                String value = (String) obj;
                b4.i_2.e(value, "it");
                return new Frame$ImportSearch(value, this.target, this.message);
            }
            default: {
                String value = (String) obj;
                return new Frame$ImportPick(value, this.target, this.message);
            }
        }
    }
}
