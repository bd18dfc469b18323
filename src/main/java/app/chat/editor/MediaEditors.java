package app.chat.editor;

import app.call.PlatformBridge;
import app.chat.ChatLayouts;
import app.functional.Transform;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import com.velrotix.klich.common.model.MediaRef;

/**
 * The editor of a picked picture before it goes out: the picture, and done, which hands it on.
 */
public final class MediaEditors {
    private MediaEditors() {
    }

    public static final void mediaEditor(ClientSession repository, PlatformBridge bridge, final MediaRef media, final Transform onDone, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-1519937017);
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16));
        app.screens.ChatScreens.mediaImage(repository, bridge, media, null, 0.0F, composer, 0);
        ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 12));
        Object done = ChatLayouts.remember(composer, -1519929834, () -> (a4.a) () -> onDone.apply(media));
        EmojiPickerKt.PrimaryButton(Messages.get("Готово"), (a4.a) done, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), true, false, null, composer, 0, 48);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.chat.ui2.ActionInvoker(repository, bridge, media, onDone, changed, 5);
        }
    }
}
