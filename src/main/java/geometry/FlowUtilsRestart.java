package geometry;

import app.sync.ClientSession;
import social.ChatStack;

/**
 * The restart blocks of FlowUtils' screens (run again with the arguments they were called with,
 * bit 0 of the changed flags set), picked by kind: 0 GroupInfoScreen, 1 NewGroupScreen.
 */
public final class FlowUtilsRestart implements a4.e_2 {
    public final int kind;
    public final ClientSession repository;
    public final String chatId;
    public final ChatStack chatStack;
    public final int changed;

    public FlowUtilsRestart(int i, ClientSession repository, String chatId, ChatStack chatStack, int changed) {
        this.kind = i;
        this.repository = repository;
        this.chatId = chatId;
        this.chatStack = chatStack;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int flags = F0.d_2.d0(this.changed | 1);
        if (this.kind == 0) {
            FlowUtils.GroupInfoScreen(this.repository, this.chatId, this.chatStack, obj, flags);
        } else {
            FlowUtils.NewGroupScreen(this.repository, this.chatStack, obj, flags);
        }
        return N3.A_2.a;
    }
}
