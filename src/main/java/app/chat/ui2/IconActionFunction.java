/*
 * Holds an icon, a style, a tint, a click callback and a flag word. When f is called with a
 * composer, it forwards them to CommentsPanel.drawCountBadge and then returns N3.A_2.a.
 */
package app.chat.ui2;

public final class IconActionFunction implements a4.e_2 {
    public final d1.e_2 icon;
    public final int style;
    public final long tint;
    public final a4.a onClick;
    public final int changed;

    public IconActionFunction(d1.e_2 icon, int style, long tint, a4.a onClick, int changed) {
        this.icon = icon;
        this.style = style;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast and null-checked through getClass. The flags sent are
        // changed with bit 1 forced on, passed through F0.d_2.d0.
        int updatedFlags = F0.d_2.d0(this.changed | 1);
        long j = this.tint;
        a4.a function0 = this.onClick;
        CommentsPanel.drawCountBadge(this.icon, this.style, j, function0, composer, updatedFlags);
        return N3.A_2.a;
    }
}
