package app.lambdas;

import app.functional.Producer;
import app.functional.Transform;
import kotlin.Unit;

/**
 * Click callback that hands its captured item to a handler, picked by kind. 10: a sticker cell of
 * the sticker grid (StickerPackLambda) passes its StickerItem's id to onClick (the sticker sent).
 */
public final class ItemClickLambda implements Producer {
    public final Transform onClick;
    public final int kind;
    public final Object item;

    public ItemClickLambda(Transform onClick, int kind, Object item) {
        this.onClick = onClick;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object produce() {
        this.onClick.apply(this.kind == 10 ? ((app.ui.StickerItem) this.item).id : this.item);
        return Unit.INSTANCE;
    }
}
