package app.chat.ui2;

import N3.Unit;
import app.attach.AttachmentType;
import app.call.PlatformBridge;

/**
 * Asks the picker for MEDIA or FILE items. Kind 0 is the gallery's picker (source picks MEDIA or
 * FILE). Kinds 1 (photos and videos), 2 (a file) and 3 (the collapsed media button) are the feed
 * editor's: what is picked is loaded into its media list and the editor opens.
 */
public final class PickMediaAction implements a4.a {
    public final int kind;
    public final P0.q_2 picked;
    public final m4.A_2 scope;
    public final F0.f0_2 expanded;

    /** 0 = MEDIA, anything else = FILE */
    public final int source;

    public final int maxCount;
    public final a4.a callback;
    public final a4.c_2 onResult;
    public final PlatformBridge picker;

    /** @param source 0 = MEDIA, anything else = FILE */
    public PickMediaAction(int maxCount, int source, PlatformBridge picker, a4.a callback, a4.c_2 onResult) {
        super();
        this.kind = 0;
        this.picked = null;
        this.scope = null;
        this.expanded = null;
        this.source = source;
        this.picker = picker;
        this.onResult = onResult;
        this.callback = callback;
        this.maxCount = maxCount;
    }

    public PickMediaAction(PlatformBridge picker, m4.A_2 scope, F0.f0_2 expanded, P0.q_2 picked) {
        this(picked, picker, scope, expanded, 3);
    }

    public PickMediaAction(P0.q_2 picked, PlatformBridge picker, m4.A_2 scope, F0.f0_2 expanded, int kind) {
        this.kind = kind;
        this.picked = picked;
        this.picker = picker;
        this.scope = scope;
        this.expanded = expanded;
        this.source = kind == 2 ? 1 : 0;
        this.maxCount = 10;
        this.callback = null;
        this.onResult = null;
    }

    /**
     * Opens the picker once; the result is delivered later through onPicked, not returned here.
     */
    @Override
    public final Object b() {
        if (this.kind != 0) {
            // The picked items are loaded into the editor's list, which keeps at most 10.
            this.picker.pick(this.kind == 2 ? AttachmentType.FILE : AttachmentType.MEDIA, new ChatFunctionRef((r4.c_2) this.scope, this.picked));
            this.expanded.setValue(Boolean.TRUE);
            return Unit.a;
        }
        AttachmentType kind = this.source == 0 ? AttachmentType.MEDIA : AttachmentType.FILE;
        // The last argument is 1 exactly when source is 0, so it always agrees with the MEDIA or
        // FILE choice made above.
        PickResultCallback onPicked = new PickResultCallback(this.onResult, this.maxCount, this.callback, this.source == 0 ? 1 : 0);
        this.picker.pick(kind, onPicked);
        return Unit.a;
    }
}
