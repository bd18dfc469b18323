/*
 * Starts a media pick through the PlatformBridge and passes the result to a FileSelectionHandler
 * built from the same two states, the bridge and the scope. Kind only chooses which handler
 * variant (0, 1 or 2) is created.
 */
package app.chat.ui2;

import app.functional.Producer;
import app.call.PlatformBridge;
import coroutines.CoroutineScope;
import scopes.ContextScope;
import runtime.MutableState;
import app.media.MediaType;
import langcore.Unit;

public final class MediaPickLambda implements a4.a {
    public final int kind;
    public final PlatformBridge picker;
    public final CoroutineScope scope;
    public final MutableState selectedState;
    public final MutableState pathState;

    public MediaPickLambda(int kind, MutableState mutableState, MutableState mutableState2, PlatformBridge platformBridge, ContextScope contextScope) {
        this.kind = kind;
        this.picker = platformBridge;
        this.scope = contextScope;
        this.selectedState = mutableState;
        this.pathState = mutableState2;
    }

    @Override
    public final Object b() {
        // Kinds 0 and 1 pass through as they are, and every other value, including negatives,
        // becomes handler kind 2. The scope field is typed CoroutineScope but is only set from a
        // ContextScope parameter, so the casts hold.
        switch (this.kind) {
            case 0:
                this.picker.pick(MediaType.MEDIA, new FileSelectionHandler(0, this.selectedState, this.pathState, this.picker, (ContextScope) this.scope));
                return Unit.INSTANCE;
            case 1:
                this.picker.pick(MediaType.MEDIA, new FileSelectionHandler(1, this.selectedState, this.pathState, this.picker, (ContextScope) this.scope));
                return Unit.INSTANCE;
            default:
                this.picker.pick(MediaType.MEDIA, new FileSelectionHandler(2, this.selectedState, this.pathState, this.picker, (ContextScope) this.scope));
                return Unit.INSTANCE;
        }
    }
}
