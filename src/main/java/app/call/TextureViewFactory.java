/*
 * Builds what a VideoPlayer needs from Compose. Kind 0 creates the TextureView for a Context and
 * wires its surface callbacks; any other kind returns the ExpiryAction tagged 7 for a
 * DisposableEffect scope.
 */
package app.call;

import android.content.Context;
import android.view.TextureView;

import app.functional.Transform;
import app.runtime.DisposableEffectScope;
import app.effects.ExpiryAction;
import app.checks.Intrinsics;

public final class TextureViewFactory implements Transform {
    public final int kind;
    public final VideoPlayer player;

    public TextureViewFactory(VideoPlayer videoPlayer, int kind) {
        this.kind = kind;
        this.player = videoPlayer;
    }

    @Override // app.functional.Transform
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "c");
                TextureView textureView = new TextureView(context);
                VideoPlayer videoPlayer = this.player;
                // The view is stored on the player so VideoSizeListener can reapply the transform
                // once the video size arrives, which may be before or after the surface exists.
                videoPlayer.textureView = textureView;
                textureView.setSurfaceTextureListener(new SurfaceListener(videoPlayer, textureView));
                return textureView;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                return new ExpiryAction(7, this.player);
        }
    }
}
