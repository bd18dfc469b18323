package app.chat.media;

import android.app.Activity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.call.PlatformBridge;
import app.chat.ChatLayouts;
import app.chat.ChatUi;
import app.chat.ChatUiLambda;
import app.chat.ui2.StateMachineContinuation;
import app.functional.Producer;
import app.functional.Transform;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.ReplyRef;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.MessageStatus;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Helpers of the chat screens: the theme's colours and type, the message bubble and its swipe,
 * day labels, emoji cells, media previews, small rows and sheets, the jump to a quoted message;
 * and library code merged in (packed corner radii, state reads, precondition checks, the QR
 * reader, the lazy lists' scrolling container), which hands on to the real API.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    // --- theme ------------------------------------------------------------------------------------

    public static final KlichColors colors(Object composer) {
        return (KlichColors) ((F0.r_2) composer).l(ThemeKt.localColors);
    }

    public static final KlichColors currentDensity(Object composer) {
        return colors(composer);
    }

    public static final TypographySet typography(Object composer) {
        return (TypographySet) ((F0.r_2) composer).l(ThemeKt.localTypography);
    }

    public static final TypographySet currentTypography(Object composer) {
        return typography(composer);
    }

    // --- library code merged in -------------------------------------------------------------------

    public static final long packFloats(float first, float second) {
        return ChatUi.packFloats(first, second);
    }

    /** CornerRadius(x, y), packed as the radius value class holds it. */
    public static final long cornerRadius(float x, float y) {
        return ChatUi.packFloats(x, y);
    }

    public static final boolean isTrue(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean readBooleanState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean readSelected(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static final void requireArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** A QR reader looking for QR codes only, trying harder. */
    public static final l3.h_2 createQrDecodeHints() {
        java.util.EnumMap hints = new java.util.EnumMap(com.google.zxing.DecodeHintType.class);
        hints.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, java.util.Collections.singletonList(com.google.zxing.BarcodeFormat.QR_CODE));
        hints.put(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE);
        l3.h_2 reader = new l3.h_2();
        reader.setHints(hints);
        return reader;
    }

    /**
     * The lazy lists' scrolling container: clipped, with the platform's overscroll, scrollable
     * along the orientation (in reverse for a reversed layout).
     */
    public static final R0.q_2 scrollableArea(Object modifier, Object state, Object orientation, boolean enabled, boolean reverseLayout, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec, Object composer, int changed) {
        androidx.compose.foundation.gestures.Orientation realOrientation = (androidx.compose.foundation.gestures.Orientation) F0.d_2.unwrap(orientation);
        androidx.compose.foundation.OverscrollEffect overscroll = androidx.compose.foundation.OverscrollKt.rememberOverscrollEffect((androidx.compose.runtime.Composer) composer, 0);
        androidx.compose.ui.Modifier clipped = androidx.compose.foundation.ClipScrollableContainerKt.clipScrollableContainer(R0.q_2.real(modifier), realOrientation);
        androidx.compose.ui.Modifier scrolled = androidx.compose.foundation.gestures.ScrollableKt.scrollable(androidx.compose.foundation.OverscrollKt.overscroll(clipped, overscroll),
                (androidx.compose.foundation.gestures.ScrollableState) F0.d_2.unwrap(state), realOrientation, overscroll, enabled, !reverseLayout,
                (androidx.compose.foundation.gestures.FlingBehavior) F0.d_2.unwrap(flingBehavior),
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (androidx.compose.foundation.gestures.BringIntoViewSpec) bringIntoViewSpec);
        return R0.q_2.of(scrolled);
    }

    /** Whether an update can install itself when the app is left (the app installed itself, Android 12 on). */
    public static final boolean isDeferredInstall(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT < 31) {
            return false;
        }
        try {
            String packageName = activity.getPackageName();
            return b4.i_2.a(activity.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName(), packageName);
        } catch (Throwable th) {
            return false;
        }
    }

    // --- chat ---------------------------------------------------------------------------------------

    /** The name a quoted message's author is shown by in the chat (the group's member name in a group). */
    public static final String resolveSenderName(ClientSession session, GroupEntry group, String senderId) {
        String chatId = group != null ? group.state.conversationId() : senderId;
        return session.resolvePeerName(chatId, senderId);
    }

    /**
     * Jumps to a quoted message: the list scrolls to its row, the row is highlighted for a moment
     * (the highlight is left alone if another jump took it meanwhile). An id no longer in the chat
     * does nothing.
     */
    public static final Object scrollToMessage(MutableState highlight, State messages, Continuation continuation, String messageId, m0.y_2 listState) {
        StateMachineContinuation cont;
        if (continuation instanceof StateMachineContinuation && (((StateMachineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (StateMachineContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new StateMachineContinuation(continuation);
        }
        Object result = cont.result;
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                z.c_2.z(result);
                List rows = (List) messages.getValue();
                int index = -1;
                for (int i = 0; i < rows.size(); i++) {
                    if (b4.i_2.a(((ChatMessage) rows.get(i)).messageId, messageId)) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    return N3.A_2.a;
                }
                cont.state = highlight;
                cont.payload = messageId;
                cont.label = 1;
                if (listState.real.animateScrollToItem(index, 0, cont) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                z.c_2.z(result);
                break;
            case 2:
                z.c_2.z(result);
                if (b4.i_2.a(cont.state.getValue(), cont.payload)) {
                    cont.state.setValue(null);
                }
                return N3.A_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        cont.state.setValue(cont.payload);
        cont.label = 2;
        if (kotlinx.coroutines.DelayKt.delay(1500L, cont) == coroutineSingletons) {
            return coroutineSingletons;
        }
        if (b4.i_2.a(cont.state.getValue(), cont.payload)) {
            cont.state.setValue(null);
        }
        return N3.A_2.a;
    }

    /** A day label between messages: a small muted chip in the middle. */
    public static final void RenderLabel(String text, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1390219457);
        if ((changed & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = colors(composer);
            ChatLayouts.centeredColumn(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 0, 8));
            R0.q_2 chip = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(S3.f_2.x(R0.n_2.b, s0.e_2.a(10)), colors.surface, Y0.o_2.a_2), 10, 3);
            ChatLayouts.text(composer, text, chip, colors.muted, typography(composer).caption);
            ChatLayouts.end(composer);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.chat.ui2.DelegatingContent(text, changed, 1);
        }
    }

    /**
     * A message's row with swipe-to-reply: when enabled, the bubble follows a horizontal drag and
     * a long enough one replies (onSwipe); the bubble springs back after.
     */
    public static final void SwipeableMessage(boolean mine, boolean enabled, a4.a onSwipe, N0.b_2 content, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1023418809);
        final f0.d_2 offset = (f0.d_2) ChatLayouts.remember(composer, 1023421150, () -> f0.e_2.a(0.0F));
        F0.f0_2 armed = (F0.f0_2) ChatLayouts.remember(composer, 1023423060, () -> F0.d_2.R(Boolean.FALSE));
        m4.A_2 scope = (m4.A_2) F0.d_2.B(composer);
        R0.q_2 modifier = androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F);
        if (enabled) {
            composer.Y(1023427455);
            boolean changedKeys = composer.i(onSwipe) | composer.h(mine);
            Object gestures = composer.N();
            if (changedKeys || gestures == F0.m_2.a) {
                gestures = new SwipeGestures(mine, onSwipe, scope, armed, offset, null);
                composer.i0(gestures);
            }
            composer.q(false);
            final boolean towardStart = mine;
            Object layer = ChatLayouts.remember(composer, 1023433118, () -> (a4.c_2) layerScope -> {
                float value = ((Number) offset.d()).floatValue();
                ((androidx.compose.ui.graphics.GraphicsLayerScope) F0.d_2.unwrap(layerScope)).setTranslationX(towardStart ? -value : value);
                return N3.A_2.a;
            });
            modifier = androidx.compose.ui.graphics.a.a(i1.y_2.a(modifier, Boolean.valueOf(mine), gestures), (a4.c_2) layer);
        }
        ChatLayouts.box(composer, modifier);
        content.invoke(composer, Integer.valueOf(0));
        ChatLayouts.end(composer);
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new AppHelpersRestart(0, Boolean.valueOf(mine), Boolean.valueOf(enabled), onSwipe, content, null, changed);
        }
    }

    /**
     * The message bubble: on the right in the ink colour for one's own, on the left on the surface
     * otherwise; the quoted message above the text (a tap jumps to it), the text (or, with the
     * cipher shown, what the nodes see), then the time, an edit mark and, for one's own, the
     * delivery state. A long press opens the menu; a message that just arrived is outlined.
     */
    public static final void renderMessage(ChatMessage message, ClientSession repository, PlatformBridge bridge, boolean showCipher, boolean fresh, boolean joinsNext, boolean joinsPrevious,
            app.functional.NullaryFunction onLongClick, app.functional.UnaryFunction replyName, app.functional.UnaryFunction onReplyClick, Object composerObj, int changed, int defaults) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1163052017);
        KlichColors colors = colors(composer);
        TypographySet typography = typography(composer);
        boolean mine = message.mine;
        long bubbleColor = mine ? colors.ink : colors.surface;
        long textColor = mine ? colors.onInk : colors.ink;
        long metaColor = mine ? colors.onInk : colors.muted;
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 10, 0));
        composer.Y(-1163043022);
        final app.functional.NullaryFunction longClick = onLongClick;
        Object gestures = ChatLayouts.remember(composer, -1163041010, () -> new app.chat.RowGestures(null, longClick == null ? null : () -> longClick.invoke(), null));
        composer.q(false);
        float corner = 18;
        R0.q_2 bubble = androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.t(R0.n_2.b, 0.0F, 300, 1), s0.e_2.a(corner)), bubbleColor, Y0.o_2.a_2);
        if (fresh) {
            bubble = androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.a.h(bubble, 1), s0.e_2.a(corner)), bubbleColor, Y0.o_2.a_2);
        }
        R0.q_2 placed = i1.y_2.a(androidx.compose.foundation.layout.a.i(bubble, 12, 8), message, gestures);
        // One's own bubble sits at the end of the row.
        if (mine) {
            composer.Y(-1163030120);
            composer.q(false);
            ChatLayouts.endColumn(composer, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F));
        } else {
            composer.Y(-1163027311);
            composer.q(false);
            ChatLayouts.column(composer, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F));
        }
        ChatLayouts.column(composer, placed);
        ReplyRef replyRef = message.replyRef;
        composer.Y(-1163020551);
        if (replyRef != null) {
            final String quotedId = replyRef.id;
            final app.functional.UnaryFunction jump = onReplyClick;
            Object onQuote = ChatLayouts.remember(composer, -1163017004, () -> (a4.a) () -> jump.invoke(quotedId));
            R0.q_2 quote = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 0.0F, 0.0F, 6, 7), false, null, (a4.a) onQuote, 7), 8, 4);
            ChatLayouts.column(composer, quote);
            ChatLayouts.text(composer, (String) replyName.invoke(replyRef.from), null, metaColor, typography.label);
            ChatLayouts.text(composer, replyRef.preview, null, metaColor, typography.caption);
            ChatLayouts.end(composer);
        }
        composer.q(false);
        // The media itself (a picture, a voice message's player, a file's tile) above its caption.
        boolean hasMedia = !(showCipher && message.cipher != null) && message.media != null;
        composer.Y(-1163012830);
        if (hasMedia) {
            media.ChatMediaHost.mediaView(message.media, repository, bridge, message.timestamp, false, composer, 0);
        }
        composer.q(false);
        String body;
        composer.Y(-1163010722);
        if (showCipher && message.cipher != null) {
            body = message.cipher;
        } else if (b4.i_2.a(message.type, "sticker")) {
            // A built-in sticker ("o2/<id>") shows its picture from the app's assets, an emoji sticker its emoji as the
            // panel's cell draws it; the word only for an id the catalog doesn't know.
            app.ui.StickerItem item = hasMedia || message.text == null ? null : app.ui.EmojiCatalog.find(message.text);
            Y0.f_2 art = hasMedia || message.text == null || item != null && item.emoji != null ? null : bridge.loadSticker(message.text);
            if (item != null && item.emoji != null) {
                C0.w0_2.b(item.emoji, null, 0L, F.l_2.x(44), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                hasMedia = true;
            } else if (art != null) {
                S3.f_2.f(new c1.a(art), Messages.get("Стикер"), androidx.compose.foundation.layout.c_2.n(R0.n_2.b, 96), null, null, 0.0F, null, composer, 0, 120);
                hasMedia = true;
            }
            body = hasMedia ? "" : Messages.get("Стикер");
        } else {
            body = message.text != null ? message.text : "";
        }
        composer.q(false);
        composer.Y(-1163008615);
        if (!hasMedia || body.length() > 0) {
            ChatLayouts.text(composer, body, null, textColor, showCipher ? typography.mono : typography.body);
        }
        composer.q(false);
        StringBuilder meta = new StringBuilder(ChatUi.formatTime(message.timestamp));
        if (message.edited) {
            meta.append(" · ").append(Messages.get("изм."));
        }
        if (mine) {
            MessageStatus status = message.status;
            meta.append(status == MessageStatus.SENDING ? " ·" : status == MessageStatus.READ || status == MessageStatus.SEEN ? " ✓✓" : status == MessageStatus.DELIVERED ? " ✓✓" : " ✓");
            // Read has a look of its own: the accent is the bubble's own colour, so the marks not yet read are dimmed.
            metaColor = status == MessageStatus.READ || status == MessageStatus.SEEN ? metaColor : Y0.s_2.b(0.55F, metaColor);
        }
        ChatLayouts.text(composer, meta.toString(), androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 2, 0.0F, 0.0F, 13), metaColor, typography.caption);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new app.chat.ui2.MessageBubbleLambda(message, repository, bridge, showCipher, fresh, joinsNext, joinsPrevious, onLongClick, replyName, onReplyClick, changed, defaults, 0);
        }
    }

    /** An emoji cell of the picker: the emoji large; a tap picks it. */
    public static final void showLabel(String emoji, Transform onClick, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1284306813);
        final String key = emoji;
        final Transform click = onClick;
        composer.Y(-1284303418);
        boolean changedKey = composer.g(emoji) | composer.g(onClick);
        Object action = composer.N();
        if (changedKey || action == F0.m_2.a) {
            action = (a4.a) () -> click.apply(key);
            composer.i0(action);
        }
        composer.q(false);
        R0.q_2 cell = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c_2.n(R0.n_2.b, 44), false, null, (a4.a) action, 7);
        ChatLayouts.centeredBox(composer, cell);
        C0.w0_2.b(emoji, null, 0L, F.l_2.x(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.accounttransfer.ContentRenderer(changed, 3, emoji, onClick);
        }
    }

    /** A page of the media viewer: the picture filling it; a tap hands its media on. */
    public static final void MediaPreview(ClientSession repository, PlatformBridge bridge, final MediaRef media, final Transform onTap, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1932402209);
        Object action = ChatLayouts.remember(composer, 1932405113, () -> (a4.a) () -> onTap.apply(media));
        ChatLayouts.centeredBox(composer, androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c_2.c, false, null, (a4.a) action, 7));
        app.screens.ChatScreens.mediaImage(repository, bridge, media, null, 0.0F, composer, 0);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AppHelpersRestart(1, repository, bridge, media, onTap, null, changed);
        }
    }

    /**
     * The sticker panel's tab row: one cell per tab with the selected one marked, the content
     * drawing each tab's icon, and at the end the button opening the pack sets.
     */
    public static final void ActionRow(int count, int selected, Transform onSelect, Producer onSets, Object content, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1557280241);
        KlichColors colors = colors(composer);
        ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 8, 4));
        for (int i = 0; i < count; i++) {
            final int index = i;
            composer.Y(i);
            boolean changedSelect = composer.g(onSelect);
            Object action = composer.N();
            if (changedSelect || action == F0.m_2.a) {
                action = (a4.a) () -> onSelect.apply(Integer.valueOf(index));
                composer.i0(action);
            }
            composer.q(false);
            R0.q_2 cell = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.n(R0.n_2.b, 40), s0.e_2.a(10)), i == selected ? colors.surface : colors.bg, Y0.o_2.a_2), false, null, (a4.a) action, 7);
            ChatLayouts.centeredBox(composer, cell);
            ((kotlin.jvm.functions.Function3) content).invoke(Integer.valueOf(i), composer, Integer.valueOf(0));
            ChatLayouts.end(composer);
        }
        ChatLayouts.spacer(composer, l0.f0_2.a(R0.n_2.b));
        final Producer sets = onSets;
        Object onSetsAction = ChatLayouts.remember(composer, 1557300013, () -> (a4.a) () -> sets.produce());
        EmojiPickerKt.SecondaryButton(Messages.get("Наборы"), (a4.a) onSetsAction, null, null, true, composer, 0, 28);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.ui.ComposableContent(count, selected, (a4.c_2) (Object) onSelect, (a4.a) (Object) onSets, (N0.b_2) content, changed);
        }
    }

    /** A round icon button with its label under it (the scanner's close and flash buttons); active fills it. */
    public static final void TitledSection(Object icon, String label, boolean active, float size, final Producer onClick, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1905118771);
        KlichColors colors = colors(composer);
        Object action = ChatLayouts.remember(composer, -1905114932, () -> (a4.a) () -> onClick.produce());
        ChatLayouts.centeredColumn(composer, R0.n_2.b);
        EmojiPickerKt.IconCircleButton((d1.e_2) (Object) icon, label, (a4.a) action, null, active, size, true, composer, 0, 8);
        ChatLayouts.text(composer, label, androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 4, 0.0F, 0.0F, 13), colors.onInk, typography(composer).caption);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AppHelpersRestart(2, icon, label, Boolean.valueOf(active), Float.valueOf(size), onClick, changed);
        }
    }

    /** An icon with its label beside it, white and tappable: an action in the media viewer's top row, on black. */
    public static final void InfoBanner(Object icon, String label, a4.a onClick, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1109624003);
        ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(R0.n_2.b, false, null, onClick, 7), 4, 8));
        C0.I_2.a(icon, null, androidx.compose.foundation.layout.c_2.n(R0.n_2.b, 20), Y0.s_2.c, composer, 432, 0);
        ChatLayouts.text(composer, label, androidx.compose.foundation.layout.a.l(R0.n_2.b, 4, 0.0F, 0.0F, 0.0F, 14), Y0.s_2.c, typography(composer).caption);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AppHelpersRestart(3, icon, label, onClick, null, null, changed);
        }
    }

    /**
     * The change-password sheet: the current password, the new one twice; the change runs through
     * SubmitPasswordAction (its checks, then AccountSelection) and closes the sheet when done.
     */
    public static final void ChangePasswordDialog(a4.f_2 onSubmit, a4.a onDismiss, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-2101463851);
        KlichColors colors = colors(composer);
        F0.f0_2 busy = (F0.f0_2) ChatLayouts.remember(composer, -2101460213, () -> F0.d_2.R(Boolean.FALSE));
        final F0.f0_2 newPassword = (F0.f0_2) ChatLayouts.remember(composer, -2101458010, () -> F0.d_2.R(""));
        F0.f0_2 error = (F0.f0_2) ChatLayouts.remember(composer, -2101455807, () -> F0.d_2.R(null));
        final F0.f0_2 repeat = (F0.f0_2) ChatLayouts.remember(composer, -2101453604, () -> F0.d_2.R(""));
        final F0.f0_2 current = (F0.f0_2) ChatLayouts.remember(composer, -2101451401, () -> F0.d_2.R(""));
        r4.c_2 scope = (r4.c_2) F0.d_2.B(composer);
        composer.Y(-2101448111);
        boolean changedArgs = composer.i(onSubmit) | composer.i(onDismiss);
        Object submit = composer.N();
        if (changedArgs || submit == F0.m_2.a) {
            submit = new app.chat.ui2.SubmitPasswordAction(scope, busy, newPassword, error, repeat, current, onSubmit, (kotlin.jvm.functions.Function0) onDismiss);
            composer.i0(submit);
        }
        composer.q(false);
        final app.chat.ui2.SubmitPasswordAction action = (app.chat.ui2.SubmitPasswordAction) submit;
        Object fields = N0.g_2.b(-2101440012, new app.chat.ui2.ScreenContent2(colors, current, newPassword, repeat, error, 1), composer);
        ChatUi.confirmDialog(Messages.get("Сменить пароль"), ((Boolean) busy.getValue()).booleanValue() ? Messages.get("Меняем…") : Messages.get("Сменить"), () -> action.invoke(), () -> onDismiss.b(), null, fields, composer, 0, 16);
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new app.accounttransfer.ContentRenderer(changed, 7, onSubmit, onDismiss);
        }
    }

    /**
     * The settings screen: its top bar (back), the account, connection, devices, update and page
     * sections with the dialogs they open, and the app's links.
     */
    public static final void SettingsScreen(ClientSession session, PlatformBridge bridge, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function0 onLogout, kotlin.jvm.functions.Function0 onDeleteAccount, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1480263327);
        drawcache.Screens.settingsBody(session, bridge, onBack, content, onLogout, onDeleteAccount, composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.chat.ui2.ContentComposable(session, bridge, onBack, content, onLogout, onDeleteAccount, changed);
        }
    }

    /** The media viewer opened on a list of media at index; closing it dismisses. */
    public static final void sessionDialog(ClientSession session, PlatformBridge bridge, List media, int index, a4.a onDismiss, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-358417245);
        viewer.MediaViewerKt.MediaViewer(bridge, session, new java.util.ArrayList(media), index, onDismiss, composer, 0);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AppHelpersRestart(5, session, bridge, media, Integer.valueOf(index), onDismiss, changed);
        }
    }

    /**
     * The sticker and GIF panel under the chat's input: the installed packs' stickers (a tap sends
     * one), GIF sets, and the button to the pack editor.
     */
    public static final void showStickerPicker(ClientSession repository, PlatformBridge bridge, kotlin.jvm.functions.Function1 onSticker, kotlin.jvm.functions.Function1 onPack, kotlin.jvm.functions.Function2 onItem, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1720306425);
        app.screens.ChatScreens.stickerPanel(repository, bridge, onSticker, onPack, onItem, composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.chat.ui2.StickerContentRenderer(repository, bridge, onSticker, onPack, onItem, changed, 0);
        }
    }
}
