/*
 * Defers a call to EmojiPickerKt.EmojiCategoryPanel or EmojiPickerKt.Chip until f runs, passing
 * the stored modifier, text and enabled flag. The constructor overload picks the call: modifier
 * first gives kind 0, and text first gives kind 1.
 */
package app.ui;

/**
 * Kind 0 calls EmojiCategoryPanel and kind 1 calls Chip, both with the same fields and a
 * changed value with bit 0 forced on.
 */
public final class TextContent implements a4.e_2 {
    public final int kind;
    public final R0.q_2 modifier;
    public final String text;
    public final boolean enabled;
    public final int flags;
    /**
     * Passed unchanged as the second argument to either function, unlike flags, which goes through
     * d0.
     */
    public final int flagsExtra;

    public TextContent(R0.q_2 modifier, String text, boolean enabled, int flags, int flagsExtra) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    public TextContent(String text, R0.q_2 modifier, boolean enabled, int flags, int flagsExtra) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    @Override
    public final Object f(Object composerObj, Object valueObj) {
        switch (kind) {
            case 0: {
                F0.r_2 composer = (F0.r_2) composerObj;
                ((Integer) valueObj).intValue();
                int changedFlags = F0.d_2.d0(this.flags | 1);
                R0.q_2 modifier = this.modifier;
                String text = this.text;
                boolean enabled = this.enabled;
                // The argument order differs from the field order: the two flag values and the
                // composer come first, then modifier, text and enabled.
                EmojiPickerKt.EmojiCategoryPanel(changedFlags, flagsExtra, composer, modifier, text, enabled);
                return N3.A_2.a;
            }
            default: {
                F0.r_2 composer = (F0.r_2) composerObj;
                ((Integer) valueObj).intValue();
                int changedFlags = F0.d_2.d0(this.flags | 1);
                String text = this.text;
                R0.q_2 modifier = this.modifier;
                boolean enabled = this.enabled;
                EmojiPickerKt.Chip(changedFlags, flagsExtra, composer, modifier, text, enabled);
                return N3.A_2.a;
            }
        }
    }
}
