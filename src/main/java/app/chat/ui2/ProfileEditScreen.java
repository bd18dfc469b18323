/*
 * Draws the profile editing card as an a4.e_2 object whose f forwards to combine. combine nests a
 * column holding a title and caption, then a row with a tappable avatar and photo buttons. Below
 * come input fields for name, surname, about and birth date, a settings card, an optional toggle,
 * an error line and a row of cancel and save buttons. The F0.f0_2 fields are the form state shared
 * across all of this: the inputs read them with getValue, and every handler built here is given
 * the states it needs. Each handler and the decoded avatar are kept in composer slots and rebuilt
 * only when their listed inputs change or the slot still holds the empty marker.
 */
package app.chat.ui2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.velrotix.klich.common.model.Profile;

import avatar.Avatars;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.SafetyCodeKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import app.sync.ClientSession;
import app.call.PlatformBridge;
import app.call.StateUpdater;
import app.accounttransfer.SettingsItemContent;
import strings.Messages;

import java.util.ArrayList;

public final class ProfileEditScreen implements a4.e_2 {

    /**
     * Palette read in combine: bg for the card, ink for the title and the error line, muted for
     * the caption under the title, and faint for the about-length counter.
     */
    public final KlichColors colors;
    /**
     * When null, the toggle and the 12-unit spacer before it are both left out; otherwise this
     * value and noticeAction go to CommentsPanel.ToggleSwitch.
     */
    public final Boolean notice;
    public final a4.c_2 noticeAction;
    /**
     * Decodes picked avatar bytes with the argument 256 and is captured by both MediaPickLambda
     * instances, so a different instance makes those two actions be rebuilt.
     */
    public final PlatformBridge imageProcessor;
    /**
     * Stored as m4.A_2 but cast to r4.c_2 each time a pick or save action is built; the
     * constructor only accepts r4.c_2, so that cast holds for values set here.
     */
    public final m4.A_2 context;
    /**
     * Byte array for a newly picked photo. Null means nothing was picked; an empty array decodes
     * to no bitmap and stops the stored avatar from showing.
     */
    public final F0.f0_2 avatarState;
    /**
     * Shown as a caption under the form while non-null; also handed to both pick actions and to
     * the save task.
     */
    public final F0.f0_2 errorState;
    public final ClientSession resources;
    /**
     * When j4.n_2.f1 holds for this value, resources.identity.nick labels the avatar instead.
     */
    public final F0.f0_2 nameState;
    /**
     * Only profile.avatar is read: a non-null value keeps the remove-photo button visible even
     * when no new bytes were picked.
     */
    public final Profile profile;
    public final F0.f0_2 surnameState;
    /**
     * Its length is read directly to build the counter, so a null value would throw. With 42
     * characters the counter reads 42/160.
     */
    public final F0.f0_2 aboutState;
    public final F0.f0_2 birthDateState;
    /**
     * Used only by the SettingsItemContent shown inside the card, together with resources.
     */
    public final F0.f0_2 avatarUrl;
    /**
     * Bound to the cancel button and also captured by the save task, whose cached instance is
     * rebuilt when composer.g reports this object as changed.
     */
    public final a4.a onCancel;
    /**
     * Must hold a non-null Boolean, since it is unboxed for both the save label and the save
     * button's enabled flag.
     */
    public final F0.f0_2 savingState;

    public ProfileEditScreen(KlichColors colors, Boolean notice, a4.c_2 noticeAction, PlatformBridge imageProcessor, r4.c_2 context, F0.f0_2 avatarState, F0.f0_2 errorState, ClientSession resources, F0.f0_2 nameState, Profile profile, F0.f0_2 surnameState, F0.f0_2 aboutState, F0.f0_2 birthDateState, F0.f0_2 avatarUrl, a4.a onCancel, F0.f0_2 savingState) {
        this.colors = colors;
        this.notice = notice;
        this.noticeAction = noticeAction;
        this.imageProcessor = imageProcessor;
        this.context = context;
        this.avatarState = avatarState;
        this.errorState = errorState;
        this.resources = resources;
        this.nameState = nameState;
        this.profile = profile;
        this.surnameState = surnameState;
        this.aboutState = aboutState;
        this.birthDateState = birthDateState;
        this.avatarUrl = avatarUrl;
        this.onCancel = onCancel;
        this.savingState = savingState;
    }

