package app.chat.ui2;

import N3.Unit;
import app.chat.ui.AttachmentKind;
import app.call.PlatformBridge;

/** Asks the picker for MEDIA or FILE items. */
public final class PickMediaAction implements a4.a {
    /** 0 = MEDIA, anything else = FILE */
    public final int source;

    public final int maxCount;
    public final a4.a callback;
    public final a4.c_2 onResult;
    public final PlatformBridge picker;

    /** @param source 0 = MEDIA, anything else = FILE */
    public PickMediaAction(int maxCount, int source, PlatformBridge picker, a4.a callback, a4.c_2 onResult) {
        super();
        this.source = source;
        this.picker = picker;
        this.onResult = onResult;
        this.callback = callback;
        this.maxCount = maxCount;
    }

    /**
     * Opens the picker once; the result is delivered later through onPicked, not returned here.
     */
    @Override
    public final Object b() {
        AttachmentKind kind = this.source == 0 ? AttachmentKind.MEDIA : AttachmentKind.FILE;
        // The last argument is 1 exactly when source is 0, so it always agrees with the MEDIA or
        // FILE choice made above.
        PickResultCallback onPicked = new PickResultCallback(this.onResult, this.maxCount, this.callback, this.source == 0 ? 1 : 0);
        this.picker.pick(kind, onPicked);
        return Unit.a;
    }
}
