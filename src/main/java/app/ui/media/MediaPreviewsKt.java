package app.ui.media;

import app.accounttransfer.ContentRenderer;
import app.i18n.Messages;
import app.ui.EmojiPickerKt;

/**
 * The remove button drawn over a media preview (a sticker of the pack being made, a picked
 * picture): a small close circle placed by the caller's modifier.
 */
public final class MediaPreviewsKt {
    private MediaPreviewsKt() {
    }

    public static final void RemoveButton(R0.q_2 modifier, a4.a onClick, F0.r_2 composer, int changed) {
        b4.i_2.e(onClick, "onClick");
        composer.a0(-1151873204);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            EmojiPickerKt.IconCircleButton(util.IconVectors.close(), Messages.tr("Убрать"), onClick, modifier, false, 24, true, composer, 0, 0);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // ContentRenderer's kinds above 7 restart this button.
            scope.d = new ContentRenderer(changed, 8, modifier, onClick);
        }
    }
}
