/*
 * Renders one of nine localized confirmation texts in a composable body, chosen by the kind fixed
 * at construction. The caller invokes f with a Composer and a changed bitmask. Each branch either
 * calls S() on the composer, or localizes its text through Messages.localize and passes it to
 * w0_2.b together with the ink2 colour of the captured KlichColors and the callout style read from
 * ThemeKt.LocalTypography. The two constructor values are the only state and are not reassigned
 * after construction.
 */
package app.chat.ui2;

import C0.w0_2;
import F0.Composer;
import N3.Unit;
import app.functional.e_2;
import app.i18n.Messages;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

/** Confirmation dialog body texts, drawn in the theme's ink2 colour with the callout style. */
public final class ConfirmDialogAction implements e_2 {
    /** 0=signOut,1=block,2=deleteContact,3=mergeChat,4=deleteGroupMessages,5=releaseNick,6=makePrimary,7=wipeDevice,other=deleteAccount */
    public final int kind;

    /** @param kind which text to show, see {@link #kind} */
    public ConfirmDialogAction(KlichColors c, int kind) {
        super();
        this.kind = kind;
        this.c = c;
    }

    /**
     * Palette captured at construction; only its ink2 colour is read, and every branch uses it for
     * its text.
     */
    public final KlichColors c;

    /**
     * Casts the first argument to Composer and the second to Number, so arguments of other types
     * throw ClassCastException; returns Unit.a whichever branch runs.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        String info;
        // Any kind outside 0 to 7, negative values included, falls to the default branch, so kind
        // 8 and kind -1 both show the account-deletion text.
        switch (this.kind) {
            case 0: {
                // Every branch repeats the same check: only when the low two bits of changed equal
                // 2 and D() returns true is S() called and nothing drawn; for example changed 2
                // gives 2 & 3 = 2 and may skip, while changed 3 gives 3 and always draws.
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    // Localizing inside the branch rather than in the constructor means the lookup
                    // runs on each draw that is not skipped.
                    info = Messages.localize("Переписка этого аккаунта будет стёрта с этого устройства. Сам аккаунт останется: вернуться можно через «Перенести» строкой из приложения на другом устройстве. Если других устройств нет — сначала войдите и сохраните строку переноса (Настройки → Перенести).");
                    // Apart from the text, every branch passes the same colour, the same fixed
                    // arguments and the typography looked up from the composer, so changing the
                    // style for one kind means editing one call among nine.
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
            case 1: {
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    info = Messages.localize("Новые сообщения и запросы от этого ключа будут молча отбрасываться.");
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
            case 2: {
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    info = Messages.localize("Сообщения и контакт удалятся с этого устройства. Чтобы снова общаться, добавьте друг друга заново.");
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
            case 3: {
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    info = Messages.localize("Это старый чат того же человека (до смены ключей)? Переписка переедет в подтверждённый чат, этот исчезнет.");
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
            case 4: {
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    info = Messages.localize("Сообщения группы сотрутся на ваших устройствах. У других участников останутся.");
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
            case 5: {
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    info = Messages.localize("Ник станет свободным: его сможет занять кто угодно. Друзья и переписка останутся — они привязаны к ключу, а не к нику.");
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
            case 6: {
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    info = Messages.localize("Основной ник видят друзья. Дополнительный тоже ведёт к вам при поиске.");
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
            case 7: {
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    info = Messages.localize("Устройство сотрёт переписку и ключи и выйдет из аккаунта, когда получит команду.");
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
            // Kind 8 and every other unlisted value land here.
            default: {
                if ((changed & 3) == 2 && it.D()) {
                    it.S();
                } else {
                    info = Messages.localize("Ваши ники освободятся в реестре, все ваши устройства сотрут переписку и ключи, на этом устройстве не останется ничего. Отменить нельзя: восстановить аккаунт не сможет никто, даже с паролем. Переписка у собеседников останется у них.");
                    w0_2.b(info, null, this.c.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) it.l(ThemeKt.LocalTypography)).callout, it, 0, 0, 65530);
                }
                break;
            }
        }
        // Unit.a is returned on both the skip and draw paths, so callers get no signal of whether
        // text was drawn.
        return Unit.a;
    }
}
