/*
 * Callback with three modes fixed by the constructor: mode 0 checks a typed date and starts a
 * SaveProfileJob, mode 1 starts a PostFetchJob, and mode 2 starts a StickerPackLoader3. Each job
 * is handed to m4.C_2.u together with the shared scope. The fields are reused with different types
 * per mode; for example, monthState holds a state, a String or a MediaFilter, and yearState holds
 * a state, a Function1 or a StickerPack. b() casts them back according to mode, so each field's
 * real type must match the constructor that set it.
 */
package app.chat.ui2;

import com.velrotix.klich.stickers.StickerPack;

import androidx.compose.runtime.MutableState;
import app.media.MediaFilter;
import app.sync.ClientSession;
import app.text.Messages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class BirthdayFormTask implements a4.a {
    public final CoroutineScope scope;
    public final MutableState labelState;
    public final MutableState errorState;
    public final MutableState validState;
    public final ClientSession viewModel;
    public final Object monthState;
    public final MutableState flagState;
    public final Object dayState;
    public final Object yearState;
    public final Function0 onDone;
    public final int mode;

    /**
     * Mode 0 constructor, where dayState, monthState and yearState are all MutableState and are
     * passed on to SaveProfileJob.
     */
    public BirthdayFormTask(r4.c_2 scope, MutableState labelState, MutableState errorState, MutableState validState, ClientSession viewModel, MutableState flagState, MutableState dayState, MutableState monthState, MutableState yearState, Function0 onDone) {
        this.mode = 0;
        this.scope = scope;
        this.labelState = labelState;
        this.errorState = errorState;
        this.validState = validState;
        this.viewModel = viewModel;
        this.flagState = flagState;
        this.dayState = dayState;
        this.monthState = monthState;
        this.yearState = yearState;
        this.onDone = onDone;
    }

    /**
     * Mode 2 constructor, where monthState carries a MediaFilter and yearState a StickerPack for
     * the sticker pack loader.
     */
    public BirthdayFormTask(r4.c_2 scope, MutableState labelState, MutableState errorState, ClientSession viewModel, MediaFilter monthState, MutableState validState, MutableState flagState, MutableState dayState, StickerPack yearState, Function0 onDone) {
        this.mode = 2;
        this.scope = scope;
        this.labelState = labelState;
        this.errorState = errorState;
        this.viewModel = viewModel;
        this.monthState = monthState;
        this.validState = validState;
        this.flagState = flagState;
        this.dayState = dayState;
        this.yearState = yearState;
        this.onDone = onDone;
    }

    /**
     * Mode 1 constructor, where dayState is a P0.q_2, monthState a String and yearState a
     * Function1, all passed on to PostFetchJob.
     */
    public BirthdayFormTask(r4.c_2 scope, MutableState labelState, ClientSession viewModel, P0.q_2 dayState, String monthState, MutableState errorState, MutableState validState, Function1 yearState, Function0 onDone, MutableState flagState) {
        this.mode = 1;
        this.scope = scope;
        this.labelState = labelState;
        this.viewModel = viewModel;
        this.dayState = dayState;
        this.monthState = monthState;
        this.errorState = errorState;
        this.validState = validState;
        this.yearState = yearState;
        this.onDone = onDone;
        this.flagState = flagState;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        switch (this.mode) {
            case 0: {
                String label = (String) this.labelState.getValue();
                Intrinsics.checkNotNullParameter(label, "label");
                // The label text, after j4.n_2.A1, goes to j4.n_2.r1. The resulting list must hold
                // exactly three entries, read in order as day, month and year.
                List parts = j4.n_2.r1(j4.n_2.A1(label).toString(), new char[0], 0, 6);
                // Expects day, month and year; anything else leaves the date unset
                String format = null;
                if (parts.size() == 3) {
                    String dayText = (String) parts.get(0);
                    String monthText = (String) parts.get(1);
                    String yearText = (String) parts.get(2);
                    // Each part goes through j4.u_2.T0, and a null result at any step leaves
                    // format null.
                    Integer day = j4.u_2.T0(dayText);
                    if (day != null) {
                        int dayValue = day;
                        Integer month = j4.u_2.T0(monthText);
                        if (month != null) {
                            int monthValue = month;
                            Integer year = j4.u_2.T0(yearText);
                            if (year != null) {
                                int yearValue = year;
                                // Only ranges are checked: day 1–31, month 1–12, year 1900–2100.
                                // There is no per-month limit, so day 31, month 2, year 2000
                                // passes.
                                if (1 <= dayValue && dayValue < 32 && 1 <= monthValue && monthValue < 13 && 1900 <= yearValue && yearValue < 2101) {
                                    // The arguments are ordered year, month, day, which is the
                                    // reverse of the typed order.
                                    format = String.format("", Arrays.copyOf(new Object[]{year, month, day}, 3));
                                }
                            }
                        }
                    }
                }
                // filled is the negation of j4.n_2.f1 on the label's current value.
                boolean filled = !j4.n_2.f1((String) this.labelState.getValue());
                MutableState errorState = this.errorState;
                // The error is set only when filled is true and no date was built. When filled is
                // false, the save still runs with format null.
                if (filled && format == null) {
                    errorState.setValue(Messages.of("Дата рождения: ДД.ММ.ГГГГ"));
                } else {
                    // validState is set to TRUE before the job starts. The job also receives
                    // errorState and validState.
                    this.validState.setValue(Boolean.TRUE);
                    m4.C_2.u(scope, null, null, new SaveProfileJob(this.viewModel, format, this.flagState, (MutableState) this.dayState, (MutableState) this.monthState, (MutableState) this.yearState, this.onDone, errorState, this.validState, null), 3);
                }
                return unit;
            }
            case 1: {
                Map emptyMap = ChatUtils.EmptyMap;
                MutableState labelState = this.labelState;
                // In this mode labelState serves as a Boolean flag. It is set to TRUE here and
                // passed on to PostFetchJob as its last state.
                labelState.setValue(Boolean.TRUE);
                m4.C_2.u(scope, null, null, new PostFetchJob(this.viewModel, (P0.q_2) this.dayState, (String) this.monthState, this.errorState, this.validState, (Function1) this.yearState, this.onDone, this.flagState, labelState, null), 3);
                return unit;
            }
            default: {
                MutableState labelState = this.labelState;
                // labelState is set to TRUE and errorState is reset to null before the loader
                // starts, so an earlier error value does not remain.
                labelState.setValue(Boolean.TRUE);
                MutableState errorState = this.errorState;
                errorState.setValue(null);
                m4.C_2.u(scope, null, null, new StickerPackLoader3(this.viewModel, (MediaFilter) this.monthState, this.validState, this.flagState, (MutableState) this.dayState, (StickerPack) this.yearState, this.onDone, errorState, labelState, null), 3);
                return unit;
            }
        }
    }
}
