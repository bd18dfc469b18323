package app.chat.ui2;

import java.util.List;

/**
 * What the system picker hands back to the composer's attachment row (kind 0 gallery, 1 files, 2
 * the gallery from the sheet): the picked files are read into the attachments while the sheet
 * shows (ChatUtils.showAttachmentSheet), never past ten in all.
 */
public final class PickResultHandler implements a4.c_2 {
    public final int kind;
    public final m4.A_2 scope;
    public final F0.f0_2 sheetVisible;
    public final P0.q_2 attachments;

    public PickResultHandler(m4.A_2 coroutineScope, F0.f0_2 mutableState, P0.q_2 selection, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.sheetVisible = mutableState;
        this.attachments = selection;
    }

    @Override
    public final Object g(Object obj) {
        List picked = (List) obj;
        b4.i_2.e(picked, "picked");
        // Nothing picked leaves the sheet as it was.
        if (!picked.isEmpty()) {
            ChatUtils.showAttachmentSheet(this.scope, this.sheetVisible, this.attachments, picked);
        }
        return N3.A_2.a;
    }
}
