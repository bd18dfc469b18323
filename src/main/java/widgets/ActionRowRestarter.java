/*
 * Re-runs ActionRow on recomposition. combine takes the composer as its first argument and passes
 * the stored icon, label, modifier and click action back into ActionRow.
 */
package widgets;

import app.functional.Combiner;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** ActionRow's restart block (kind 3). */
public final class ActionRowRestarter implements Combiner {
    public final Object icon;
    public final String label;
    public final Object modifier;
    public final app.functional.Producer onClick;
    public final int changed;
    public final int kind;

    public ActionRowRestarter(Object icon, String label, Object modifier, app.functional.Producer onClick, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object combine(Object a, Object b) {
        // icon and modifier are kept as Object and cast back only here. A value of another type
        // given to the constructor therefore fails with ClassCastException at restart, not when
        // the block is built.
        app.chat.ui.UiHelpersKt.ActionRow((vector.ImageVector) icon, label, (modifiers.Modifier) modifier, onClick, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
