package appcore;

import app.functional.Transform;
import graphics.LayerScope;
import kotlin.Unit;

/** The media picker's thumbnail layer (kind 5): a selected item is dimmed. */
public final class DimFilter implements Transform {
    public final boolean selected;
    public final int kind;

    public DimFilter(boolean selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        ((LayerScope) scope).setAlpha(selected ? 0.6f : 1f);
        return Unit.INSTANCE;
    }
}
