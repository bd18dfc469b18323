package app.session;

import app.call.PlatformBridge;

/**
 * UpdateDialog's restart block: composes it again with the same arguments. kind 0 is the one set
 * on the early return (no update controller), 1 the one on the drawn path.
 */
public final class LifecycleObserver implements a4.e_2 {
    public final int kind;
    public final PlatformBridge platform;
    public final int changed;

    public LifecycleObserver(PlatformBridge platform, int changed, int kind) {
        this.kind = kind;
        this.platform = platform;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        UpdateUiKt.UpdateDialog(this.platform, (F0.r_2) obj, F0.d_2.d0(this.changed | 1));
        return N3.A_2.a;
    }
}
