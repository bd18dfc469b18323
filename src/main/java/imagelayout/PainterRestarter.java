/*
 * Holds every argument of one PainterContent call so that call can be run again later. The
 * constructor only stores the arguments. combine replays them in the same order, casting each
 * stored object back to the type PainterContent expects.
 */
package imagelayout;

import app.functional.Combiner;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** PainterContent's restart block. */
public final class PainterRestarter implements Combiner {
    public final Object painter;
    public final String contentDescription;
    public final Object modifier;
    public final Object alignment;
    public final Object contentScale;
    public final float alpha;
    public final Object colorFilter;
    public final int changed;
    public final int defaults;

    public PainterRestarter(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Only a is read, and it is used as the composer; b is ignored. Bit 0 is set on the stored
     * changed flags before they go through updateChangedFlags. defaults is passed on exactly as it
     * was stored.
     */
    @Override
    public Object combine(Object a, Object b) {
        app.chat.ui.UiHelpersKt.PainterContent((app.painting.BitmapPainter) painter, contentDescription, (modifiers.Modifier) modifier, (modifiers.Alignment) alignment, (measure.ContentScale) contentScale, alpha, (graphics.ColorFilter) colorFilter, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
