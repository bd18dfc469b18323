/*
 * Re-runs MediaPickerSheet when its scope is recomposed. combine takes the composer as its first
 * argument and calls the sheet again with the arguments kept in the fields.
 */
package theme;

import app.functional.Combiner;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** MediaPickerSheet's restart block. */
public final class MediaPickerRestarter implements Combiner {
    public final int maxCount;
    public final int changed;
    public final app.call.PlatformBridge platform;
    public final app.functional.Producer onDismiss;
    public final app.functional.Transform onPicked;

    public MediaPickerRestarter(int maxCount, int changed, app.call.PlatformBridge platform, app.functional.Producer onDismiss, app.functional.Transform onPicked) {
        this.maxCount = maxCount;
        this.changed = changed;
        this.platform = platform;
        this.onDismiss = onDismiss;
        this.onPicked = onPicked;
    }

    @Override
    public Object combine(Object a, Object b) {
        // The argument order differs from the constructor's, with platform before maxCount.
        // changed | 1 sets the lowest bit of the saved flags before updateChangedFlags adjusts
        // them. b is not used.
        app.chat.ui.UiHelpersKt.MediaPickerSheet(platform, maxCount, onDismiss, onPicked, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
