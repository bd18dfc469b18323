/*
 * Stores the eleven values and three int flag words of one EmojiPickerKt.ListRow call and replays
 * that call from f with the composer f receives as its first argument. The values are passed in
 * the order they are declared, so a reorder of ListRow's parameters has to be mirrored in the
 * fields, the constructor and f.
 */
package app.ui;

import N3.Unit;

public final class MarkdownBlockContent implements a4.e_2 {
    public final String text;
    public final R0.q_2 modifier;
    /**
     * colors holds an icon (app.icons.IconImage) and is forwarded as PlaylistRow's third argument.
     */
    public final app.icons.IconImage colors;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final a4.e_2 content;
    public final kotlin.jvm.functions.Function3 slot;
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    public MarkdownBlockContent(String text, R0.q_2 modifier, app.icons.IconImage colors, String title, String subtitle, boolean enabled, boolean checked, boolean selected, kotlin.jvm.functions.Function0 onClick, a4.e_2 content, kotlin.jvm.functions.Function3 slot, int changed, int changedExtra, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.slot = slot;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        // Only changed has bit 0 set before F0.d_2.d0; changedExtra goes through d0 as stored and
        // defaults is passed untouched. The composer sits between slot and the flag words.
        EmojiPickerKt.ListRow(this.text, this.modifier, this.colors, this.title, this.subtitle, this.enabled, this.checked, this.selected, this.onClick, this.content, this.slot, composer, F0.d_2.d0(this.changed | 1), F0.d_2.d0(this.changedExtra), this.defaults);
        return Unit.a;
    }
}
