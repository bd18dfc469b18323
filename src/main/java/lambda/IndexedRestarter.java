/*
 * Keeps a HandlePopup call's handle state, alignment and content together with its changed flags.
 * combine casts them back to their types and reruns the call.
 */
package lambda;

import app.functional.Combiner;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** HandlePopup's restart block (kind 9). */
public final class IndexedRestarter implements Combiner {
    public final int changed;
    public final int kind;
    public final Object handleState;
    public final Object alignment;
    public final Object content;

    public IndexedRestarter(int changed, int kind, Object handleState, Object alignment, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.handleState = handleState;
        this.alignment = alignment;
        this.content = content;
    }

    /**
     * The composer arrives as a and b is unused. Bit 0 is set on changed before
     * updateChangedFlags.
     */
    @Override
    public Object combine(Object a, Object b) {
        app.chat.ui.UiHelpersKt.HandlePopup((selection.HandleState) handleState, (modifiers.Alignment) alignment, (lambda.ComposableLambda) content, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
