/*
 * Holds the arguments of one OverlayContent call so that call can be replayed, including its click
 * callback and whether taps are enabled. combine casts each stored object back to the type
 * OverlayContent expects.
 */
package material;

import app.functional.Combiner;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** OverlayContent's restart block. */
public final class OverlayRestarter implements Combiner {
    public final Object imageState;
    public final app.functional.Producer onClick;
    public final Object itemProvider;
    public final Object modifier;
    public final boolean tapEnabled;
    public final Object content;
    public final int changed;

    public OverlayRestarter(Object imageState, app.functional.Producer onClick, Object itemProvider, Object modifier, boolean tapEnabled, Object content, int changed) {
        this.imageState = imageState;
        this.onClick = onClick;
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.tapEnabled = tapEnabled;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Only a is read, as the composer, and bit 0 of changed is set before updateChangedFlags.
     * onClick and tapEnabled are passed without a cast because their stored types already match.
     */
    @Override
    public Object combine(Object a, Object b) {
        app.chat.ui.UiHelpersKt.OverlayContent((asyncimage.ImageState) imageState, onClick, (lazylayout.ItemProvider) itemProvider, (modifiers.Modifier) modifier, tapEnabled, (lambda.ComposableLambda) content, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
