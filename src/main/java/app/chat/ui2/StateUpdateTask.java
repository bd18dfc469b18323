/*
 * Zero-argument action that changes one MutableState according to kind. Depending on kind it
 * writes a fixed boolean, null, a MediaFilter choice or a new zero-length byte array, toggles a
 * boolean, or moves a millisecond timestamp to the first day of the previous or next month. Kinds
 * 6, 7, 15 and 20 read the current value first, so they require it to be a Number or Boolean; the
 * other kinds overwrite it without reading.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

import app.chat.ChatUi;
import app.media.MediaFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateTask implements a4.a {
    public final int kind;
    public final MutableState state;

    public StateUpdateTask(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        Object unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Any kind outside 0 to 28, negatives included, falls to default and writes false.
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 1:
                // Kinds 1 and 2 pass true and false to FlagUpdater.update instead of writing the
                // state directly.
                FlagUpdater.update(mutableState, true);
                return unit;
            case 2:
                FlagUpdater.update(mutableState, false);
                return unit;
            case 3:
                // Kinds 3 and 4 both select GIFS; only kind 5 selects STICKERS.
                mutableState.setValue(MediaFilter.GIFS);
                return unit;
            case 4:
                mutableState.setValue(MediaFilter.GIFS);
                return unit;
            case 5:
                mutableState.setValue(MediaFilter.STICKERS);
                return unit;
            case 6:
                // The state must hold a Number here; null or any other type throws on the cast.
                long longValue = ((Number) mutableState.getValue()).longValue();
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(longValue);
                // Calendar field 2 is MONTH and field 5 is DAY_OF_MONTH. The month is stepped back
                // first and the day set to 1 second, so the add cannot overflow into the wrong
                // month. For example, the 31st of a 31-day month first becomes the last day of the
                // previous month, then its day 1, and then ChatUi.clearTimeOfDay is applied.
                instance.add(2, -1);
                instance.set(5, 1);
                ChatUi.clearTimeOfDay(instance);
                mutableState.setValue(Long.valueOf(instance.getTimeInMillis()));
                return unit;
            case 7:
                long longValue2 = ((Number) mutableState.getValue()).longValue();
                Calendar instance2 = Calendar.getInstance();
                instance2.setTimeInMillis(longValue2);
                // Same steps as kind 6, one month forward, in the default time zone given by
                // Calendar.getInstance.
                instance2.add(2, 1);
                instance2.set(5, 1);
                ChatUi.clearTimeOfDay(instance2);
                mutableState.setValue(Long.valueOf(instance2.getTimeInMillis()));
                return unit;
            case 8:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 9:
                // Kinds 9, 17, 18, 19, 25 and 26 write null, so readers of this state must handle
                // null.
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 11:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 12:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 13:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 14:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 15:
                // Kinds 15 and 20 flip the current boolean; a null value throws when it is
                // unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 16:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                mutableState.setValue(null);
                return unit;
            case 19:
                mutableState.setValue(null);
                return unit;
            case 20:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 21:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 22:
                // Kind 22 writes a new zero-length array on each call, which differs from null and
                // from any earlier instance.
                mutableState.setValue(new byte[0]);
                return unit;
            case 23:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 24:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            case 25:
                mutableState.setValue(null);
                return unit;
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                mutableState.setValue(Boolean.valueOf(true));
                return unit;
            case 28:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
            default:
                mutableState.setValue(Boolean.valueOf(false));
                return unit;
        }
    }
}
