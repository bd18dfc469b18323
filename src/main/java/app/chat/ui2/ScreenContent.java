/*
 * Draws the body of two content lambdas through one QuadFunction, and `kind` picks which one. For
 * an auth mode it lays out a column of labelled input fields bound to shared state holders. For a
 * pager index it shows one media attachment. On a media page, the MediaRef is read from the list
 * field, and its bytes come from a state built from a MediaRetryLoader, the MediaRef and a retry
 * counter. A base64 thumbnail and a VideoThumbnailLoader supply previews, and a MediaLoadAction
 * built from the same holders is attached to the page box. Objects created in invoke are handed to
 * composer.i0 and reused from composer.N, unless the slot holds the empty marker or a tracked
 * input reports a change.
 */
package app.chat.ui2;



import app.account.AuthMode;
import app.call.PlatformBridge;
import app.call.StateUpdater;
import app.call.ToggleAction;
import app.chat.ChatUi;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.QuadFunction;
import app.functional.Transform;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import app.vault.Codecs;
import com.velrotix.klich.common.model.MediaRef;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback with two bodies, chosen by kind, which only the constructor sets. Kind 0 draws the
 * fields of one auth mode inside AnimatedContent. Kind 1 draws one page of a HorizontalPager of
 * media. The five fields are shared, so their types depend on the constructor. In kind 1,
 * loginState is the media list, passwordState the ClientSession, repeatPasswordState the
 * PlatformBridge and theme the KlichColors. invoke casts by this mapping, so a field cannot take
 * another type for either kind.
 */
public final class ScreenContent implements QuadFunction {
    /**
     * Set only by the constructors, so it is 0 or 1. invoke runs case 0 for 0 and the default
     * branch for any other value.
     */
    public final int kind;
    /**
     * A state holder in both kinds. It holds the nickname value in kind 0, and in kind 1 it is
     * handed to MediaLoadAction as pageState.
     */
    public final F0.f0_2 nicknameState;
    /**
     * In kind 0 this is the state with the transfer string, read only in transfer mode. In kind 1
     * it is the list whose element at the page index is the MediaRef drawn.
     */
    public final Object loginState;
    /**
     * In kind 0 this is the password state, which all three modes bind a field to. In kind 1 it is
     * the ClientSession given to both loaders and to the page action.
     */
    public final Object passwordState;
    /**
     * In kind 0 this is the repeated-password state, read only in registration. In kind 1 it is
     * the PlatformBridge that decodes bitmaps and draws GIF bytes.
     */
    public final Object repeatPasswordState;
    /**
     * Despite the name, in kind 0 this holds the state handed to the ToggleAction of the Wi-Fi
     * button. In kind 1 it holds the KlichColors used for icons and text.
     */
    public final Object theme;

    /**
     * The five states map in order to nickname, transfer string, password, repeated password and
     * the Wi-Fi toggle state.
     */
    public ScreenContent(F0.f0_2 mutableState, F0.f0_2 mutableState2, F0.f0_2 mutableState3, F0.f0_2 mutableState4, F0.f0_2 mutableState5) {
        kind = 0;
        this.nicknameState = mutableState;
        this.loginState = mutableState2;
        this.passwordState = mutableState3;
        this.repeatPasswordState = mutableState4;
        this.theme = mutableState5;
    }

    /**
     * Argument order differs from field order: the state holder, fourth here, lands in
     * nicknameState. The list is stored by reference and indexed on every page, so every element
     * must be a MediaRef or the cast in invoke fails.
     */
    public ScreenContent(ArrayList arrayList, ClientSession chatRepository, PlatformBridge platformBridge, F0.f0_2 mutableState, KlichColors klichColors) {
        kind = 1;
        this.loginState = arrayList;
        this.passwordState = chatRepository;
        this.repeatPasswordState = platformBridge;
        this.nicknameState = mutableState;
        this.theme = klichColors;
    }

