/*
 * Holds the arguments for one ChatScreens.mediaImage call and makes that call when combine
 * receives a Composer, passing session, bridge, media reference, caption and aspect unchanged.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.MediaRef;

public final class MediaRefRenderer implements app.functional.Combiner {
    public final app.sync.ClientSession client;
    public final app.call.PlatformBridge scope;
    public final MediaRef mediaRef;
    public final String caption;
    /**
     * Forwarded as given; no range check is done here.
     */
    public final float aspect;
    public final int flags;
    public MediaRefRenderer(app.sync.ClientSession chatRepository, app.call.PlatformBridge platformBridge, MediaRef mediaRef, String caption, float aspect, int flags) {
        this.client = chatRepository;
        this.scope = platformBridge;
        this.mediaRef = mediaRef;
        this.caption = caption;
        this.aspect = aspect;
        this.flags = flags;
    }
    @Override
    public final Object combine(Object p1, Object p2) {
        app.compose.Composer composer = (app.compose.Composer) p1;
        // The second combine argument is not read; flags get their lowest bit set before the
        // update, for example 4 becomes 5.
        int changedFlags = app.compose.ComposeNodes.updateChangedFlags(this.flags | 1);

        String caption = this.caption;
        float aspect = this.aspect;

        app.screens.ChatScreens.mediaImage(this.client, this.scope, this.mediaRef, caption, aspect,
        composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
