/*
 * Draws a settings switch inside a group row. Kind 0 ties the switch to the notifySound setting
 * and any other kind ties it to notifyVibrate. On each call the code reads the current Settings
 * value and remembers a ThemeCallbacks change handler, keyed on the session object. It then styles
 * the switch with five theme colors. The settings observable, the session and the theme come from
 * the constructor and stay fixed for the object's life.
 */
package app.chat.ui2;

import app.core.Unit;
import app.functional.Transform;
import app.functional.TriFunction;
import app.lang.Checks;
import app.layout.BarScope;
import app.material.SwitchStyles;
import app.runtime.ComposerDefaults;
import app.runtime.MutableValue;
import app.runtime.ObservableValue;
import app.runtime.UiComposer;
import app.sync.ClientSession;
import app.ui.KlichColors;
import com.velrotix.klich.data.model.Settings;

public final class GroupRowContent2 implements TriFunction {
    public final int kind;
    public final ObservableValue settings;
    public final KlichColors theme;
    public final ClientSession viewModel;

    public GroupRowContent2(ClientSession chatRepository, KlichColors klichColors, MutableValue settingsState, int kind) {
        this.kind = kind;
        this.viewModel = chatRepository;
        this.theme = klichColors;
        this.settings = settingsState;
    }

    @Override // app.functional.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The branches differ only in which boolean is read, the replaceable-group key and the
        // ThemeCallbacks variant number.
        switch (this.kind) {
            case 0:
                BarScope GroupRow = (BarScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(GroupRow, "$this$GroupRow");
                // The body runs unless the flags masked with 17 equal exactly 16 and the composer
                // allows skipping. For example, flags 16 with skipping on jump to the group end,
                // while flags 0 or 17 always redraw.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    boolean z = ((Settings) this.settings.getValue()).notifySound;
                    // The replaceable group wraps only the remember step, so the slot it opens
                    // must be closed by the end(false) below before the switch is emitted.
                    composer.startReplaceableGroup(318520067);
                    ClientSession chatRepository = this.viewModel;
                    boolean changed = composer.changed(chatRepository);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only when the session object changed or no value was
                    // stored yet (the Empty sentinel). Other recompositions reuse the same
                    // ThemeCallbacks instance.
                    if (changed || rememberedValue == ComposerDefaults.Empty) {
                        // The second argument selects the callback variant: 2 here, 3 in the
                        // vibrate branch.
                        rememberedValue = new ThemeCallbacks(chatRepository, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    KlichColors klichColors = this.theme;
                    // The checked state is the setting just read, and the change handler is the
                    // remembered callback. The switch colors are built from onInk, ink, muted,
                    // surfaceAlt and hairline in that order.
                    androidx.compose.material3.a.a(z, (Transform) rememberedValue, null, null, false, SwitchStyles.colors(klichColors.onInk, klichColors.ink, klichColors.muted, klichColors.surfaceAlt, klichColors.hairline, composer, 65420), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BarScope GroupRow2 = (BarScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(GroupRow2, "$this$GroupRow");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The vibrate branch mirrors the sound branch step for step, with its own
                    // group key.
                    boolean z2 = ((Settings) this.settings.getValue()).notifyVibrate;
                    composer2.startReplaceableGroup(318543109);
                    ClientSession chatRepository2 = this.viewModel;
                    boolean changed2 = composer2.changed(chatRepository2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerDefaults.Empty) {
                        rememberedValue2 = new ThemeCallbacks(chatRepository2, 3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.end(false);
                    KlichColors klichColors2 = this.theme;
                    androidx.compose.material3.a.a(z2, (Transform) rememberedValue2, null, null, false, SwitchStyles.colors(klichColors2.onInk, klichColors2.ink, klichColors2.muted, klichColors2.surfaceAlt, klichColors2.hairline, composer2, 65420), null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