    @Override // app.functional.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                e0.n_2 scope = (e0.n_2) obj;
                AuthMode mode = (AuthMode) obj2;
                F0.r_2 composer = (F0.r_2) obj3;
                ((Number) obj4).intValue();
                b4.i_2.e(scope, "$this$AnimatedContent");
                b4.i_2.e(mode, "m");
                // The spacing made from 10 goes into columnPolicy, which the a0 calls below store
                // on the single node that holds every field of the chosen mode.
                l0.g_2 spacing = l0.j_2.g(10);
                R0.n_2 companion = R0.n_2.b;
                l0.u_2 columnPolicy = l0.s_2.a(spacing, R0.b_2.n, composer, 6);
                int compositeKey = composer.P;
                F0.r0_2 localMap = composer.n();
                R0.q_2 modifier = R0.a.d(composer, companion);
                o1.k_2.B0.getClass();
                o1.i_2 nodeFactory = o1.j_2.b;
                // If composer.a is not an F0.e_2, F0.d_2.K() runs, and should it return, throw
                // null raises NullPointerException, so nothing below runs.
                if (!(composer.a instanceof F0.e_2)) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                // composer.O selects m(nodeFactory) or l0(), and the a0 calls run in both cases.
                // compositeKey goes to e0.a.t only when O is set or N() no longer equals it.
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
                F0.d_2.a0(composer, o1.j_2.e, localMap);
                o1.h_2 nodeSetter = o1.j_2.g;
                if (composer.O || !b4.i_2.a(composer.N(), compositeKey)) {
                    e0.a.t(compositeKey, composer, compositeKey, nodeSetter);
                }
                F0.d_2.a0(composer, o1.j_2.d, modifier);
                // Ordinals 0, 1 and 2 select sign-in, registration and transfer. Any later
                // AuthMode constant reaches the else branch and throws.
                int ordinal = mode.ordinal();
                F0.Z_2 slotEmptyMarker = F0.m_2.a;
                // Cast once here because every mode binds a password field to this one holder,
                // with StateUpdater tags 3, 5 and 9 respectively.
                F0.f0_2 mutableState = (F0.f0_2) this.passwordState;
                if (ordinal == 0) {
                    // Sign-in: password only
                    composer.Y(-1386279150);
                    String password = (String) mutableState.getValue();
                    composer.Y(-1845832391);
                    // Only an empty slot creates a new updater. Unlike the nickname and transfer
                    // fields, there is no composer.g check, so a change of holder does not rebuild
                    // it.
                    Object rememberedPassword = composer.N();
                    if (rememberedPassword == slotEmptyMarker) {
                        rememberedPassword = new StateUpdater(3, mutableState);
                        composer.i0(rememberedPassword);
                    }
                    a4.c_2 transform = (a4.c_2) rememberedPassword;
                    composer.q(false);
                    EmojiPickerKt.InputField(password, transform, Messages.localize("Пароль"), null, true, false, O3.n_2.r(), false, 0.0f, composer, 24624, 424);
                    composer.q(false);
                } else if (ordinal == 1) {
                    // Registration: nickname, password and its repetition
                    composer.Y(-1386043271);
                    F0.f0_2 mutableState2 = this.nicknameState;
                    String nickname = (String) mutableState2.getValue();
                    composer.Y(-1845825187);
                    // composer.g runs before N() on each call. When it reports true, the updater
                    // is replaced even though the slot is already filled.
                    boolean nicknameChanged = composer.g(mutableState2);
                    Object rememberedNickname = composer.N();
                    if (nicknameChanged || rememberedNickname == slotEmptyMarker) {
                        rememberedNickname = new StateUpdater(4, mutableState2);
                        composer.i0(rememberedNickname);
                    }
                    a4.c_2 transform2 = (a4.c_2) rememberedNickname;
                    composer.q(false);
                    EmojiPickerKt.InputField(nickname, transform2, Messages.localize("ник"), null, false, false, F.l_2.p(), false, 0.0f, composer, 0, 440);
                    String password = (String) mutableState.getValue();
                    composer.Y(-1845819143);
                    Object rememberedPassword = composer.N();
                    if (rememberedPassword == slotEmptyMarker) {
                        rememberedPassword = new StateUpdater(5, mutableState);
                        composer.i0(rememberedPassword);
                    }
                    a4.c_2 transform3 = (a4.c_2) rememberedPassword;
                    composer.q(false);
                    EmojiPickerKt.InputField(password, transform3, Messages.localize("Пароль, от 8 символов"), null, true, false, O3.n_2.r(), false, 0.0f, composer, 24624, 424);
                    // Only registration reads repeatPasswordState, so its value persists unseen
                    // while sign-in or transfer is shown.
                    F0.f0_2 mutableState3 = (F0.f0_2) this.repeatPasswordState;
                    String repeatPassword = (String) mutableState3.getValue();
                    composer.Y(-1845814345);
                    Object rememberedRepeat = composer.N();
                    if (rememberedRepeat == slotEmptyMarker) {
                        rememberedRepeat = new StateUpdater(6, mutableState3);
                        composer.i0(rememberedRepeat);
                    }
                    a4.c_2 transform4 = (a4.c_2) rememberedRepeat;
                    composer.q(false);
                    EmojiPickerKt.InputField(repeatPassword, transform4, Messages.localize("Повторите пароль"), null, true, false, O3.n_2.r(), false, 0.0f, composer, 24624, 424);
                    composer.q(false);
                } else if (ordinal != 2) {
                    composer.Y(-1845834706);
                    composer.q(false);
                    throw new N3.f_2();
                } else {
                    // Account transfer from an old device
                    composer.Y(-1385468655);
                    String wifiLabel = Messages.localize("Найти старое устройство по Wi-Fi");
                    composer.Y(-1845801413);
                    Object rememberedToggle = composer.N();
                    if (rememberedToggle == slotEmptyMarker) {
                        // Created once from the state in theme and then reused. There is no
                        // composer.g check here, so it is never rebuilt for a different holder.
                        rememberedToggle = new ToggleAction(9, (F0.f0_2) this.theme);
                        composer.i0(rememberedToggle);
                    }
                    a4.a producer = (a4.a) rememberedToggle;
                    composer.q(false);
                    EmojiPickerKt.SecondaryButton(wifiLabel, producer, androidx.compose.foundation.layout.c_2.f(companion, 1.0f), null, false, composer, 432, 24);
                    F0.f0_2 mutableState4 = (F0.f0_2) this.loginState;
                    String str = (String) mutableState4.getValue();
                    String transferLabel = Messages.localize("Строка переноса o2-acc:…");
                    d1.e_2 icon = z.c_2.p();
                    // Only the transfer field passes true and 88 in the last two value slots;
                    // every other field passes false and 0.0f.
                    float f = 88;
                    composer.Y(-1845798240);
                    boolean g2 = composer.g(mutableState4);
                    Object rememberedTransfer = composer.N();
                    if (g2 || rememberedTransfer == slotEmptyMarker) {
                        rememberedTransfer = new StateUpdater(7, mutableState4);
                        composer.i0(rememberedTransfer);
                    }
                    a4.c_2 transform5 = (a4.c_2) rememberedTransfer;
                    composer.q(false);
                    EmojiPickerKt.InputField(str, transform5, transferLabel, null, false, false, icon, true, f, composer, 113442816, 24);
                    // Transfer mode asks for nickname and password again, with updater tags 8 and
                    // 9. It shares the nickname and password holders with the other modes, so
                    // values typed there carry over.
                    F0.f0_2 mutableState5 = this.nicknameState;
                    String str2 = (String) mutableState5.getValue();
                    composer.Y(-1845792214);
                    boolean g3 = composer.g(mutableState5);
                    Object rememberedNickname = composer.N();
                    if (g3 || rememberedNickname == slotEmptyMarker) {
                        rememberedNickname = new StateUpdater(8, mutableState5);
                        composer.i0(rememberedNickname);
                    }
                    a4.c_2 transform6 = (a4.c_2) rememberedNickname;
                    composer.q(false);
                    EmojiPickerKt.InputField(str2, transform6, Messages.localize("ник"), null, false, false, F.l_2.p(), false, 0.0f, composer, 0, 440);
                    String str3 = (String) mutableState.getValue();
                    composer.Y(-1845787751);
                    Object rememberedPassword = composer.N();
                    if (rememberedPassword == slotEmptyMarker) {
                        rememberedPassword = new StateUpdater(9, mutableState);
                        composer.i0(rememberedPassword);
                    }
                    a4.c_2 transform7 = (a4.c_2) rememberedPassword;
                    composer.q(false);
                    EmojiPickerKt.InputField(str3, transform7, Messages.localize("Пароль от аккаунта"), null, true, false, O3.n_2.r(), false, 0.0f, composer, 24624, 424);
                    composer.q(false);
                }
                // Pairs with the c0 call above. Every mode except the throwing branch reaches it
                // before returning.
                composer.q(true);
                return N3.A_2.a;
            }
            default: {
                // obj2 is used directly as a list index, so it must lie between 0 and the list
                // size minus 1, or get throws IndexOutOfBoundsException.
                p0.y_2 pagerScope = (p0.y_2) obj;
                int intValue = ((Number) obj2).intValue();
                F0.r_2 composer2 = (F0.r_2) obj3;
                // Read only by the actionChanged test, which decides whether the page action is
                // rebuilt.
                int changedFlags = ((Number) obj4).intValue();
                b4.i_2.e(pagerScope, "$this$HorizontalPager");
                MediaRef mediaRef = (MediaRef) ((List) this.loginState).get(intValue);
                // kind is compared exactly. "image" and "gif" count as pictures, "video" gets the
                // badge layout, and anything else, "audio" included, gets the file layout.
                boolean isImage = b4.i_2.a(mediaRef.kind, "image");
                String kind = mediaRef.kind;
                boolean isPicture = isImage || b4.i_2.a(kind, "gif");
                composer2.Y(-733739032);
                Object rememberedProgress = composer2.N();
                F0.Z_2 slotEmptyMarker2 = F0.m_2.a;
                F0.Z_2 policy = F0.Z_2.f;
                // Three per-page holders are created once with the same policy: progress 0.0f,
                // failed FALSE and attempt 0. Later passes reuse them from the slots.
                if (rememberedProgress == slotEmptyMarker2) {
                    rememberedProgress = F0.d_2.Q(0.0f, policy);
                    composer2.i0(rememberedProgress);
                }
                F0.f0_2 progressState = (F0.f0_2) rememberedProgress;
                Object rememberedFailed = B.h_2.c(composer2, false, -733734581);
                if (rememberedFailed == slotEmptyMarker2) {
                    rememberedFailed = F0.d_2.Q(Boolean.FALSE, policy);
                    composer2.i0(rememberedFailed);
                }
                F0.f0_2 failedState = (F0.f0_2) rememberedFailed;
                Object rememberedAttempt = B.h_2.c(composer2, false, -733732601);
                if (rememberedAttempt == slotEmptyMarker2) {
                    rememberedAttempt = F0.d_2.Q(0, policy);
                    composer2.i0(rememberedAttempt);
                }
                F0.f0_2 attemptState = (F0.f0_2) rememberedAttempt;
                composer2.q(false);
                // The counter's current value is passed with mediaRef into F0.d_2.T.
                // MediaLoadAction also receives attemptState.
                Integer attempt = ((Number) attemptState.getValue()).intValue();
                composer2.Y(-733726018);
                boolean pictureChanged = composer2.h(isPicture);
                ClientSession chatRepository = (ClientSession) this.passwordState;
                // Single | instead of || makes every composer.h/i call run on each pass. The
                // loader is rebuilt if isPicture, chatRepository or mediaRef reports a change.
                boolean loaderChanged = pictureChanged | composer2.i(chatRepository) | composer2.i(mediaRef);
                Object rememberedLoader = composer2.N();
                if (loaderChanged || rememberedLoader == slotEmptyMarker2) {
                    ClientSession chatRepository2 = (ClientSession) this.passwordState;
                    // Gets failedState and progressState, the same holders read below to choose
                    // between the retry prompt and the progress indicator.
                    MediaRetryLoader loader = new MediaRetryLoader(isPicture, failedState, chatRepository2, mediaRef, progressState, null);
                    composer2.i0(loader);
                    rememberedLoader = loader;
                }
                Combiner combiner = (Combiner) rememberedLoader;
                composer2.q(false);
                // Its value is read below as a byte[] that may be null. While it is null, pictures
                // stay on the retry or progress view.
                F0.f0_2 bytesState = F0.d_2.T(null, mediaRef, attempt, combiner, composer2, 6);
                // Preview decoded from the base64 thumbnail, if the reference carries one
                composer2.Y(-733710448);
                String thumb = mediaRef.thumb;
                boolean thumbChanged = composer2.g(thumb);
                Object rememberedThumb = composer2.N();
                PlatformBridge platformBridge = (PlatformBridge) this.repeatPasswordState;
                if (thumbChanged || rememberedThumb == slotEmptyMarker2) {
                    // An empty thumb counts as absent. For example, thumb "" becomes null, so
                    // rememberedThumb is null and the codec is never called.
                    if (thumb.length() <= 0) {
                        thumb = null;
                    }
                    if (thumb != null) {
                        Object decoded;
                        try {
                            // Decoded at 720, lower than the 1440 used for full images. Any
                            // Throwable from the base64 step or the decode is caught and passed to
                            // z.c_2.j, and a value of type N3.l_2 is stored as null.
                            decoded = platformBridge.decodeSampledBitmap(720, Codecs.fromBase64(thumb));
                        } catch (Throwable th) {
                            decoded = z.c_2.j(th);
                        }
                        rememberedThumb = (Y0.f_2) (decoded instanceof N3.l_2 ? null : decoded);
                    } else {
                        rememberedThumb = null;
                    }
                    // The result, null included, is kept until composer2.g reports a new thumb
                    // string, so a failed decode is not attempted again for the same string.
                    composer2.i0(rememberedThumb);
                }
                Y0.f_2 thumbnail = (Y0.f_2) rememberedThumb;
                composer2.q(false);
                composer2.Y(-733705714);
                boolean thumbLoaderChanged = composer2.i(mediaRef) | composer2.i(platformBridge) | composer2.i(chatRepository);
                Object rememberedThumbLoader = composer2.N();
                if (thumbLoaderChanged || rememberedThumbLoader == slotEmptyMarker2) {
                    // Rebuilt when mediaRef, platformBridge or chatRepository changes. F0.d_2.S
                    // gets it along with the decoded thumbnail, and video pages draw the value of
                    // the returned state.
                    rememberedThumbLoader = new VideoThumbnailLoader(chatRepository, null, platformBridge, mediaRef);
                    composer2.i0(rememberedThumbLoader);
                }
                Combiner combiner2 = (Combiner) rememberedThumbLoader;
                composer2.q(false);
                F0.b1_2 videoThumbState = F0.d_2.S(thumbnail, mediaRef, combiner2, composer2, 0);
                R0.n_2 companion2 = R0.n_2.b;
                R0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                composer2.Y(-733693808);
                boolean clickChanged = composer2.g(bytesState) | composer2.h(isPicture) | composer2.i(mediaRef);
                // The index counts as changed outright when (changedFlags & 0x30) == 32. Otherwise
                // composer2.e(intValue) is asked, but only when ((changedFlags & 0x70) ^ 0x30)
                // exceeds 32. For flags 0x20 the xor gives 16, but 0x20 & 0x30 is 32, so the
                // result is true. Flags 0 give 48, so e decides. Flags 0x10 give 32, so the result
                // is false without calling e.
                boolean actionChanged = ((changedFlags & 0x70 ^ 0x30) > 32 && composer2.e(intValue) || (changedFlags & 0x30) == 32) | clickChanged
                        | composer2.i(chatRepository) | composer2.i(platformBridge);
                Object rememberedAction = composer2.N();
                if (actionChanged || rememberedAction == slotEmptyMarker2) {
                    PlatformBridge platformBridge2 = (PlatformBridge) this.repeatPasswordState;
                    ClientSession chatRepository3 = (ClientSession) this.passwordState;
                    F0.f0_2 pageState = this.nicknameState;
                    // The action captures every shared holder, including nicknameState as
                    // pageState and attemptState. It is therefore rebuilt whenever any tracked
                    // input above reports a change.
                    MediaLoadAction action = new MediaLoadAction(isPicture, mediaRef, intValue, chatRepository3, failedState, bytesState, attemptState, pageState, platformBridge2);
                    composer2.i0(action);
                    rememberedAction = action;
                }
                Producer producer2 = (Producer) rememberedAction;
                composer2.q(false);
                // producer2 is combined with fillMaxSize into the modifier of the page box, which
                // wraps every layout below, including the retry prompt.
                R0.q_2 clickable = androidx.compose.foundation.a.f(fillMaxSize, false, null, producer2, 7);
                R0.i_2 center = R0.b_2.e;
                m1.G_2 boxPolicy = l0.o_2.e(center, false);
                int compositeKey2 = composer2.P;
                F0.r0_2 localMap2 = composer2.n();
                R0.q_2 boxModifier = R0.a.d(composer2, clickable);
                o1.k_2.B0.getClass();
                o1.i_2 nodeFactory2 = o1.j_2.b;
                // Computed once here and rechecked before each nested column or badge node below,
                // instead of reading composer2.a again.
                boolean hasApplier = composer2.a instanceof F0.e_2;
                if (!hasApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer2.c0();
                if (composer2.O) {
                    composer2.m(nodeFactory2);
                } else {
                    composer2.l0();
                }
                o1.h_2 setPolicy = o1.j_2.f;
                F0.d_2.a0(composer2, setPolicy, boxPolicy);
                o1.h_2 setLocals = o1.j_2.e;
                F0.d_2.a0(composer2, setLocals, localMap2);
                o1.h_2 setKey = o1.j_2.g;
                if (composer2.O || !b4.i_2.a(composer2.N(), compositeKey2)) {
                    e0.a.t(compositeKey2, composer2, compositeKey2, setKey);
                }
                o1.h_2 setModifier = o1.j_2.d;
                F0.d_2.a0(composer2, setModifier, boxModifier);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                byte[] bytes = (byte[]) bytesState.getValue();
                // GIF bytes go to AnimatedImage and image bytes to a bitmap decode. With no bytes,
                // pictures fall through to retry or progress. Video and other kinds never read the
                // bytes.
                if (bytes != null && b4.i_2.a(kind, "gif")) {
                    composer2.Y(-1909266992);
                    platformBridge.AnimatedImage(bytes, fillMaxSize, composer2, 48);
                    composer2.q(false);
                } else {
                    m1.K_2 contentScale = m1.k_2.b;
                    if (bytes != null && b4.i_2.a(kind, "image")) {
                        composer2.Y(942375475);
                        composer2.Y(-1909262481);
                        boolean bytesChanged = composer2.g(bytes);
                        Object rememberedImage = composer2.N();
                        if (bytesChanged || rememberedImage == slotEmptyMarker2) {
                            // Decoded at 1440 and reused until composer2.g reports a different
                            // bytes value. A null result leaves the page box empty.
                            rememberedImage = platformBridge.decodeSampledBitmap(1440, bytes);
                            composer2.i0(rememberedImage);
                        }
                        Y0.f_2 image = (Y0.f_2) rememberedImage;
                        composer2.q(false);
                        if (image != null) {
                            S3.f_2.f(new c1.a(image), mediaRef.name, fillMaxSize, null, contentScale, 0.0f, null, composer2, 24960, 104);
                        }
                        composer2.q(false);
                    } else {
                        R0.g_2 centerHorizontally = R0.b_2.p;
                        KlichColors klichColors = (KlichColors) this.theme;
                        // The failure check comes first, so a failed picture shows the retry
                        // prompt whatever progressState holds.
                        if (isPicture && (Boolean) failedState.getValue()) {
                            // Loading failed: tapping the page retries
                            composer2.Y(-1909254667);
                            l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, centerHorizontally, composer2, 48);
                            int columnKey = composer2.P;
                            F0.r0_2 columnLocals = composer2.n();
                            R0.q_2 columnModifier = R0.a.d(composer2, companion2);
                            if (!hasApplier) {
                                F0.d_2.K();
                                throw null;
                            }
                            composer2.c0();
                            if (composer2.O) {
                                composer2.m(nodeFactory2);
                            } else {
                                composer2.l0();
                            }
                            F0.d_2.a0(composer2, setPolicy, columnPolicy);
                            F0.d_2.a0(composer2, setLocals, columnLocals);
                            if (composer2.O || !b4.i_2.a(composer2.N(), columnKey)) {
                                e0.a.t(columnKey, composer2, columnKey, setKey);
                            }
                            F0.d_2.a0(composer2, setModifier, columnModifier);
                            // Icon at 32 in the muted color, with the caption in the same color
                            // below it.
                            C0.I_2.a(O3.n_2.t(), null, androidx.compose.foundation.layout.c_2.n(companion2, 32), klichColors.muted, composer2,
                                    432, 0);
                            String retryText = Messages.localize("Не загрузилось — нажмите, чтобы повторить");
                            x1.J_2 textStyle = ((TypographySet) composer2.l(ThemeKt.localTypography)).caption;
                            C0.w0_2.b(retryText, null, klichColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    textStyle, composer2, 0, 0, 65530);
                            composer2.q(true);
                            composer2.q(false);
                        } else if (isPicture) {
                            // Still loading: progress indicator
                            composer2.Y(942971202);
                            long inkColor = klichColors.ink;
                            R0.q_2 indicatorModifier = androidx.compose.foundation.layout.c_2.n(companion2, 34);
                            // The 34 size and 2.5 stroke apply only to this indicator.
                            float strokeWidth = (float) 2.5;
                            composer2.Y(-1909243148);
                            Object rememberedProgressGetter = composer2.N();
                            if (rememberedProgressGetter == slotEmptyMarker2) {
                                // Tag 27 wraps progressState and is created once. It is the first
                                // argument of the indicator call rather than a float read at this
                                // pass.
                                rememberedProgressGetter = new StateSetter(27, progressState);
                                composer2.i0(rememberedProgressGetter);
                            }
                            Producer progress = (Producer) rememberedProgressGetter;
                            composer2.q(false);
                            C0.f0_2.a(progress, indicatorModifier, inkColor, strokeWidth, 0L, 0, 0.0f, composer2, 3126, 112);
                            composer2.q(false);
                        } else {
                            boolean isVideo = b4.i_2.a(kind, "video");
                            // The same size value is passed to ChatUi.formatFileSize in both the
                            // video and the file layouts.
                            long size = mediaRef.size;
                            if (isVideo) {
                                composer2.Y(943169881);
                                // While the thumbnail state is null, only the badge and the size
                                // label are drawn.
                                Y0.f_2 videoThumb = (Y0.f_2) videoThumbState.getValue();
                                composer2.Y(-1909235285);
                                if (videoThumb != null) {
                                    S3.f_2.f(new c1.a(videoThumb), mediaRef.name, fillMaxSize, null, contentScale, 0.0f, null, composer2, 24960, 104);
                                }
                                composer2.q(false);
                                R0.q_2 badgeSize = androidx.compose.foundation.layout.c_2.n(companion2, 64);
                                s0.d_2 badgeShape = s0.e_2.a;
                                R0.q_2 clipped = S3.f_2.x(badgeSize, badgeShape);
                                long baseColor = Y0.s_2.b;
                                // The same Y0.s_2.b(0.45f, baseColor) value fills both the 64-unit
                                // badge and, further down, the size label background.
                                long scrimColor = Y0.s_2.b(0.45f, baseColor);
                                graphics.Shape backgroundShape = Y0.o_2.a_2;
                                R0.q_2 badgeModifier = androidx.compose.foundation.a.b(clipped, scrimColor, backgroundShape);
                                m1.G_2 badgePolicy = l0.o_2.e(center, false);
                                int badgeKey = composer2.P;
                                F0.r0_2 badgeLocals = composer2.n();
                                R0.q_2 badgeNodeModifier = R0.a.d(composer2, badgeModifier);
                                if (!hasApplier) {
                                    F0.d_2.K();
                                    throw null;
                                }
                                composer2.c0();
                                if (composer2.O) {
                                    composer2.m(nodeFactory2);
                                } else {
                                    composer2.l0();
                                }
                                F0.d_2.a0(composer2, setPolicy, badgePolicy);
                                F0.d_2.a0(composer2, setLocals, badgeLocals);
                                if (composer2.O || !b4.i_2.a(composer2.N(), badgeKey)) {
                                    e0.a.t(badgeKey, composer2, badgeKey, setKey);
                                }
                                F0.d_2.a0(composer2, setModifier, badgeNodeModifier);
                                d1.e_2 playIcon = O3.B_2.t();
                                String watchLabel = Messages.localize("Смотреть");
                                R0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.n(companion2, 38);
                                long contentColor = Y0.s_2.c;
                                C0.I_2.a(playIcon, watchLabel, iconModifier, contentColor, composer2, 3456, 0);
                                composer2.q(true);
                                String formatFileSize = ChatUi.formatFileSize(size);
                                x1.J_2 textStyle2 = ((TypographySet) composer2.l(ThemeKt.localTypography)).caption;
                                // This runs after the badge's q(true), so the size label is placed
                                // through boxScope with R0.b_2.g in the page box. Its padding of
                                // 10 and 8 by 2 is separate from the badge's 64.
                                C0.w0_2.b(formatFileSize,
                                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.a.h(boxScope.a(companion2,
                                        R0.b_2.g), 10), badgeShape), Y0.s_2.b(0.45f, baseColor), backgroundShape), 8, 2), contentColor, 0L, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 384, 0, 65528);
                                composer2.q(false);
                            } else {
                                // Other files: icon, name and size
                                composer2.Y(-1909204658);
                                l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, centerHorizontally, composer2, 48);
                                int columnKey = composer2.P;
                                F0.r0_2 columnLocals = composer2.n();
                                R0.q_2 columnModifier = R0.a.d(composer2, companion2);
                                if (!hasApplier) {
                                    F0.d_2.K();
                                    throw null;
                                }
                                composer2.c0();
                                if (composer2.O) {
                                    composer2.m(nodeFactory2);
                                } else {
                                    composer2.l0();
                                }
                                F0.d_2.a0(composer2, setPolicy, columnPolicy);
                                F0.d_2.a0(composer2, setLocals, columnLocals);
                                if (composer2.O || !b4.i_2.a(composer2.N(), columnKey)) {
                                    e0.a.t(columnKey, composer2, columnKey, setKey);
                                }
                                F0.d_2.a0(composer2, setModifier, columnModifier);
                                // Audio reuses O3.B_2.t(), the same icon as the video badge. Every
                                // other non-picture kind gets U0.e_2.f0().
                                C0.I_2.a(b4.i_2.a(kind, "audio") ? O3.B_2.t() : U0.e_2.f0(), null,
                                        androidx.compose.foundation.layout.c_2.n(companion2, 40), klichColors.ink, composer2, 432, 0);
                                F0.c1_2 typographyLocal = ThemeKt.localTypography;
                                x1.J_2 textStyle3 = ((TypographySet) composer2.l(typographyLocal)).body;
                                C0.w0_2.b(mediaRef.name, null, klichColors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                                        0, null, textStyle3, composer2, 0, 3072, 57338);
                                String formattedSize = ChatUi.formatFileSize(size);
                                x1.J_2 textStyle4 = ((TypographySet) composer2.l(typographyLocal)).caption;
                                C0.w0_2.b(formattedSize, null, klichColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, textStyle4, composer2, 0, 0, 65530);
                                composer2.q(true);
                                composer2.q(false);
                            }
                        }
                    }
                }
                // Pairs with the c0 of the page box. Every rendering branch reaches it before
                // returning.
                composer2.q(true);
                return N3.A_2.a;
            }
        }
    }
}
