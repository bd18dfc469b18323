/*
 * Keeps the arguments of one CommentsPanel.pageScreen call so that combine, given the Composer as
 * its first argument, can run that screen again with the same values.
 */
package app.ui;

import app.call.PlatformBridge;
import app.chat.ui2.CommentsPanel;
import app.functional.Combiner;
import app.sync.ClientSession;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;
import social.ChatStack;

/** The page screen's restart block (CommentsPanel.pageScreen with the same arguments). */
public final class ScreenRestarter implements Combiner {
    public final ClientSession repository;
    public final ChatStack nav;
    public final PlatformBridge platform;
    public final String pageId;
    public final boolean editing;
    public final int changed;
    public final int defaults;

    public ScreenRestarter(ClientSession repository, ChatStack nav, PlatformBridge platform, String pageId, boolean editing, int changed, int defaults) {
        this.repository = repository;
        this.nav = nav;
        this.platform = platform;
        this.pageId = pageId;
        this.editing = editing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object combine(Object a, Object b) {
        // Setting bit 0 (changed | 1) before updateChangedFlags means the rerun is never skipped
        // as unchanged; defaults is passed on as it came, and the second argument is not used.
        CommentsPanel.pageScreen(repository, nav, platform, pageId, editing, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
