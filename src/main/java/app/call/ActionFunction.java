/*
 * Combiner that re-invokes one of two composable screens with the stored owner and flags and
 * returns Unit. Kind 0 calls CameraCaptureScreen with owner cast to Transform, and every other
 * kind calls LoginScreen with owner cast to AppSession.
 */
package app.call;

import app.compose.ComposeHelpers;
import app.chat.ui.UiHelpersKt;
import app.runtime.ComposeNodes;
import app.runtime.Composer;
import app.sync.AppSession;
import app.functional.Combiner;
import app.functional.Transform;

import kotlin.Unit;

public final class ActionFunction implements Combiner {
    public final int kind;
    public final Object owner;
    public final int flags;

    public ActionFunction(Object owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public Object combine(Object a, Object b) {
        Composer c = (Composer) a;
        ((Integer) b).intValue();
        switch (kind) {
            case 0: {
                // Both branches pass flags with its lowest bit forced on through
                // updateChangedFlags, so each call uses the same stored flags value.
                ComposeHelpers.CameraCaptureScreen((Transform) owner, c,
                        ComposeNodes.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                UiHelpersKt.LoginScreen((AppSession) owner, (runtime.Composer) a, ComposeNodes.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
