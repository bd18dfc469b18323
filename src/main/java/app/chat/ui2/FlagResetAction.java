/*
 * Zero-argument action that writes a fixed value into one MutableState, chosen by kind. Kinds 0 to
 * 3, 7, 10, 12, 13 and any other value write true. Kinds 4, 8 and 11 write false. Kinds 5, 6 and 9
 * write null. The value never depends on what the state already holds, so calling the action
 * repeatedly gives the same result as calling it once.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import app.session.UpdateUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements a4.a {
    public final MutableState state;
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always performs the same write.
     */
    public FlagResetAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        Object unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // kind is not range-checked; any value outside 0 to 13, including negatives, falls to
        // default and writes true.
        switch (this.kind) {
            case 0:
                {
                    Map entries = CommentsPanel.siteNamesByDomain;
                    mutableState.setValue(Boolean.valueOf(true));
                    return unit;
                }
            case 1:
                {
                    Map entries = CommentsPanel.siteNamesByDomain;
                    mutableState.setValue(Boolean.valueOf(true));
                    return unit;
                }
            case 2:
                {
                    Map entries = CommentsPanel.siteNamesByDomain;
                    mutableState.setValue(Boolean.valueOf(true));
                    return unit;
                }
            case 3:
                {
                    Map entries = CommentsPanel.siteNamesByDomain;
                    mutableState.setValue(Boolean.valueOf(true));
                    return unit;
                }
            case 4:
                // Kinds 4, 8 and 11 are the only ones that write false.
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 5:
                // Kinds 5, 6 and 9 write null, so readers of this state have to handle null as
                // well as true and false.
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 8:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 11:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 12:
                F0.c1_2 compositionLocal = UpdateUiKt.LocalUpdateController;
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 13:
                F0.c1_2 compositionLocal2 = UpdateUiKt.LocalUpdateController;
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            default:
                F0.c1_2 compositionLocal3 = UpdateUiKt.LocalUpdateController;
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
        }
    }
}
