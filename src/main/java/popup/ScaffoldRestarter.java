/*
 * Recomposes ScaffoldBox with the stored modifier and content whenever its restart block runs,
 * whatever the kind.
 */
package popup;

import app.functional.Combiner;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** ScaffoldBox's restart block (kind 2). */
public final class ScaffoldRestarter implements Combiner {
    public final Object modifier;
    public final Object content;
    public final int changed;
    public final int kind;

    public ScaffoldRestarter(Object modifier, Object content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object combine(Object a, Object b) {
        // The changed flags get bit 0 set before ComposeNodes.updateChangedFlags, and combine's
        // second argument is not read.
        app.chat.ui.UiHelpersKt.ScaffoldBox((modifiers.Modifier) modifier, (lambda.ComposableLambda) content, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
