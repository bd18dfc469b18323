/*
 * Runs one fixed write on a shared state each time b() is called, with the caseId given at
 * construction choosing the write. b() returns Unit in every case except 27, which reads the state
 * instead of writing to it.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.Map;

public final class StateSetter implements a4.a {
    public final int caseId;
    public final MutableState state;

    /**
     * caseId is not checked; any value outside 0 to 28 falls to the default branch and sets TRUE.
     */
    public StateSetter(final int caseId, final MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Most cases only set TRUE, FALSE or null. Cases 16/17 and 20/21 go through
        // CommentsPanel.setFlag2 instead of writing directly.
        switch (caseId) {
            // Case numbers follow no pattern: cases 0, 2 and 4 all set FALSE while 3 and 5 set
            // TRUE, so look up the exact case before reusing an id.
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(null);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                state.setValue(Boolean.TRUE);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(null);
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                // setFlag2 takes the state and a boolean, so these cases leave the actual write to
                // CommentsPanel.
                CommentsPanel.setFlag2(state, true);
                break;
            case 17:
                CommentsPanel.setFlag2(state, false);
                break;
            case 18:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                CommentsPanel.setFlag2(state, true);
                break;
            case 21:
                CommentsPanel.setFlag2(state, false);
                break;
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 23: {
                // Reading the static CommentsPanel.siteNamesByDomain field makes the JVM
                // initialize CommentsPanel first if it has not been yet; the same read comes
                // before the write in cases 24 to 26, 28 and the default.
                Map cache = CommentsPanel.siteNamesByDomain;
                state.setValue(null);
                break;
            }
            case 24:
                Map cache2 = CommentsPanel.siteNamesByDomain;
                state.setValue(Boolean.TRUE);
                break;
            case 25:
                Map cache3 = CommentsPanel.siteNamesByDomain;
                state.setValue(Boolean.TRUE);
                break;
            case 26:
                Map cache4 = CommentsPanel.siteNamesByDomain;
                state.setValue(null);
                break;
            case 27:
                // Returns the state's value boxed as a Float instead of Unit, so the state must
                // hold a Number; a null or any other type throws.
                return ((Number) state.getValue()).floatValue();
            case 28:
                // A new zero-length array is created on every call, so each write stores a
                // distinct instance even though the contents are the same.
                byte[] empty = new byte[0];
                Map cache5 = CommentsPanel.siteNamesByDomain;
                state.setValue(empty);
                break;
            default:
                Map cache6 = CommentsPanel.siteNamesByDomain;
                state.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
