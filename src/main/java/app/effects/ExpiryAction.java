package app.effects;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose action a merged DisposableEffect lambda returns: kind picks what is released of the
 * value it captured. The built caller is StateUpdater2, whose default kind returns kind 6 over its
 * string value; a string holds nothing to release, so disposing it does nothing.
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
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
