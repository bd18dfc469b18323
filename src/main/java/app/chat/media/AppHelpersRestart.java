package app.chat.media;

import app.call.PlatformBridge;
import app.chat.ChatLayouts;
import app.functional.Producer;
import app.functional.Transform;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.MediaRef;
import java.util.List;

/**
 * The restart blocks of AppHelpers' composables (run again with the arguments they were called
 * with, bit 0 of the changed flags set), picked by kind: 0 SwipeableMessage, 1 MediaPreview, 2
 * TitledSection, 3 InfoBanner, 5 sessionDialog. Kind 4 is the change-password sheet's body: the
 * current password, the new one, the new one again, and the error of the last try under them.
 */
public final class AppHelpersRestart implements a4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public AppHelpersRestart(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int changed) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        int flags = F0.d_2.d0(this.changed | 1);
        switch (this.kind) {
            case 0:
                AppHelpers.SwipeableMessage(((Boolean) this.first).booleanValue(), ((Boolean) this.second).booleanValue(), (a4.a) this.third, (N0.b_2) this.fourth, composer, flags);
                return N3.A_2.a;
            case 1:
                AppHelpers.MediaPreview((ClientSession) this.first, (PlatformBridge) this.second, (MediaRef) this.third, (Transform) this.fourth, composer, flags);
                return N3.A_2.a;
            case 2:
                AppHelpers.TitledSection(this.first, (String) this.second, ((Boolean) this.third).booleanValue(), ((Float) this.fourth).floatValue(), (Producer) this.fifth, composer, flags);
                return N3.A_2.a;
            case 3:
                AppHelpers.InfoBanner(this.first, (String) this.second, (a4.a) this.third, composer, flags);
                return N3.A_2.a;
            case 4: {
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                    return N3.A_2.a;
                }
                KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
                TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
                passwordField(composer, (F0.f0_2) this.first, Messages.get("Текущий пароль"), 1);
                ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 8));
                passwordField(composer, (F0.f0_2) this.second, Messages.get("Новый пароль"), 2);
                ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 8));
                passwordField(composer, (F0.f0_2) this.third, Messages.get("Повторите новый пароль"), 3);
                String error = (String) ((F0.f0_2) this.fourth).getValue();
                composer.Y(-1284219344);
                if (error != null) {
                    ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 8));
                    ChatLayouts.text(composer, error, null, colors.ink, typography.caption);
                }
                composer.q(false);
                return N3.A_2.a;
            }
            default:
                AppHelpers.sessionDialog((ClientSession) this.first, (PlatformBridge) this.second, (List) this.third, ((Integer) this.fourth).intValue(), (a4.a) this.fifth, composer, flags);
                return N3.A_2.a;
        }
    }

    /** One masked one-line field editing the text in state. */
    private static void passwordField(F0.r_2 composer, final F0.f0_2 state, String placeholder, int key) {
        composer.Y(key);
        boolean changedState = composer.g(state);
        Object onChange = composer.N();
        if (changedState || onChange == F0.m_2.a) {
            onChange = (a4.c_2) value -> {
                state.setValue((String) value);
                return N3.A_2.a;
            };
            composer.i0(onChange);
        }
        composer.q(false);
        EmojiPickerKt.InputField((String) state.getValue(), (a4.c_2) onChange, placeholder, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), true, true, null, false, 0.0F, composer, 0, 448);
    }
}
