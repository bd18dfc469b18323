/*
 * Adapts a call to ChatHelpersKt.MediaPreview into an a4.e_2 object. The constructor captures a
 * session, a bridge, a media reference, a modifier and three int flags. f casts its two arguments,
 * runs combine with them and returns N3.A_2.a.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.MediaRef;

import app.sync.ClientSession;
import media.ChatHelpersKt;
import app.call.PlatformBridge;

public final class ProfileEditLambda implements a4.e_2 {
    public final ClientSession resources;
    public final PlatformBridge viewModel;
    public final MediaRef avatar;
    public final R0.q_2 modifier;
    public final int changed;
    public final int changedExtra;
    public final int defaultBits;

    public ProfileEditLambda(ClientSession resources, PlatformBridge viewModel, MediaRef avatar, R0.q_2 modifier, int changed, int changedExtra, int defaultBits) {
        this.resources = resources;
        this.viewModel = viewModel;
        this.avatar = avatar;
        this.modifier = modifier;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        combine((F0.r_2) composer, ((Integer) changedFlags).intValue());
        return N3.A_2.a;
    }

    public final void combine(F0.r_2 composer, int changedFlags) {
        // Only the captured fields feed MediaPreview. changedExtra has its lowest bit set before
        // it goes through F0.d_2.d0, so 4 becomes 5 and 5 stays 5. changed and defaultBits pass
        // through as captured.
        ChatHelpersKt.MediaPreview(resources, viewModel, avatar, modifier, changed, composer, F0.d_2.d0(changedExtra | 1), defaultBits);
    }
}
