package media;

import app.call.PlatformBridge;
import app.chat.ChatLayouts;
import app.chat.ChatUi;
import app.chat.ui2.MediaRefContent;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.MediaRef;

/**
 * A message's media where the chat draws it (its bubble): mediaView for any media, mediaTile for
 * what has no picture nor player of its own. MediaRefContent restarts both.
 */
public final class ChatMediaHost {
    private ChatMediaHost() {
    }

    /**
     * A photo, GIF or sticker as its picture, a voice message as its play button and length (m:ss),
     * a video note (videonote.mp4) as its round clip and length; any other media as its tile (readOnly: a tile that shares nothing).
     */
    public static final void mediaView(MediaRef media, ClientSession repository, PlatformBridge bridge, long id, boolean readOnly, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-804417245);
        String kind = media.kind;
        if (b4.i_2.a(kind, "image") || b4.i_2.a(kind, "gif")) {
            composer.Y(-804413117);
            float aspect = media.width > 0 && media.height > 0 ? media.width / (float) media.height : 0.0F;
            app.screens.ChatScreens.mediaImage(repository, bridge, media, null, aspect, composer, 0);
            composer.q(false);
        } else if (b4.i_2.a(kind, "audio")) {
            composer.Y(-804395346);
            ChatHelpersKt.VoiceMessage(repository, bridge, media, composer, 0);
            composer.q(false);
        } else if (b4.i_2.a(kind, "video") && b4.i_2.a(media.name, "videonote.mp4")) {
            composer.Y(-804393650);
            ChatHelpersKt.VideoNote(repository, bridge, media, composer, 0);
            composer.q(false);
        } else {
            composer.Y(-804392171);
            mediaTile(media, repository, bridge, id, readOnly, composer, 0);
            composer.q(false);
        }
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new MediaRefContent(media, repository, bridge, id, readOnly, changed, 0);
        }
    }

    /** A file's icon, name and size; a tap hands the file to another app (the share sheet) unless readOnly. */
    public static final void mediaTile(MediaRef media, ClientSession repository, PlatformBridge bridge, long id, boolean readOnly, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(1216094563);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        final r4.c_2 scope = F0.d_2.B(composer);
        // The file's bytes once loaded (none are, until the share fetches them).
        final F0.f0_2 bytes = (F0.f0_2) ChatLayouts.remember(composer, 1216096613, () -> F0.d_2.R(null));
        Object onShare = ChatLayouts.remember(composer, 1216098678, () -> new app.nearby.ActionTask(scope, repository, media, bytes, bridge, 2));
        R0.q_2 tile = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(S3.f_2.x(R0.n_2.b, s0.e_2.a(12)), colors.surface, Y0.o_2.a_2), 10, 8);
        ChatLayouts.row(composer, readOnly ? tile : androidx.compose.foundation.a.f(tile, false, null, (a4.a) onShare, 7));
        C0.I_2.a(U0.e_2.f0(), null, androidx.compose.foundation.layout.c_2.n(R0.n_2.b, 32), colors.ink, composer, 432, 0);
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.l(R0.n_2.b, 8, 0.0F, 0.0F, 0.0F, 14));
        ChatLayouts.text(composer, media.name, null, colors.ink, typography.body);
        ChatLayouts.text(composer, ChatUi.formatFileSize(media.size), null, colors.muted, typography.caption);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new MediaRefContent(media, repository, bridge, id, readOnly, changed, 1);
        }
    }
}
