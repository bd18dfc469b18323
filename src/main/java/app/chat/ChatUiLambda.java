package app.chat;

import app.i18n.Messages;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

/**
 * The composable bodies the chat screens hand to the widgets (top bar titles, dialog and sheet
 * bodies), picked by kind: 0 a top bar's title (row scope), 1 a confirm dialog's card with its two
 * buttons (one for an empty dismiss label), 2 a section card's body (column scope) drawing the given content under a title.
 */
public final class ChatUiLambda implements a4.e_2, a4.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ChatUiLambda(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    public ChatUiLambda(int i, Object obj) {
        this(i, obj, null, null, null, null, null);
    }

    /** Kind 1: the dialog body (title, content, confirm and dismiss buttons). */
    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        String title = (String) this.first;
        String confirmLabel = (String) this.second;
        final app.functional.Producer onConfirm = (app.functional.Producer) this.third;
        final app.functional.Producer onDismiss = (app.functional.Producer) this.fourth;
        String dismissLabel = (String) this.fifth;
        // Its own card, as the first commit's sheets draw theirs: padding 16, at most 460 wide, 28-rounded on the background.
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.h(R0.n_2.b, 16), 0.0F, 460, 1), 1.0F), s0.e_2.a(28)), colors.bg, Y0.o_2.a_2), 20));
        ChatLayouts.text(composer, title, null, colors.ink, typography.title);
        composer.Y(1623357001);
        if (this.sixth != null) {
            ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 12));
            ((kotlin.jvm.functions.Function2) this.sixth).invoke(composer, Integer.valueOf(0));
        }
        composer.q(false);
        ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 20));
        Object confirm = ChatLayouts.remember(composer, 1623362734, () -> (a4.a) () -> onConfirm.produce());
        EmojiPickerKt.PrimaryButton(confirmLabel, (a4.a) confirm, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), true, false, null, composer, 0, 32);
        // An empty dismiss label: no second button.
        composer.Y(1623366300);
        if (dismissLabel == null || !dismissLabel.isEmpty()) {
            ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 8));
            Object dismiss = ChatLayouts.remember(composer, 1623366412, () -> (a4.a) () -> onDismiss.produce());
            EmojiPickerKt.SecondaryButton(dismissLabel != null ? dismissLabel : Messages.get("Отмена"), (a4.a) dismiss, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), null, true, composer, 0, 8);
        }
        composer.q(false);
        ChatLayouts.end(composer);
        return N3.A_2.a;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        switch (this.kind) {
            case 0:
                ChatLayouts.text(composer, (String) this.first, null, colors.ink, typography.title);
                break;
            default: {
                // A section card: a title line, an optional muted line, then the content.
                ChatLayouts.text(composer, (String) this.first, androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 6), colors.ink, typography.bodyStrong);
                composer.Y(1623386519);
                if (this.second != null) {
                    ChatLayouts.text(composer, (String) this.second, androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 0), colors.muted, typography.caption);
                }
                composer.q(false);
                composer.Y(1623390113);
                if (this.third != null) {
                    ((kotlin.jvm.functions.Function2) this.third).invoke(composer, Integer.valueOf(0));
                }
                composer.q(false);
                break;
            }
        }
        return N3.A_2.a;
    }
}
