package app.chat.ui2;

/**
 * Set as the scope callback at the end of CommentsPanel.drawCountBadge. It draws the same badge
 * again with the icon, count, tint, click action and flags it was given.
 */
public final class CountBadgeRestart implements a4.e_2 {
    public final d1.e_2 icon;
    public final int count;
    public final long tint;
    public final a4.a onClick;
    public final int changed;

    public CountBadgeRestart(d1.e_2 icon, int count, long tint, a4.a onClick, int changed) {
        this.icon = icon;
        this.count = count;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags, so the restarted call runs its body.
        CommentsPanel.drawCountBadge(this.icon, this.count, this.tint, this.onClick, composer, F0.d_2.d0(this.changed | 1));
        return N3.A_2.a;
    }
}
