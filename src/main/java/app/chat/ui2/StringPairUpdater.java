package app.chat.ui2;

import base.Pair;
import base.Unit;
import checks.Checks;
import fn.Lambda2;
import runtime.MutableValue;
import text.TextLimits;
import textinput.Selection;

import java.util.Map;

/**
 * Wraps the current selection in the text with left and right markers. It stores the result cut to
 * the limit, together with the returned selection.
 */
public final class StringPairUpdater implements Lambda2 {

    public final int limit;
    public final MutableValue text;
    public final MutableValue duration;

    /**
     * Kind only selects a switch branch, and both branches run the same steps.
     */
    public StringPairUpdater(int limit, MutableValue text, MutableValue duration, int kind) {
        this.kind = kind;
        this.limit = limit;
        this.text = text;
        this.duration = duration;
    }

    public final int kind;

    @Override
    public final Object combine(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        // Both kinds wrap the current selection with the given markers
        switch (this.kind) {
            case 0: {
                String letterDisplay = (String) o;
                String digitDisplay = (String) o2;
                Checks.notNullParam(letterDisplay, "l");
                Checks.notNullParam(digitDisplay, "r");
                Map digits = TextFormatting.STYLES;
                // Both the text and the selection are read before either holder is written.
                String letterName = (String) this.text.getValue();
                Selection durationVal = (Selection) this.duration.getValue();
                Pair result = TextFormatting.wrapSelection(durationVal.value, letterName, letterDisplay, digitDisplay);

                String updatedText = (String) result.first;
                long updatedSelection = ((Selection) result.second).value;
                MutableValue textHolder = this.text;
                // The text is cut after wrapping, so the inserted markers count toward the limit.
                String limited = TextLimits.take(this.limit, updatedText);
                textHolder.setValue(limited);
                MutableValue selectionHolder = this.duration;
                // The selection is kept as a packed long and rewrapped in a new Selection before
                // it is stored.
                Selection durationPair = new Selection(updatedSelection);
                selectionHolder.setValue(durationPair);
                return unit;
            }
            default: {
                String letterDisplay = (String) o;
                String digitDisplay = (String) o2;
                Checks.notNullParam(letterDisplay, "l");
                Checks.notNullParam(digitDisplay, "r");
                Map digits = TextFormatting.STYLES;
                String letterName = (String) this.text.getValue();
                Selection durationVal = (Selection) this.duration.getValue();
                Pair result = TextFormatting.wrapSelection(durationVal.value, letterName, letterDisplay, digitDisplay);

                String updatedText = (String) result.first;
                long updatedSelection = ((Selection) result.second).value;
                MutableValue textHolder = this.text;
                String limited = TextLimits.take(this.limit, updatedText);
                textHolder.setValue(limited);
                MutableValue selectionHolder = this.duration;
                Selection durationPair = new Selection(updatedSelection);
                selectionHolder.setValue(durationPair);
                return unit;
            }
        }

    }
}
