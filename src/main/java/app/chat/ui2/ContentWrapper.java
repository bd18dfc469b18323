/*
 * Adapts a two-argument combine call into a single CommentsPanel.ToggleSwitch call, passing the
 * stored selected flag, content and flags, and returns Unit.
 */
package app.chat.ui2;

import app.functional.Combiner;
import app.functional.Transform;
import app.lang.Unit;
import app.runtime.ComposeNodes;
import app.runtime.Composer;

/**
 * Повторно вызывает ChatUtils.ToggleSwitch при рекомпозиции.
 */
public final class ContentWrapper implements Combiner {
    public final boolean selected;
    public final Transform content;
    public final int flags;

    public ContentWrapper(int i, Transform transform, boolean z) {
        this.selected = z;
        this.content = transform;
        this.flags = i;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is always set before updateChangedFlags, so flags 6 becomes 7. p2 is unboxed above
        // only for its cast, so a non-Integer throws ClassCastException, and its value is dropped.
        int dd = ComposeNodes.updateChangedFlags(this.flags | 1);
        CommentsPanel.ToggleSwitch(this.selected, (a4.c_2) this.content, (F0.r_2) composer, dd);
        return Unit.INSTANCE;
    }
}
