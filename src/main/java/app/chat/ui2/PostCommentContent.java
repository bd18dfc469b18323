/*
 * Renders the editor for an existing post or comment as an outer column. The column holds a header
 * row with close, title and save controls, a body column with the text field and notes, and a
 * footer row with an emoji toolbar and a length counter. Shared state holders link the parts:
 * inputText and selectionState feed the field and go to the change and emoji handlers, errorState
 * is shown under the field, and savingState swaps the save label and disables saving. The layout
 * nodes nest strictly, and each q(true) closes the node most recently opened with c0.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.EmojiPickerKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.Post;

public final class PostCommentContent implements a4.e_2 {
    public final F0.f0_2 savingState;
    public final F0.f0_2 errorState;
    public final F0.f0_2 inputText;
    public final int maxLength;
    public final a4.a onClose;
    public final a4.c_2 onEdit;
    public final Post post;
    public final m4.A_2 scope;
    public final F0.f0_2 selectionState;
    public final KlichColors theme;
    public final ClientSession viewModel;

    /**
     * The argument order differs from the fields: mutableState is savingState, mutableState2 is
     * inputText, mutableState3 is errorState and mutableState4 is selectionState; i is the length
     * limit and producer is the close action.
     */
    public PostCommentContent(KlichColors colors, a4.a producer, Post post, r4.c_2 coroutineScope, ClientSession chatRepository, a4.c_2 transform, F0.f0_2 mutableState, F0.f0_2 mutableState2, F0.f0_2 mutableState3, int i, F0.f0_2 mutableState4) {
        this.theme = colors;
        this.onClose = producer;
        this.post = post;
        this.scope = coroutineScope;
        this.viewModel = chatRepository;
        this.onEdit = transform;
        this.savingState = mutableState;
        this.inputText = mutableState2;
        this.errorState = mutableState3;
        this.maxLength = i;
        this.selectionState = mutableState4;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        // Only the low two bits of the second argument are kept. A value of 2, with composer.D()
        // returning true, bypasses the whole editor and calls composer.S().
        int changed = ((Number) obj2).intValue() & 3;
        N3.A_2 unit = N3.A_2.a;
        if (changed == 2 && composer.D()) {
            composer.S();
        } else {
            // outer column
            R0.n_2 modifierCompanion = R0.n_2.b;
            R0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.c, 0.0F, 720, 1);
            l0.d_2 verticalArrangement = l0.j_2.c;
            R0.g_2 horizontalAlignment = R0.b_2.n;
            l0.u_2 columnPolicy = l0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = composer.P;
            F0.r0_2 locals = composer.n();
            R0.q_2 composed = R0.a.d(composer, columnModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            // The applier test runs once here and its result is checked again before each of the
            // four nodes is opened.
            boolean hasApplier = composer.a instanceof F0.e_2;
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, locals);
            o1.h_2 setKeyHash = o1.j_2.g;
            // The key hash is written only when composer.O is set or the stored value differs from
            // composer.P as read above; the same rule repeats for every node below.
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, composed);

            // header row: close button, title, save button
            R0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            float padding8 = 8;
            float padding6 = 6;
            R0.q_2 headerModifier = androidx.compose.foundation.layout.a.i(fillWidth, padding8, padding6);
            R0.h_2 rowAlignment = R0.b_2.l;
            l0.b_2 rowArrangement = l0.j_2.a;
            l0.e0_2 headerPolicy = l0.d0_2.b(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = composer.P;
            F0.r0_2 headerLocals = composer.n();
            R0.q_2 headerComposed = R0.a.d(composer, headerModifier);
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, headerPolicy);
            F0.d_2.a0(composer, setLocals, headerLocals);
            if (composer.O || !b4.i_2.a(composer.N(), headerKeyHash)) {
                e0.a.t(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, headerComposed);
            d1.e_2 closeIcon = O3.n_2.m();
            String closeLabel = Messages.translate("Закрыть");
            a4.a onClose = this.onClose;
            // The close button calls onClose directly, so closing does not wait for savingState or
            // for a save that is running.
            EmojiPickerKt.IconCircleButton(closeIcon, closeLabel, onClose, null, false, 40, false, composer, 196608, 88);
            Post post = this.post;
            // A post with a non-null replyTo gets the first heading and any other post gets the
            // second, so one editor serves both replies and top-level posts.
            String b = Messages.translate(post.replyTo != null ? "Изменить комментарий" : "Изменить запись");
            F0.c1_2 localTypography = ThemeKt.LocalTypography;
            x1.J_2 titleStyle = ((TypographySet) composer.l(localTypography)).title;
            KlichColors theme = this.theme;
            long textPrimary = theme.textPrimary;
            C0.w0_2.b(b, l0.f0_2.a(androidx.compose.foundation.layout.a.l(modifierCompanion, padding6, 0.0F, 0.0F, 0.0F, 14)), textPrimary, 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            F0.f0_2 savingState = this.savingState;
            // While savingState is true, the button shows an ellipsis instead of the translated
            // save label.
            String b2 = ((Boolean) savingState.getValue()).booleanValue() ? "…" : Messages.translate("Сохранить");
            composer.Y(1052677833);
            m4.A_2 coroutineScope = this.scope;
            boolean scopeChanged = composer.i(coroutineScope);
            ClientSession viewModel = this.viewModel;
            // The save action is rebuilt when the scope, session, post, onEdit or onClose report a
            // change. savingState, inputText and errorState are passed as state holders, not
            // values, and are left out of this check.
            boolean invalid = scopeChanged | composer.i(viewModel) | composer.i(post);
            a4.c_2 onEdit = this.onEdit;
            boolean invalid2 = invalid | composer.g(onEdit) | composer.g(onClose);
            Object saveSlot = composer.N();
            F0.Z_2 emptySlot = F0.m_2.a;
            F0.f0_2 inputText = this.inputText;
            F0.f0_2 errorState = this.errorState;
            if (invalid2 || saveSlot == emptySlot) {
                // The scope field is cast to r4.c_2 for the action's constructor, so a scope of
                // any other type throws ClassCastException when the slot is filled.
                r4.c_2 contextScope = (r4.c_2) coroutineScope;
                saveSlot = new SubmitPasswordAction(contextScope, savingState, viewModel, post, inputText, onEdit, onClose, errorState);
                composer.i0(saveSlot);
            }
            a4.a onSave = (a4.a) saveSlot;
            composer.q(false);
            // saving is allowed only when idle and the text is non-blank and changed
            EmojiPickerKt.PrimaryButton(b2, onSave, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 44),
                    !(Boolean) savingState.getValue() && !j4.n_2.f1((String) inputText.getValue())
                    && !b4.i_2.a((String) inputText.getValue(), post.text), false, null, composer, 384, 48);
            composer.q(true);
            float dividerThickness = (float) 0.7;
            // A 0.7-thick divider in theme.divider separates the header from the body; the same
            // divider is drawn again between the body and the footer.
            C0.h0_2.b(null, dividerThickness, theme.divider, composer, 48, 1);

            // body column: text field, notes
            R0.q_2 bodyModifier = androidx.compose.foundation.layout.a.i(l0.v_2.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                    1.0F)), Spacing.md, 14);
            l0.u_2 bodyPolicy = l0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int bodyKeyHash = composer.P;
            F0.r0_2 bodyLocals = composer.n();
            R0.q_2 bodyComposed = R0.a.d(composer, bodyModifier);
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, bodyPolicy);
            F0.d_2.a0(composer, setLocals, bodyLocals);
            if (composer.O || !b4.i_2.a(composer.N(), bodyKeyHash)) {
                e0.a.t(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, bodyComposed);
            composer.Y(1052697663);
            Object focusSlot = composer.N();
            // This slot has no change check, so the focus requester is created only when the slot
            // is empty and is then kept for this position.
            if (focusSlot == emptySlot) {
                focusSlot = new W0.p_2();
                composer.i0(focusSlot);
            }
            W0.p_2 focusRequester = (W0.p_2) focusSlot;
            Object effectSlot = B.h_2.c(composer, false, 1052700624);
            if (effectSlot == emptySlot) {
                // The effect block is stored once and given to F0.d_2.f with unit as its key, a
                // value that never differs between passes.
                effectSlot = new SafeRunSuspend(focusRequester, null);
                composer.i0(effectSlot);
            }
            a4.e_2 focusEffect = (a4.e_2) effectSlot;
            composer.q(false);
            F0.d_2.f(composer, focusEffect, unit);
            String str = (String) inputText.getValue();
            F0.f0_2 selectionState = this.selectionState;
            long selection = ((x1.I_2) selectionState.getValue()).a;
            // The field value is rebuilt on every pass from inputText and the stored selection, so
            // the text and cursor shown come from those two states alone.
            D1.B_2 textFieldValue = new D1.B_2(selection, str, 4);
            composer.Y(1052706536);
            int maxLength = this.maxLength;
            // Only maxLength is compared; the state holders captured by SearchTextHandler are not
            // part of the check.
            boolean maxChanged = composer.e(maxLength);
            Object changeSlot = composer.N();
            if (maxChanged || changeSlot == emptySlot) {
                changeSlot = new SearchTextHandler(maxLength, inputText, selectionState, errorState, 1);
                composer.i0(changeSlot);
            }
            a4.c_2 onValueChange = (a4.c_2) changeSlot;
            composer.q(false);
            R0.q_2 fieldModifier = androidx.compose.ui.focus.a.a(l0.v_2.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F)), focusRequester);
            x1.J_2 bodyStyle = ((TypographySet) composer.l(localTypography)).body;
            long fontSize = F.l_2.x(19);
            // The field style copies the body style with textPrimary and a 19-unit size from
            // F.l_2.x. The cursor brush uses the same colour, so text and cursor always match.
            x1.J_2 fieldStyle = x1.J_2.a(bodyStyle, theme.textPrimary, fontSize, null, null, null, 0L, null, 0, 0L, null, null, 16777212);
            Y0.O_2 cursorBrush = new Y0.O_2(theme.textPrimary);
            F0.b1_2 errorText = errorState;
            t0.k_2.a(textFieldValue, onValueChange, fieldModifier, false, false, fieldStyle, null, null, false, 0, 0, null, null, null, cursorBrush, null, composer, 0, 0);
            composer.Y(1052717732);
            // The note appears only when allMedia() has at least one item, and the error line only
            // when errorState holds non-null text; when both show, the note comes first.
            if (!post.allMedia().isEmpty()) {
                String b4 = Messages.translate("Вложения остаются как были");
                x1.J_2 captionStyle = ((TypographySet) composer.l(localTypography)).caption;
                R0.q_2 noteModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, padding8, 0.0F, 0.0F, 13);
                long textSecondary = theme.textSecondary;
                C0.w0_2.b(b4, noteModifier, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0,
                        65528);
            }
            composer.q(false);
            String str2 = (String) errorText.getValue();
            composer.Y(1052723436);
            if (str2 != null) {
                x1.J_2 captionStyle = ((TypographySet) composer.l(localTypography)).caption;
                // The error text uses theme.textPrimary, the same colour as the field text, not a
                // separate error colour.
                C0.w0_2.b(str2, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, padding8, 0.0F, 0.0F, 13), theme.textPrimary, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
            }
            composer.q(false);
            composer.q(true);
            C0.h0_2.b(null, dividerThickness, theme.divider, composer, 48, 1);

            // footer row: emoji button and length counter
            R0.q_2 footerModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 10,
                    padding8);
            l0.e0_2 footerPolicy = l0.d0_2.b(rowArrangement, rowAlignment, composer, 48);
            int footerKeyHash = composer.P;
            F0.r0_2 footerLocals = composer.n();
            R0.q_2 footerComposed = R0.a.d(composer, footerModifier);
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, footerPolicy);
            F0.d_2.a0(composer, setLocals, footerLocals);
            if (composer.O || !b4.i_2.a(composer.N(), footerKeyHash)) {
                e0.a.t(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, footerComposed);
            composer.Y(1052734525);
            // Like the change handler, the emoji handler is rebuilt only when maxLength changes,
            // and it receives the same inputText and selectionState holders.
            boolean maxChanged2 = composer.e(maxLength);
            Object insertSlot = composer.N();
            if (maxChanged2 || insertSlot == emptySlot) {
                insertSlot = new StringPairUpdater(maxLength, inputText, selectionState, 1);
                composer.i0(insertSlot);
            }
            a4.e_2 onEmoji = (a4.e_2) insertSlot;
            composer.q(false);
            ChatUtils.formatToolbar(onEmoji, composer, 0);
            l0.c_2.b(composer, l0.f0_2.a(modifierCompanion));
            // The counter shows the current length against the limit; for example, 57 characters
            // with maxLength 500 reads "57/500". String.length counts UTF-16 units, so a character
            // outside the basic plane adds 2.
            String str3 = ((String) inputText.getValue()).length() + "/" + maxLength;
            x1.J_2 counterStyle = ((TypographySet) composer.l(localTypography)).caption;
            C0.w0_2.b(str3, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, padding8, 0.0F, 11), theme.textSecondary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 48, 0, 65528);
            // The first q(true) closes the footer row and the second closes the outer column
            // opened at the top; dropping either breaks the nesting.
            composer.q(true);
            composer.q(true);
        }
        return unit;
    }
}
