/*
 * No-argument action that hands a pick request to the PlatformBridge, with actionId choosing the
 * media type, the PickResultHandler code and whether the selection limit applies. Id 0 asks for
 * MEDIA with handler code 2 whatever the count. Id 1 asks for MEDIA with code 0, and any other id
 * asks for FILE with code 1; both do so only while the P0.q_2 selection holds fewer than 10 items.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.media.MediaType;

public final class MediaPickerAction implements a4.a {
    public final int actionId;
    public final P0.q_2 $context;
    public final PlatformBridge $this_FileSelectionOverlay;
    public final m4.A_2 $this_openGalleryPicker;
    public final F0.f0_2 $this_rememberFileSelectionState;

    public MediaPickerAction(P0.q_2 selection, PlatformBridge platformBridge, m4.A_2 coroutineScope, F0.f0_2 state, int actionId) {
        this.actionId = actionId;
        this.$context = selection;
        this.$this_FileSelectionOverlay = platformBridge;
        this.$this_openGalleryPicker = coroutineScope;
        this.$this_rememberFileSelectionState = state;
    }

    /**
     * Four-argument form that fixes actionId to 0, the MEDIA pick with no count limit.
     */
    public MediaPickerAction(PlatformBridge platformBridge, m4.A_2 coroutineScope, F0.f0_2 state, P0.q_2 selection) {
        this.actionId = 0;
        this.$this_FileSelectionOverlay = platformBridge;
        this.$this_openGalleryPicker = coroutineScope;
        this.$this_rememberFileSelectionState = state;
        this.$context = selection;
    }

    @Override
    public final Object b() {
        switch (actionId) {
            case 0:
                {
                    MediaType kind = MediaType.MEDIA;
                    // Every handler gets the same scope, state and selection; only the last
                    // argument differs between branches.
                    PickResultHandler handler = new PickResultHandler($this_openGalleryPicker, $this_rememberFileSelectionState, $context, 2);
                    $this_FileSelectionOverlay.pick(kind, handler);
                    return N3.A_2.a;
                }
            case 1:
                {
                    P0.q_2 context = $context;
                    // Picking is only offered while fewer than 10 items are selected
                    if (context.size() < 10) {
                        MediaType kind = MediaType.MEDIA;
                        PickResultHandler handler = new PickResultHandler($this_openGalleryPicker, $this_rememberFileSelectionState, context, 0);
                        $this_FileSelectionOverlay.pick(kind, handler);
                    }
                    return N3.A_2.a;
                }
            default:
                {
                    P0.q_2 context = $context;
                    // Same limit as case 1: at 10 or more items nothing is picked, and the action
                    // just returns N3.A_2.a.
                    if (context.size() < 10) {
                        MediaType kind = MediaType.FILE;
                        PickResultHandler handler = new PickResultHandler($this_openGalleryPicker, $this_rememberFileSelectionState, context, 1);
                        $this_FileSelectionOverlay.pick(kind, handler);
                    }
                    return N3.A_2.a;
                }
        }
    }
}
