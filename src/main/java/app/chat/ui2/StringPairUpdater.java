/*
 * Wraps the current selection of a text field with a left and a right marker. The result is
 * written back into the text and selection states, and the text is cut to the length limit. Both
 * kinds run the same steps. CommentsPanel.wrapSelection places the markers and returns the new
 * text paired with the new selection.
 */
package app.chat.ui2;

import kotlin.Pair;
import base.Unit;
import checks.Checks;
import fn.Lambda2;
import androidx.compose.runtime.MutableState;
import text.TextLimits;
import textinput.Selection;

import java.util.Map;

public final class StringPairUpdater implements a4.e_2 {

    /**
     * Maximum length kept by TextLimits.take after the markers are inserted.
     */
    public final int limit;
    public final MutableState text;
    /**
     * Holds the selection. It is read as x1.I_2, whose field a is passed on, and written back as a
     * Selection.
     */
    public final MutableState duration;

    public StringPairUpdater(int limit, MutableState text, MutableState duration, int kind) {
        this.kind = kind;
        this.limit = limit;
        this.text = text;
        this.duration = duration;
    }

    public final int kind;

    @Override
    public final Object f(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        // Both kinds wrap the current selection with the given markers
        switch (this.kind) {
            case 0: {
                String letterDisplay = (String) o;
                String digitDisplay = (String) o2;
                Checks.notNullParam(letterDisplay, "l");
                Checks.notNullParam(digitDisplay, "r");
                Map digits = CommentsPanel.siteNamesByDomain;
                String letterName = (String) this.text.getValue();
                x1.I_2 durationVal = (x1.I_2) this.duration.getValue();
                // wrapSelection takes the selection value first, then the current text and the two
                // markers.
                Pair result = CommentsPanel.wrapSelection(durationVal.a, letterName, letterDisplay, digitDisplay);

                String updatedText = (String) result.getFirst();
                long updatedSelection = ((x1.I_2) result.getSecond()).a;
                MutableState textHolder = this.text;
                // Trimming comes after wrapping, so the stored text never exceeds limit even with
                // the markers added.
                String limited = TextLimits.take(this.limit, updatedText);
                textHolder.setValue(limited);
                MutableState selectionHolder = this.duration;
                // The selection returned by wrapSelection is stored as it is, in a new Selection.
                Selection durationPair = new Selection(updatedSelection);
                selectionHolder.setValue(durationPair);
                return unit;
            }
            // Runs the same steps as kind 0.
            default: {
                String letterDisplay = (String) o;
                String digitDisplay = (String) o2;
                Checks.notNullParam(letterDisplay, "l");
                Checks.notNullParam(digitDisplay, "r");
                Map digits = CommentsPanel.siteNamesByDomain;
                String letterName = (String) this.text.getValue();
                x1.I_2 durationVal = (x1.I_2) this.duration.getValue();
                Pair result = CommentsPanel.wrapSelection(durationVal.a, letterName, letterDisplay, digitDisplay);

                String updatedText = (String) result.getFirst();
                long updatedSelection = ((x1.I_2) result.getSecond()).a;
                MutableState textHolder = this.text;
                String limited = TextLimits.take(this.limit, updatedText);
                textHolder.setValue(limited);
                MutableState selectionHolder = this.duration;
                Selection durationPair = new Selection(updatedSelection);
                selectionHolder.setValue(durationPair);
                return unit;
            }
        }

    }
}
