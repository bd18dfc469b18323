/*
 * Supplies the bodies of three-argument composable lambdas for info and list screens, with each
 * instance fixed to one body by its kind. d() casts obj2 to F0.r_2 before choosing, so every body
 * draws with the same object. Kind 0 shows a progress label. Kind 1 fills a section with four list
 * rows and builds two icons on first use, caching them in static fields. The other kinds draw a
 * heading, an empty-state message or a spacer. Kinds 1 to 18 share one guard on the flags in obj3,
 * and every call returns N3.A_2.a.
 */
package app.chat.ui2;

import app.animation.SecurityCodeUi;
import strings.Messages;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.EmojiPickerKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;

/** Тела composable-лямбд экранов со списками; ветка выбирается по kind. */
public final class InfoScreenLambda implements a4.f_2 {
    /**
     * Each constant only fixes the kind that d() switches on, and the drawing comes from the
     * matching case. Renumbering a constant changes what it draws, whatever its name says.
     */
    public static final InfoScreenLambda ENCRYPTION_KEYS_ANIMATION      = new InfoScreenLambda(0);
    public static final InfoScreenLambda ENCRYPTION_SECTION             = new InfoScreenLambda(1);
    public static final InfoScreenLambda CHATS_TITLE                    = new InfoScreenLambda(2);
    public static final InfoScreenLambda REQUESTS_TITLE                 = new InfoScreenLambda(3);
    public static final InfoScreenLambda CHATS_ITEM                     = new InfoScreenLambda(4);
    public static final InfoScreenLambda AWAITING_REPLY                 = new InfoScreenLambda(5);
    public static final InfoScreenLambda SPACER_170                     = new InfoScreenLambda(6);
    public static final InfoScreenLambda NEARBY_TITLE                   = new InfoScreenLambda(7);
    public static final InfoScreenLambda NETWORK_TITLE                  = new InfoScreenLambda(8);
    public static final InfoScreenLambda SPACER_120                     = new InfoScreenLambda(9);
    public static final InfoScreenLambda NODE_EMPTY_STATE               = new InfoScreenLambda(10);
    public static final InfoScreenLambda EMPTY_STATE                    = new InfoScreenLambda(11);
    public static final InfoScreenLambda SPACER_120_B                   = new InfoScreenLambda(12);
    public static final InfoScreenLambda PEOPLE_PAGES                   = new InfoScreenLambda(13);
    public static final InfoScreenLambda RECORDS_ITEM                   = new InfoScreenLambda(14);
    public static final InfoScreenLambda SPACER_12                      = new InfoScreenLambda(15);
    public static final InfoScreenLambda RECORDS_ITEM_B                 = new InfoScreenLambda(16);
    public static final InfoScreenLambda RECORDS_NODE_STATE             = new InfoScreenLambda(17);
    /**
     * Kind 18 has no case of its own and is drawn by the default branch. That branch also catches
     * any kind above 17 made through the public constructor.
     */
    public static final InfoScreenLambda SPACER_140                     = new InfoScreenLambda(18);

    /**
     * Set once in the constructor and read on every call to d(). Instances hold no other state, so
     * the shared constants can be reused by any number of screens.
     */
    public final int kind;

    public InfoScreenLambda(int i) {
        this.kind = i;
    }

