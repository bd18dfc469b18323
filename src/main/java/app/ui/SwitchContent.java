/*
 * Replays one of three calls chosen by kind, which each constructor fixes: 0 for
 * EmojiPickerKt.Card, 1 for EmojiPickerKt.SectionLabel and 2 for UiHelpersKt.PlaylistItem. first
 * and second are shared untyped slots whose meaning depends on kind, and f casts them back; f's
 * default branch handles every kind other than 0 and 1.
 */
package app.ui;

import N3.Unit;
import R0.Modifier;
import app.chat.ui.UiHelpersKt;
import app.media.MediaItem;

public final class SwitchContent implements a4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int defaults;

    public SwitchContent(Modifier modifier, N0.b_2 content, int changed, int defaults) {
        this.kind = 0;
        this.first = modifier;
        this.second = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Here changed is passed to PlaylistItem as a plain int argument, and defaults, with bit 0
     * set, becomes the flag word through F0.d_2.d0.
     */
    public SwitchContent(MediaItem mediaItem, int changed, a4.a onClick, int defaults) {
        this.kind = 2;
        this.first = mediaItem;
        this.changed = changed;
        this.second = onClick;
        this.defaults = defaults;
    }

    /**
     * The title goes to second and the modifier to first, the opposite of the parameter order.
     */
    public SwitchContent(String title, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.second = title;
        this.first = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                F0.r_2 composer = (F0.r_2) obj;
                ((Integer) obj2).intValue();
                N0.b_2 content = (N0.b_2) this.second;
                EmojiPickerKt.Card((R0.q_2) this.first, content, composer, F0.d_2.d0(this.changed | 1), this.defaults);
                return Unit.a;
            case 1:
                F0.r_2 composer2 = (F0.r_2) obj;
                ((Integer) obj2).intValue();
                EmojiPickerKt.SectionLabel((String) this.second, (R0.q_2) this.first, composer2, F0.d_2.d0(this.changed | 1), this.defaults);
                return Unit.a;
            default:
                F0.r_2 composer3 = (F0.r_2) obj;
                ((Integer) obj2).intValue();
                UiHelpersKt.PlaylistItem((MediaItem) this.first, this.changed, (a4.a) this.second, composer3, F0.d_2.d0(this.defaults | 1));
                return Unit.a;
        }
    }
}
