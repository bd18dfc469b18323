package app.effects;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose action a merged DisposableEffect lambda returns: kind picks what is released of the
 * value it captured. The built callers are StateUpdater2, whose default kind returns kind 6 over its
 * string value (a string holds nothing to release, so disposing it does nothing), and TextureViewFactory
 * kind 1, kind 7 over a VideoPlayer (its player is released).
 */
public final class ExpiryAction implements DisposableEffectResult {
    public final int kind;
    public final Object value;

    public ExpiryAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 6:
                return;
            case 7:
                // A video note's player (TextureViewFactory kind 1): its MediaPlayer is released.
                ((app.call.VideoPlayer) this.value).mediaPlayer.release();
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
