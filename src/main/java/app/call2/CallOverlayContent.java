/*
 * Recomposition callback that redraws the call card: given a Composer and an Integer it does not
 * use, it calls CallScreen.CallCard with the captured controller and session.
 */
package app.call2;

import app.sync.ClientSession;

import app.functional.Combiner;

import runtime.Composer;
import runtime.ComposeNodes;

import core.Unit;

public final class CallOverlayContent implements Combiner {
    public final int kind;
    public final CallController viewModel;
    public final ClientSession config;
    public final int changedFlags;

    public CallOverlayContent(CallController viewModel, ClientSession config, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.config = config;
        this.changedFlags = changedFlags;
    }

    @Override // app.functional.Combiner
    public final Object combine(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both kinds make the same call.
        switch (kind) {
            case 0:
                // Bit 1 is set in the captured flags before updateChangedFlags, and the result is
                // what CallCard receives as its change flags.
                int flags = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
                CallScreen.CallCard(this.viewModel, this.config, composer, flags);
                return Unit.INSTANCE;
            default:
                int otherFlags = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
                CallScreen.CallCard(this.viewModel, this.config, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
