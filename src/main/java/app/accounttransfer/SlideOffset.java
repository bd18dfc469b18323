package app.accounttransfer;

/**
 * The horizontal slide offset of the tab-change transition (ContentTransformer kind 1): given the
 * content's full width, kind 0 gives where the incoming content starts and kind 1 where the
 * outgoing one ends, a quarter of the width away. direction 1 (a screen was pushed) brings the new
 * content in from the right and moves the old one out to the left; -1 the other way.
 */
public final class SlideOffset implements a4.c_2 {
    public final int direction;
    public final int kind;

    public SlideOffset(int direction, int kind) {
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        int fullWidth = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.direction * fullWidth / 4);
            default:
                return Integer.valueOf(-this.direction * fullWidth / 4);
        }
    }
}
