/*
 * Re-runs PlaylistItem on recomposition. combine takes the composer from its first argument and
 * calls PlaylistItem again with the item, index and click action stored when the block was made.
 */
package theme;

import app.functional.Combiner;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** PlaylistItem's restart block. */
public final class PlaylistItemRestarter implements Combiner {
    public final app.media.MediaItem item;
    public final int index;
    public final app.functional.Producer onClick;
    public final int changed;

    public PlaylistItemRestarter(app.media.MediaItem item, int index, app.functional.Producer onClick, int changed) {
        this.item = item;
        this.index = index;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object combine(Object a, Object b) {
        // The second argument is ignored. The stored flags get their lowest bit set before
        // updateChangedFlags.
        app.chat.ui.UiHelpersKt.PlaylistItem(item, index, onClick, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