    /**
     * obj is the lambda's receiver and is cast per case, obj2 is the object every draw call gets,
     * and obj3 is a boxed int of flags. A value of the wrong type fails with ClassCastException
     * before anything is drawn.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // This cast comes before the switch, so every kind needs obj2 to be an F0.r_2. That
        // includes kind 0, which checks no flags.
        F0.r_2 c = (F0.r_2) obj2;
        switch (this.kind) {
            // Kind 0 unboxes obj3 but ignores the result and has no skip branch, so each call
            // draws the label.
            case 0: {
                e0.y_2 AnimatedVisibility = (e0.y_2) obj;
                ((Number) obj3).intValue();
                // The receiver and its name string go to b4.i_2.e before use. Every case follows
                // this pattern with its own receiver name.
                b4.i_2.e(AnimatedVisibility, "$this$AnimatedVisibility");
                SecurityCodeUi.ProgressLabel(Messages.localized("Создаём ключи · Argon2id"), androidx.compose.foundation.layout.c_2.c, c, 48);
                break;
            }
            case 1: {
                l0.v_2 Group = (l0.v_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Group, "$this$Group");
                // Draws unless bit 0 of flags is clear, bit 4 is set and c.D() returns true, and
                // only then calls c.S() instead. For flags 16, 16 & 17 = 16, so the result rests
                // on c.D(). Flags 17 and flags 0 give 17 and 0, neither of which is 16, so the
                // rows are drawn without asking c.D().
                if ((flags & 17) != 16 || !c.D()) {
                    String messagesTitle = Messages.localized("Сообщения");
                    // Иконка Rounded.EnhancedEncryption строится один раз и кэшируется
                    d1.e_2 encryptionIcon = z.c_2.f;
                    // z.c_2.f is static, so the first call that finds it null builds the vector
                    // and every later call reuses it. z.c_2.p() and O3.n_2.s() below supply the
                    // other two icons with no local cache.
                    if (encryptionIcon == null) {
                        // The name string and the false flag go to the d1.d_2 builder. The cache
                        // is the field itself, so renaming the icon here does not rebuild it.
                        d1.d_2 builder = new d1.d_2("Rounded.EnhancedEncryption", false);
                        int defaultFillType = d1.A_2.a;
                        Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                        B.p0_2 path = new B.p0_2(2);
                        // The outline is three runs of commands, each begun by k() and closed by
                        // a(): from 18,8, from 8.9,6 and from 15,16. The coordinates define the
                        // shape, so edit them in place.
                        path.k(18.0F, 8.0F);
                        path.h(-1.0F);
                        path.n(6.0F);
                        path.d(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        path.l(7.0F, 3.24F, 7.0F, 6.0F);
                        path.o(2.0F);
                        path.g(6.0F);
                        path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.o(10.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.h(12.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.n(10.0F);
                        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.a();
                        path.k(8.9F, 6.0F);
                        path.d(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.m(3.1F, 1.39F, 3.1F, 3.1F);
                        path.o(2.0F);
                        path.g(8.9F);
                        path.n(6.0F);
                        path.a();
                        path.k(15.0F, 16.0F);
                        path.h(-2.0F);
                        path.o(2.0F);
                        path.d(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.m(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.o(-2.0F);
                        path.g(9.0F);
                        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.m(0.45F, -1.0F, 1.0F, -1.0F);
                        path.h(2.0F);
                        path.o(-2.0F);
                        path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.m(1.0F, 0.45F, 1.0F, 1.0F);
                        path.o(2.0F);
                        path.h(2.0F);
                        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.m(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.a();
                        // The finished path's a_2 and the fill built above go to the builder
                        // together, before b() builds the value that gets cached.
                        d1.d_2.a(builder, path.a_2, fill);
                        // The chained assignment sets the static and the local in one step, so the
                        // row below uses the same instance that later calls read.
                        encryptionIcon = z.c_2.f = builder.b();
                    }
                    // This row and the two after it differ only in title, icon and subtitle. Their
                    // trailing integers are the same 0, 0 and 2034.
                    EmojiPickerKt.ListRow(messagesTitle, null, encryptionIcon, Messages.localized("ECDH P-256 → AES-256-GCM, новый ключ на каждое"), null, false, false, false, null, null, null, c, 0, 0, 2034);
                    EmojiPickerKt.ListRow(Messages.localized("Подпись"), null, z.c_2.p(), Messages.localized("ECDSA P-256, проверяется у получателя"), null, false, false, false, null, null, null, c, 0, 0, 2034);
                    EmojiPickerKt.ListRow(Messages.localized("Медиа"), null, O3.n_2.s(), Messages.localized("чанки по 256 КБ, у каждого свой тег"), null, false, false, false, null, null, null, c, 0, 0, 2034);
                    String channelTitle = Messages.localized("Канал");
                    // Иконка Rounded.Hub строится один раз и кэшируется
                    d1.e_2 hubIcon = O3.B_2.h;
                    if (hubIcon == null) {
                        d1.d_2 builder = new d1.d_2("Rounded.Hub", false);
                        int defaultFillType = d1.A_2.a;
                        Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                        // The path starts at 8.4,18.2 through r4.d_2.c and ends with path.i at the
                        // same coordinates and then a(). Both ends must change together if the
                        // start point moves.
                        B.p0_2 path = r4.d_2.c(8.4F, 18.2F);
                        path.c(8.78F, 18.7F, 9.0F, 19.32F, 9.0F, 20.0F);
                        path.d(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                        path.m(-3.0F, -1.34F, -3.0F, -3.0F);
                        path.m(1.34F, -3.0F, 3.0F, -3.0F);
                        path.d(0.44F, 0.0F, 0.85F, 0.09F, 1.23F, 0.26F);
                        path.j(1.41F, -1.77F);
                        path.d(-0.92F, -1.03F, -1.29F, -2.39F, -1.09F, -3.69F);
                        path.j(-2.03F, -0.68F);
                        path.c(4.98F, 11.95F, 4.06F, 12.5F, 3.0F, 12.5F);
                        path.d(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                        path.m(1.34F, -3.0F, 3.0F, -3.0F);
                        path.m(3.0F, 1.34F, 3.0F, 3.0F);
                        path.d(0.0F, 0.07F, 0.0F, 0.14F, -0.01F, 0.21F);
                        path.j(2.03F, 0.68F);
                        path.d(0.64F, -1.21F, 1.82F, -2.09F, 3.22F, -2.32F);
                        path.j(0.0F, -2.16F);
                        path.c(9.96F, 5.57F, 9.0F, 4.4F, 9.0F, 3.0F);
                        path.d(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                        path.m(3.0F, 1.34F, 3.0F, 3.0F);
                        path.d(0.0F, 1.4F, -0.96F, 2.57F, -2.25F, 2.91F);
                        path.o(2.16F);
                        path.d(1.4F, 0.23F, 2.58F, 1.11F, 3.22F, 2.32F);
                        path.j(2.03F, -0.68F);
                        path.c(18.0F, 9.64F, 18.0F, 9.57F, 18.0F, 9.5F);
                        path.d(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                        path.m(3.0F, 1.34F, 3.0F, 3.0F);
                        path.m(-1.34F, 3.0F, -3.0F, 3.0F);
                        path.d(-1.06F, 0.0F, -1.98F, -0.55F, -2.52F, -1.37F);
                        path.j(-2.03F, 0.68F);
                        path.d(0.2F, 1.29F, -0.16F, 2.65F, -1.09F, 3.69F);
                        path.j(1.41F, 1.77F);
                        path.c(17.15F, 17.09F, 17.56F, 17.0F, 18.0F, 17.0F);
                        path.d(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                        path.m(-1.34F, 3.0F, -3.0F, 3.0F);
                        path.m(-3.0F, -1.34F, -3.0F, -3.0F);
                        path.d(0.0F, -0.68F, 0.22F, -1.3F, 0.6F, -1.8F);
                        path.j(-1.41F, -1.77F);
                        path.d(-1.35F, 0.75F, -3.01F, 0.76F, -4.37F, 0.0F);
                        path.i(8.4F, 18.2F);
                        path.a();
                        d1.d_2.a(builder, path.a_2, fill);
                        hubIcon = builder.b();
                        // Stored after the local is set, unlike the chained store above. Either
                        // way, the next call finds a non-null value and skips the build.
                        O3.B_2.h = hubIcon;
                    }
                    // This row passes 12582912 and 1906 where the rows above pass 0 and 2034. Copy
                    // its integers with it rather than from its neighbours.
                    EmojiPickerKt.ListRow(channelTitle, null, hubIcon, Messages.localized("выглядит как обычный сайт, внутри — свой шифр"), null, false, false, false, null, null, null, c, 12582912, 0, 1906);
                    break;
                } else {
                    // Reached only under the guard's skip condition, so neither the four rows nor
                    // the icon builds run then.
                    c.S();
                    break;
                }
            }
            // Kinds 2 and 3 test the guard in the opposite order to the other cases but reach the
            // same result. They skip through c.S() when flags & 17 is 16 and c.D() is true, and
            // draw otherwise.
            case 2: {
                m0.b_2 InfoPage = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(InfoPage, "$this$item");
                if ((flags & 17) == 16 && c.D()) {
                    c.S();
                } else {
                    String title = Messages.localized("Чаты");
                    // Style and color are read through c.l from ThemeKt.localTypography and
                    // ThemeKt.localColors at draw time. The heading therefore follows whatever
                    // those hold at that point of the composition rather than fixed values.
                    x1.J_2 style = ((TypographySet) c.l(ThemeKt.localTypography)).title;
                    long color = ((KlichColors) c.l(ThemeKt.localColors)).ink;
                    // The same Spacing.md value fills the first and third padding arguments, with
                    // 18 and 10 in the second and fourth. The two sides it sets stay equal when
                    // Spacing.md changes.
                    float padding = Spacing.md;
                    C0.w0_2.b(title, androidx.compose.foundation.layout.a.k(R0.n_2.b, padding, 18, padding, 10), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65528);
                    break;
                }
                break;
            }
            case 3: {
                m0.b_2 InfoPage = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(InfoPage, "$this$item");
                if ((flags & 17) == 16 && c.D()) {
                    c.S();
                } else {
                    // Unlike kind 2, this heading's text goes through O3.B_2.L and is drawn by
                    // SectionLabel, as are the other section headings below.
                    EmojiPickerKt.SectionLabel(O3.B_2.L("Хотят переписываться"), null, c, 0, 2);
                    break;
                }
                break;
            }
            // Kinds 3, 4, 5, 8, 13, 14 and 16 all draw a SectionLabel and differ only in text.
            // Kinds 14 and 16 pass the same text, so their two constants draw the same heading.
            case 4: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    EmojiPickerKt.SectionLabel(O3.B_2.L("Чаты"), null, c, 0, 2);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 5: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    EmojiPickerKt.SectionLabel(O3.B_2.L("Ждут ответа"), null, c, 0, 2);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            // Kinds 6, 9, 12, 15 and the default make the same call and differ only in the number
            // passed to layout.c_2.h: 170, 120, 120, 12 and 140. Kinds 9 and 12 therefore give
            // identical output.
            case 6: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    l0.c_2.b(c, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 170));
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            // Kind 7 is the only case that uses SectionHeader. Its trailing arguments are two
            // nulls and then 0 and 6, where SectionLabel calls pass one null and then 0 and 2.
            case 7: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    EmojiPickerKt.SectionHeader(O3.B_2.L("Рядом"), null, null, c, 0, 6);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 8: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    EmojiPickerKt.SectionLabel(O3.B_2.L("В этой сети"), null, c, 0, 2);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 9: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    l0.c_2.b(c, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 120));
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            // Kinds 10, 11 and 17 draw a message through app.chat.ChatUi.emptyMessage, with fixed
            // text for each kind. d() checks no connection or feed state, so the constant the
            // caller picks decides which message appears.
            case 10: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    app.chat.ChatUi.emptyMessage(O3.B_2.L("Лента идёт через узел, а связи с ним сейчас нет."), c, 0);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 11: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    app.chat.ChatUi.emptyMessage(O3.B_2.L("Пока пусто. Откройте профиль человека или страницу и подпишитесь — записи появятся здесь."), c, 0);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 12: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    l0.c_2.b(c, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 120));
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 13: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    EmojiPickerKt.SectionLabel(O3.B_2.L("Люди и страницы"), null, c, 0, 2);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 14: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    EmojiPickerKt.SectionLabel(O3.B_2.L("Записи"), null, c, 0, 2);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 15: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    l0.c_2.b(c, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 12));
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 16: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    EmojiPickerKt.SectionLabel(O3.B_2.L("Записи"), null, c, 0, 2);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            case 17: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    app.chat.ChatUi.emptyMessage(O3.B_2.L("Записи идут через узел, а связи с ним сейчас нет."), c, 0);
                    break;
                } else {
                    c.S();
                    break;
                }
            }
            // Handles kind 18 and any kind outside 0 to 17, so an unknown kind draws a spacer with
            // 140 rather than failing.
            default: {
                m0.b_2 Page = (m0.b_2) obj;
                int flags = ((Number) obj3).intValue();
                b4.i_2.e(Page, "$this$item");
                if ((flags & 17) != 16 || !c.D()) {
                    l0.c_2.b(c, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 140));
                    break;
                } else {
                    c.S();
                    break;
                }
            }
        }
        // Every branch ends here and returns the same N3.A_2.a, including the skip branches.
        return N3.A_2.a;
    }
}
