/*
 * Recomposition callback that redraws one action button: it calls CallScreen.ActionButton on the
 * Composer it is given, with the captured icon, title, start time, duration, scale and end
 * callback.
 */
package app.call2;

import vector.ImageVector;

import runtime.Composer;
import runtime.ComposeNodes;

import app.functional.Combiner;
import app.functional.Producer;

import core.Unit;

public final class CallScreenContent implements Combiner {
    public final ImageVector viewModel;
    public final String title;
    public final long startedAt;
    public final long duration;
    public final float scale;
    public final Producer onEnd;
    public final int changedFlags;
    public final int defaultFlags;

    public CallScreenContent(ImageVector viewModel, String title, long startedAt, long duration, float scale, Producer onEnd, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.title = title;
        this.startedAt = startedAt;
        this.duration = duration;
        this.scale = scale;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // app.functional.Combiner
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags gets bit 1 set and goes through updateChangedFlags; defaultFlags is
        // passed on as captured.
        int flags = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
        CallScreen.ActionButton(this.viewModel, this.title, this.startedAt, this.duration, this.scale, this.onEnd, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
