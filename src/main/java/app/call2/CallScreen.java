package app.call2;

import app.functional.Producer;
import app.sync.ClientSession;

import runtime.Composer;

import vector.ImageVector;

/**
 * The call screen over the app while a call is on (CallCard: who, the phase or the time, the videos
 * and the buttons of the phase) and its round buttons (ActionButton). The bodies are in
 * CallCardContent.kt; the restart blocks are CallOverlayContent and CallScreenContent.
 */
public final class CallScreen {

    public static final void CallCard(CallController viewModel, ClientSession session, Composer composerArg, int changed) {
        F0.r_2 composer = F0.r_2.of(composerArg).a0(-1279463508);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(viewModel) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(session) ? 32 : 16;
        }
        // Skipped only when neither argument changed and the composer allows it; the call state is
        // read inside, so a new state recomposes the body on its own.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            CallCardContentKt.CallCardBody(viewModel, session, composer, 0);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CallOverlayContent(viewModel, session, changed, 0);
        }
    }

    /**
     * A round button of [size] dp in the [background] colour with the icon in [contentColor], and
     * its title under it. No parameter has a default; the defaults mask is handed on as it came.
     */
    public static final void ActionButton(ImageVector icon, String title, long background, long contentColor, float size, Producer onClick, Composer composerArg, int changed, int defaults) {
        F0.r_2 composer = F0.r_2.of(composerArg).a0(1823305187);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(background) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(contentColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.d(size) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.g(onClick) ? 131072 : 65536;
        }
        if ((dirty & 74899) == 74898 && composer.D()) {
            composer.S();
        } else {
            CallCardContentKt.ActionButtonBody(icon, title, background, contentColor, size, onClick, composer, 0);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CallScreenContent(icon, title, background, contentColor, size, onClick, changed, defaults);
        }
    }
}