    /**
     * The second argument may be any Number; its int value drives the skip check in combine.
     */
    @Override
    public final Object f(Object composer, Object changed) {
        return combine((F0.r_2) composer, ((Number) changed).intValue());
    }

    public final N3.A_2 combine(F0.r_2 composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and composer.D() is
        // true. For example, changed 6 gives 6 & 3 = 2, so D() decides. Changed 7 gives 3, so the
        // card is always built.
        if ((changed & 3) != 2 || !composer.D()) {
            R0.n_2 companion = R0.n_2.b;
            // The modifier calls nest inside out. The call with 16 on the companion comes first,
            // then the one with 0 and 460, then the 1.0 fraction, the s0.e_2.a(28) shape with
            // colors.bg, and T1.g_2.b0. The outermost call with 20 wraps them all, so reordering
            // these changes the card.
            R0.q_2 cardModifier = androidx.compose.foundation.layout.a.h(T1.g_2.b0(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.h(companion, 16), 0.0f, 460, 1), 1.0f), s0.e_2.a(28)), this.colors.bg, Y0.o_2.a_2), T1.g_2.U(composer)), 20);
            KlichColors colors = this.colors;
            Boolean notice = this.notice;
            a4.c_2 noticeAction = this.noticeAction;
            PlatformBridge imageProcessor = this.imageProcessor;
            m4.A_2 scope = this.context;
            F0.f0_2 avatarState = this.avatarState;
            F0.f0_2 errorState = this.errorState;
            ClientSession resources = this.resources;
            F0.f0_2 nameState = this.nameState;
            Profile profile = this.profile;
            F0.f0_2 surnameState = this.surnameState;
            F0.f0_2 aboutState = this.aboutState;
            F0.f0_2 birthDateState = this.birthDateState;
            F0.f0_2 avatarUrl = this.avatarUrl;
            a4.a onCancel = this.onCancel;
            F0.f0_2 savingState = this.savingState;
            l0.d_2 topArrangement = l0.j_2.c;
            R0.g_2 startAlignment = R0.b_2.n;
            // Column policy from a top arrangement and start alignment; it is stored with
            // setPolicy once the node exists.
            l0.u_2 columnPolicy = l0.s_2.a(topArrangement, startAlignment, composer, 0);
            int columnKeyHash = composer.P;
            F0.r0_2 columnLocals = composer.n();
            R0.q_2 columnModifier = R0.a.d(composer, cardModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            // The same sequence recurs for all five layouts here: the column, the avatar row, the
            // avatar box, the action column and the button row. Each checks that composer.a is an
            // F0.e_2 and throws otherwise. It then calls c0, then m(nodeFactory) when composer.O
            // is true or l0 when not. Policy, locals, key hash and modifier follow in that order.
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            o1.h_2 setPolicy = o1.j_2.f;
            F0.d_2.a0(composer, setPolicy, columnPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, columnLocals);
            o1.h_2 setKeyHash = o1.j_2.g;
            // The key hash is reapplied when composer.O is true or when b4.i_2.a does not hold for
            // the value from composer.N() and columnKeyHash.
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(columnKeyHash))) {
                e0.a.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, columnModifier);
            String title = Messages.tr("Профиль");
            // The title and the caption under it both take their style from the TypographySet read
            // through ThemeKt.LocalTypography.
            F0.c1_2 typographyLocal = ThemeKt.LocalTypography;
            x1.J_2 titleStyle = ((TypographySet) composer.l(typographyLocal)).title;
            C0.w0_2.b(title, null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            C0.w0_2.b(Messages.tr("Видят только ваши друзья."), null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.l(typographyLocal)).caption, composer, 0, 0, 65530);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 16));
            R0.h_2 centerVertically = R0.b_2.l;
            // Row holding the avatar box and the photo action column, built with R0.b_2.l as its
            // alignment.
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            F0.r0_2 rowLocals = composer.n();
            R0.q_2 rowModifier = R0.a.d(composer, companion);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setPolicy, rowPolicy);
            F0.d_2.a0(composer, setLocals, rowLocals);
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(rowKeyHash))) {
                e0.a.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, rowModifier);
            byte[] avatarBytes = (byte[]) avatarState.getValue();
            composer.Y(-367310314);
            // composer.g is checked against the current array object, so assigning a new array to
            // avatarState triggers a fresh decode.
            boolean bytesChanged = composer.g(avatarBytes);
            Object decodedAvatar = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            // Decoding runs only when the bytes changed or the slot still holds the F0.m_2.a
            // marker. Otherwise the bitmap from an earlier pass is reused, so the decode with 256
            // is not repeated each time.
            if (bytesChanged || decodedAvatar == empty) {
                byte[] bytes = (byte[]) avatarState.getValue();
                // An empty array is turned into null so it decodes to no bitmap, just like no
                // pick. The difference between the two survives in avatarState and is tested again
                // before the avatar is drawn.
                if (bytes != null && bytes.length == 0) {
                    bytes = null;
                }
                decodedAvatar = bytes != null ? imageProcessor.decodeSampledBitmap(256, bytes) : null;
                composer.i0(decodedAvatar);
            }
            Y0.f_2 avatarBitmap = (Y0.f_2) decodedAvatar;
            composer.q(false);
            composer.Y(-367305747);
            // Rebuilt when imageProcessor or scope differs, since MediaPickLambda captures both;
            // errorState and avatarState are not compared.
            boolean pickChanged = composer.i(imageProcessor) | composer.i(scope);
            Object pickAction = composer.N();
            if (pickChanged || pickAction == empty) {
                // The avatar tap builds this lambda with code 0; the photo button below builds the
                // same type with code 1.
                pickAction = new MediaPickLambda(0, (runtime.MutableState) errorState, (runtime.MutableState) avatarState, imageProcessor, (r4.c_2) scope);
                composer.i0(pickAction);
            }
            a4.a onAvatarClick = (a4.a) pickAction;
            composer.q(false);
            // Tapping anywhere in the avatar box runs onAvatarClick, the code-0 pick action.
            R0.q_2 clickableModifier = androidx.compose.foundation.a.f(companion, false, null, onAvatarClick, 7);
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
            int boxKeyHash = composer.P;
            F0.r0_2 boxLocals = composer.n();
            R0.q_2 boxModifier = R0.a.d(composer, clickableModifier);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setPolicy, boxPolicy);
            F0.d_2.a0(composer, setLocals, boxLocals);
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(boxKeyHash))) {
                e0.a.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, boxModifier);
            // The stored avatar is shown unless a new image was picked or the photo was cleared.
            byte[] currentBytes;
            // Trace: with no bitmap and a null avatarState, UserAvatar is drawn. An empty
            // avatarState leads to peerCard with a null image, and decoded bytes lead to peerCard
            // with avatarBitmap.real().
            if (avatarBitmap == null && ((currentBytes = (byte[]) avatarState.getValue()) == null || currentBytes.length != 0)) {
                composer.Y(-783674877);
                String userId = resources.getOwnPeerId();
                String name = (String) nameState.getValue();
                // Both branches take the same name fallback and pass the same 84.
                Avatars.UserAvatar(resources, userId, j4.n_2.f1(name) ? resources.identity.nick : name, 84, null, false, composer, 3072, 48);
                composer.q(false);
            } else {
                composer.Y(-783678201);
                String name = (String) nameState.getValue();
                SafetyCodeKt.peerCard(j4.n_2.f1(name) ? resources.identity.nick : name, resources.getOwnPeerId(), 84, null, false, avatarBitmap == null ? null : avatarBitmap.real(), composer, 384, 24);
                composer.q(false);
            }
            composer.q(true);
            R0.q_2 actionsPadding = androidx.compose.foundation.layout.a.l(companion, 14, 0.0f, 0.0f, 0.0f, 14);
            l0.u_2 actionsPolicy = l0.s_2.a(l0.j_2.g(6), startAlignment, composer, 6);
            int actionsKeyHash = composer.P;
            F0.r0_2 actionsLocals = composer.n();
            R0.q_2 actionsModifier = R0.a.d(composer, actionsPadding);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setPolicy, actionsPolicy);
            F0.d_2.a0(composer, setLocals, actionsLocals);
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(actionsKeyHash))) {
                e0.a.t(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, actionsModifier);
            String pickLabel = Messages.tr("Выбрать фото");
            composer.Y(-783666260);
            boolean pickButtonChanged = composer.i(imageProcessor) | composer.i(scope);
            Object pickButtonAction = composer.N();
            if (pickButtonChanged || pickButtonAction == empty) {
                // Same captured state as the avatar-tap action but code 1, and cached in its own
                // slot, so the two are separate instances.
                pickButtonAction = new MediaPickLambda(1, (runtime.MutableState) errorState, (runtime.MutableState) avatarState, imageProcessor, (r4.c_2) scope);
                composer.i0(pickButtonAction);
            }
            a4.a onPickPhoto = (a4.a) pickButtonAction;
            composer.q(false);
            // The camera icon is built once from path data and stored in F.l_2.m; later passes
            // reuse that instance because the null check fails.
            d1.e_2 cameraIcon = F.l_2.m;
            if (cameraIcon == null) {
                d1.d_2 iconBuilder = new d1.d_2("Rounded.PhotoCamera", false);
                int fillType = d1.A_2.a;
                long black = Y0.s_2.b;
                Y0.O_2 circleFill = new Y0.O_2(black);
                // First part of the icon: nodes starting at 12,12 with offsets of 3 and 6, filled
                // black.
                ArrayList nodes = new ArrayList(32);
                nodes.add(new d1.l_2(12.0f, 12.0f));
                nodes.add(new d1.r_2(-3.0f, 0.0f));
                nodes.add(new d1.n_2(6.0f));
                nodes.add(new d1.n_2(-6.0f));
                d1.d_2.a(iconBuilder, nodes, circleFill);
                Y0.O_2 bodyFill = new Y0.O_2(black);
                // Camera body path, closed twice: first the outer outline, then the inner ring
                // drawn from 12,17 with offsets of 5 and 2.24 around the centre.
                B.p0_2 pathBuilder = new B.p0_2(2);
                pathBuilder.k(20.0f, 4.0f);
                pathBuilder.h(-3.17f);
                pathBuilder.j(-1.24f, -1.35f);
                pathBuilder.d(-0.37f, -0.41f, -0.91f, -0.65f, -1.47f, -0.65f);
                pathBuilder.i(9.88f, 2.0f);
                pathBuilder.d(-0.56f, 0.0f, -1.1f, 0.24f, -1.48f, 0.65f);
                pathBuilder.i(7.17f, 4.0f);
                pathBuilder.i(4.0f, 4.0f);
                pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.o(12.0f);
                pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.h(16.0f);
                pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.i(22.0f, 6.0f);
                pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.a();
                pathBuilder.k(12.0f, 17.0f);
                pathBuilder.d(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                pathBuilder.m(2.24f, -5.0f, 5.0f, -5.0f);
                pathBuilder.m(5.0f, 2.24f, 5.0f, 5.0f);
                pathBuilder.m(-2.24f, 5.0f, -5.0f, 5.0f);
                pathBuilder.a();
                d1.d_2.a(iconBuilder, pathBuilder.a_2, bodyFill);
                cameraIcon = iconBuilder.b();
                F.l_2.m = cameraIcon;
            }
            EmojiPickerKt.SecondaryButton(pickLabel, onPickPhoto, null, cameraIcon, false, composer, 0, 20);
            composer.Y(-783649799);
            byte[] pickedBytes;
            // The remove button shows when the stored profile has an avatar or avatarState holds
            // non-empty bytes. It is hidden when profile.avatar is null and avatarState is null or
            // empty.
            if (profile.avatar != null || ((pickedBytes = (byte[]) avatarState.getValue()) != null && pickedBytes.length != 0)) {
                String removeLabel = Messages.tr("Убрать фото");
                composer.Y(-783646223);
                Object removeAction = composer.N();
                // No inputs are compared, so this StateUpdateTask is built once and keeps the
                // avatarState it was first given.
                if (removeAction == empty) {
                    removeAction = new StateUpdateTask(22, avatarState);
                    composer.i0(removeAction);
                }
                a4.a onRemovePhoto = (a4.a) removeAction;
                composer.q(false);
                EmojiPickerKt.SecondaryButton(removeLabel, onRemovePhoto, null, O3.n_2.m(), false, composer, 48, 20);
            }
            B.h_2.o(composer, false, true, true);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 16));
            String nameValue = (String) nameState.getValue();
            composer.Y(-1628668910);
            Object nameAction = composer.N();
            if (nameAction == empty) {
                // Like the surname and about handlers below, built once with a fixed code (27, 28,
                // 29) and no input check, so each keeps the state object it was first given.
                nameAction = new StateUpdater(27, nameState);
                composer.i0(nameAction);
            }
            a4.c_2 onNameChange = (a4.c_2) nameAction;
            composer.q(false);
            EmojiPickerKt.InputField(nameValue, onNameChange, Messages.tr("Имя"), null, false, false, null, false, 0.0f, composer, 48, 504);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 8));
            String surnameValue = (String) surnameState.getValue();
            composer.Y(-1628665487);
            Object surnameAction = composer.N();
            if (surnameAction == empty) {
                surnameAction = new StateUpdater(28, surnameState);
                composer.i0(surnameAction);
            }
            a4.c_2 onSurnameChange = (a4.c_2) surnameAction;
            composer.q(false);
            EmojiPickerKt.InputField(surnameValue, onSurnameChange, Messages.tr("Фамилия"), null, false, false, null, false, 0.0f, composer, 48, 504);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 8));
            String aboutValue = (String) aboutState.getValue();
            composer.Y(-1628661999);
            Object aboutAction = composer.N();
            if (aboutAction == empty) {
                aboutAction = new StateUpdater(29, aboutState);
                composer.i0(aboutAction);
            }
            a4.c_2 onAboutChange = (a4.c_2) aboutAction;
            composer.q(false);
            EmojiPickerKt.InputField(aboutValue, onAboutChange, Messages.tr("О себе — одна строка"), null, false, false, null, false, 0.0f, composer, 196656, 472);
            // Counter text is the current length plus the fixed /160, such as 42/160. It is
            // aligned through a HorizontalAlignElement with R0.b_2.q and drawn in colors.faint.
            String aboutCounter = ((String) aboutState.getValue()).length() + "/160";
            x1.J_2 counterStyle = ((TypographySet) composer.l(typographyLocal)).caption;
            long counterColor = colors.faint;
            HorizontalAlignElement alignEnd = new HorizontalAlignElement(R0.b_2.q);
            C0.w0_2.b(aboutCounter, androidx.compose.foundation.layout.a.l(alignEnd, 0.0f, 2, 0.0f, 0.0f, 13), counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 0, 0, 65528);
            String birthDateValue = (String) birthDateState.getValue();
            composer.Y(-1628653952);
            Object birthDateAction = composer.N();
            if (birthDateAction == empty) {
                // Birth date edits go through TextFilter with code 0 rather than a StateUpdater,
                // and this field passes true where the other three pass false.
                birthDateAction = new TextFilter(0, birthDateState);
                composer.i0(birthDateAction);
            }
            a4.c_2 onBirthDateChange = (a4.c_2) birthDateAction;
            composer.q(false);
            EmojiPickerKt.InputField(birthDateValue, onBirthDateChange, Messages.tr("Дата рождения, ДД.ММ.ГГГГ"), null, false, false, null, true, 0.0f, composer, 12582960, 376);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 12));
            R0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);
            // The card content is wrapped by N0.g_2.b under key -555166674 and renders
            // SettingsItemContent for resources and avatarUrl.
            EmojiPickerKt.Card(fullWidth, N0.g_2.b(-555166674, new SettingsItemContent(resources, avatarUrl, 6), composer), composer, 54, 0);
            composer.Y(-1628633235);
            if (notice != null) {
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 12));
                CommentsPanel.ToggleSwitch(notice, noticeAction, composer, 0);
            }
            composer.q(false);
            String error = (String) errorState.getValue();
            composer.Y(-1628627969);
            // The error caption appears only while errorState holds a message, drawn in colors.ink
            // with the caption style.
            if (error != null) {
                x1.J_2 errorStyle = ((TypographySet) composer.l(typographyLocal)).caption;
                C0.w0_2.b(error, androidx.compose.foundation.layout.a.l(companion, 0.0f, 8, 0.0f, 0.0f, 13), colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 65528);
            }
            composer.q(false);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 18));
            l0.e0_2 buttonsPolicy = l0.d0_2.b(l0.j_2.g(8), R0.b_2.k, composer, 6);
            int buttonsKeyHash = composer.P;
            F0.r0_2 buttonsLocals = composer.n();
            R0.q_2 buttonsModifier = R0.a.d(composer, companion);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setPolicy, buttonsPolicy);
            F0.d_2.a0(composer, setLocals, buttonsLocals);
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(buttonsKeyHash))) {
                e0.a.t(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, buttonsModifier);
            EmojiPickerKt.SecondaryButton(Messages.tr("Отмена"), onCancel, l0.f0_2.a(companion), null, false, composer, 0, 24);
            // The label and the enabled flag both come from savingState: while it is true the
            // button reads Сохраняем… and is disabled, otherwise it reads Сохранить.
            String saveLabel = Messages.tr(((Boolean) savingState.getValue()).booleanValue() ? "Сохраняем…" : "Сохранить");
            composer.Y(-367197410);
            // Rebuilt when scope, resources or onCancel change; the form states it captures are
            // not compared.
            boolean saveChanged = composer.i(scope) | composer.i(resources) | composer.g(onCancel);
            Object saveAction = composer.N();
            if (saveChanged || saveAction == empty) {
                // Receives every form state, the error and saving states, resources and onCancel,
                // with scope cast to r4.c_2.
                saveAction = new BirthdayFormTask((r4.c_2) scope, birthDateState, errorState, savingState, resources, nameState, surnameState, aboutState, avatarState, onCancel);
                composer.i0(saveAction);
            }
            a4.a onSave = (a4.a) saveAction;
            composer.q(false);
            EmojiPickerKt.PrimaryButton(saveLabel, onSave, l0.f0_2.a(companion), !((Boolean) savingState.getValue()).booleanValue(), false, null, composer, 0, 48);
            composer.q(true);
            composer.q(true);
        } else {
            // Taken only when the check above fails; composer.S() is the only call made.
            composer.S();
        }
        // Both paths return N3.A_2.a, which f passes back to its caller.
        return N3.A_2.a;
    }
}
