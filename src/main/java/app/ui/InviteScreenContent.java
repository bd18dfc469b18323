/*
 * Renders one of four content blocks in f, chosen by kind. Kinds 1 and 2 read text from F0.f0_2
 * states and store setter objects in the composer, so the same StateUpdater is reused on later
 * calls to f. Kind 1 also keeps a DraftSubmitAction built from the model and the text state. The
 * default kind lays out a safety-number display for the session's profile URL and add link, above
 * a caption text. Every branch except kind 0 returns early when the skip check holds.
 */
package app.ui;

import app.account.ContactAddModel;
import app.call.StateUpdater;
import app.chat.ui2.DraftSubmitAction;
import app.sync.ClientSession;
import app.i18n.Messages;

/**
 * kind selects one of four contents, and model and state change type with it. Kind 0 takes
 * KlichColors and a content lambda, 1 a ContactAddModel and a text state, 2 two text states, others
 * KlichColors and a ClientSession.
 */
public final class InviteScreenContent implements a4.e_2 {
    public final int kind;
    public final Object model;
    public final Object state;

    public InviteScreenContent(Object model, int kind, Object state) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object f(Object composerObj, Object valueObj) {
        switch (kind) {
            case 0: {
                F0.r_2 composer = (F0.r_2) composerObj;
                // When the low two bits of valueObj equal 2 and composer.D() is true, only
                // composer.S() runs. For example, 6 & 3 is 2 and can skip, while 7 & 3 is 3 and
                // always draws.
                if ((((Number) valueObj).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // Wraps the content lambda with a RippleIndicationFactory built from the
                    // palette's ink color.
                    F0.d_2.a(androidx.compose.foundation.e_2.a_2.a(new RippleIndicationFactory(((KlichColors) this.model).ink)), (a4.e_2) this.state, composer, 8);
                }
                return N3.A_2.a;
            }
            case 1: {
                F0.r_2 composer = (F0.r_2) composerObj;
                if ((((Number) valueObj).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                    return N3.A_2.a;
                }
                F0.f0_2 state = (F0.f0_2) this.state;
                String value = (String) state.getValue();
                // Between Y and q(false), composer.N() returns what i0 stored on an earlier run.
                // F0.m_2.a means nothing is stored yet, so StateUpdater(1, state) is built only on
                // the first pass.
                composer.Y(1373362619);
                Object cached = composer.N();
                F0.Z_2 empty = F0.m_2.a;
                if (cached == empty) {
                    cached = new StateUpdater(1, state);
                    composer.i0(cached);
                }
                a4.c_2 setter = (a4.c_2) cached;
                composer.q(false);
                EmojiPickerKt.InputField(value, setter, Messages.translate("Ссылка-приглашение"), null, false, false, null, true, 80, composer, 113442864, 88);
                R0.n_2 companion = R0.n_2.b;
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 10));
                String verify = Messages.translate("Проверить");
                composer.Y(1373369187);
                ContactAddModel model = (ContactAddModel) this.model;
                // Unlike the setter above, which is rebuilt only when nothing is cached, the
                // submit action is also rebuilt whenever composer.i(model) returns true.
                boolean changed = composer.i(model);
                Object cachedSubmit = composer.N();
                if (changed || cachedSubmit == empty) {
                    cachedSubmit = new DraftSubmitAction(model, (app.compose.MutableState) state, 0);
                    composer.i0(cachedSubmit);
                }
                a4.a onSubmit = (a4.a) cachedSubmit;
                composer.q(false);
                // The fifth argument is the negation of j4.n_2.f1 applied to the text state's
                // current value, so it is recomputed on every call to f.
                EmojiPickerKt.SecondaryButton(verify, onSubmit, androidx.compose.foundation.layout.c_2.f(companion, 1.0F), null, true ^ j4.n_2.f1((String) state.getValue()), composer, 384, 8);
                return N3.A_2.a;
            }
            case 2: {
                F0.r_2 composer = (F0.r_2) composerObj;
                if ((((Number) valueObj).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                    return N3.A_2.a;
                }
                // Kind 2 treats model and state as two separate text states. Each gets its own
                // StateUpdater (codes 22 and 23), cached the same way as in kind 1.
                F0.f0_2 name = (F0.f0_2) this.model;
                String nameValue = (String) name.getValue();
                composer.Y(1872255734);
                Object cachedName = composer.N();
                F0.Z_2 empty = F0.m_2.a;
                if (cachedName == empty) {
                    cachedName = new StateUpdater(22, name);
                    composer.i0(cachedName);
                }
                a4.c_2 nameSetter = (a4.c_2) cachedName;
                composer.q(false);
                EmojiPickerKt.InputField(nameValue, nameSetter, Messages.translate("Название"), null, false, false, null, false, 0.0F, composer, 48, 504);
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 8));
                F0.f0_2 description = (F0.f0_2) this.state;
                String descriptionValue = (String) description.getValue();
                composer.Y(1872259351);
                Object cachedDescription = composer.N();
                if (cachedDescription == empty) {
                    cachedDescription = new StateUpdater(23, description);
                    composer.i0(cachedDescription);
                }
                a4.c_2 descriptionSetter = (a4.c_2) cachedDescription;
                composer.q(false);
                EmojiPickerKt.InputField(descriptionValue, descriptionSetter, Messages.translate("Описание"), null, false, false, null, false, 0.0F, composer, 196656, 472);
                return N3.A_2.a;
            }
            default: {
                F0.r_2 composer = (F0.r_2) composerObj;
                if ((((Number) valueObj).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                    return N3.A_2.a;
                }
                R0.n_2 companion = R0.n_2.b;
                // The default branch builds a full-width box by hand. It reads composer.P as hash
                // and checks that composer.a is an F0.e_2; if not, F0.d_2.K() runs and throw null
                // raises a NullPointerException. It then calls m(factory) or l0(), depending on
                // composer.O.
                R0.q_2 fill = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                m1.G_2 policy = l0.o_2.e(R0.b_2.e, false);
                int hash = composer.P;
                F0.r0_2 context = composer.n();
                R0.q_2 materialized = R0.a.d(composer, fill);
                o1.k_2.B0.getClass();
                o1.i_2 factory = o1.j_2.b;
                if (!(composer.a instanceof F0.e_2)) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, o1.j_2.f, policy);
                F0.d_2.a0(composer, o1.j_2.e, context);
                o1.h_2 setter = o1.j_2.g;
                // e0.a.t runs only when composer.O is set or when b4.i_2.a finds that composer.N()
                // differs from hash.
                if (composer.O || !b4.i_2.a(composer.N(), hash)) {
                    e0.a.t(hash, composer, hash, setter);
                }
                F0.d_2.a0(composer, o1.j_2.d, materialized);
                ClientSession repository = (ClientSession) this.state;
                // Both strings come from the ClientSession in state and are drawn at size 220. The
                // box opened by c0 above is closed by q(true) right after this call.
                SafetyCodeKt.safetyNumberDisplay(repository.profileUrl(), repository.buildAddLink(), 220, composer, 384);
                composer.q(true);
                String body = Messages.translate("Покажите код, чтобы вас добавили в друзья. В нём только публичные ключи.");
                x1.J_2 style = ((TypographySet) composer.l(ThemeKt.LocalTypography)).caption;
                // The text color comes from the KlichColors in model, and the style is the caption
                // of the TypographySet read through ThemeKt.LocalTypography.
                long color = ((KlichColors) this.model).muted;
                C0.w0_2.b(body, androidx.compose.foundation.layout.a.l(companion, 0.0F, 12, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                return N3.A_2.a;
            }
        }
    }
}
