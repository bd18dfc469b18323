package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.common.model.Page;

/**
 * Set as the scope callback at the end of ImportSheet.SourceRow. It draws the row again with the
 * same arguments and the caller's original flags.
 */
public final class SourceRowRestart implements a4.e_2 {
    public final ClientSession repo;
    public final String chatId;
    public final Page page;
    public final String label;
    public final boolean first;
    public final boolean second;
    public final a4.a onClick;
    public final int changed;

    public SourceRowRestart(ClientSession repo, String chatId, Page page, String label, boolean first, boolean second, a4.a onClick,
            int changed) {
        this.repo = repo;
        this.chatId = chatId;
        this.page = page;
        this.label = label;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        ImportSheet.SourceRow(this.repo, this.chatId, this.page, this.label, this.first, this.second, this.onClick, composer,
                F0.d_2.d0(this.changed | 1));
        return N3.A_2.a;
    }
}
