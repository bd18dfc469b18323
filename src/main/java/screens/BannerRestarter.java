/*
 * Recomposes NoticeBanner with the stored notice and click handler whenever its restart block
 * runs; kind is stored but never consulted.
 */
package screens;

import app.chat.ui.UiHelpersKt;
import app.functional.Combiner;
import app.functional.Producer;
import chatmodel.Notice;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** The notice banner's restart block (kind 0). */
public final class BannerRestarter implements Combiner {
    public final int flags;
    public final int kind;
    public final Notice notice;
    public final Producer onClick;

    public BannerRestarter(int flags, int kind, Notice notice, Producer onClick) {
        this.flags = flags;
        this.kind = kind;
        this.notice = notice;
        this.onClick = onClick;
    }

    @Override
    public Object combine(Object a, Object b) {
        // Bit 0 is set on the saved flags before ComposeNodes.updateChangedFlags, and the second
        // argument of combine is ignored.
        UiHelpersKt.NoticeBanner(notice, onClick, (Composer) a, ComposeNodes.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
