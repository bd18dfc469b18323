// Stand-in for a class the shrinker merged under one made-up name: androidx.core's
// AccessibilityViewCommand.CommandArguments (the base of the accessibility argument types, which the code extends)
// and Compose's Modifier.border (width, colour, shape) and KeyEventType's equals (equalsInt). The code's own
// composables merged into it are not here.
package app.compose;

public abstract class ComposeHelpers {
    /** Modifier.border(width, color, shape), on the modifier the code gives. */
    public static R0.q_2 border(float width, long color, Object modifier, Object shape) {
        return R0.q_2.of(ComposeBridge.border(R0.q_2.real(modifier), width, color, (androidx.compose.ui.graphics.Shape) shape));
    }

    /** KeyEventType's equals: the types are the same int. */
    public static boolean equalsInt(int type, int other) {
        return type == other;
    }

    // A material icon getter merged in too (see icons.MaterialIcons).
    public static d1.e_2 keyboardArrowRightIcon() {
        return icons.MaterialIcons.icon("Filled.KeyboardArrowRight");
    }

    /** A sticker pack's row (its body is not in the code): the packs panel's row, its count as the subtitle, no action. */
    public static void StickerPackItem(app.sync.ClientSession session, app.call.PlatformBridge bridge, com.velrotix.klich.stickers.StickerPack pack,
            Object filter, kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
        app.chat.ui2.StickerPackPreviewKt.StickerPackPreview(session, bridge, pack, String.valueOf(pack.items.size()), onClick,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, k) -> kotlin.Unit.INSTANCE, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A message's action sheet (its body is not in the code): the chat's message menu. */
    public static void MessageActionsSheet(com.velrotix.klich.data.model.ChatMessage message, boolean isChannel, Object onAction, Object onDismiss,
            Object composer, int changed) {
        app.chat.ui2.ChatMenuContent.MessageMenu(message, isChannel, (a4.c_2) onAction, (a4.a) onDismiss, F0.r_2.of(composer), changed);
    }

    /** The camera's capture screen (its body is not in the code, and CameraX is not here): the camera app records, and
     *  what it took (a uri, or null) goes to onResult. */
    public static void CameraCaptureScreen(app.functional.Transform onResult, Object composer, int changed) {
        F0.r_2 c = F0.r_2.of(composer);
        app.call.PlatformBridge bridge = (app.call.PlatformBridge) c.l(media.LocalPlatformHolder.LOCAL_PLATFORM);
        if (c.N() == F0.m_2.a) {
            c.i0(Boolean.TRUE);
            bridge.captureVideo(uri -> onResult.apply(uri));
        }
    }
}
