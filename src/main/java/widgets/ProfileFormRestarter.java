/*
 * Holds ProfileForm's five arguments and its changed flags, so ProfileForm can be called again
 * with only a composer. combine passes the stored values through unchanged and returns Unit.
 */
package widgets;

import app.functional.Combiner;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

/** ProfileForm's restart block. */
public final class ProfileFormRestarter implements Combiner {
    public final app.sync.ClientSession session;
    public final app.call.PlatformBridge platform;
    public final Boolean firstRun;
    public final app.functional.Transform onSaved;
    public final app.functional.Producer onDone;
    public final int changed;

    public ProfileFormRestarter(app.sync.ClientSession session, app.call.PlatformBridge platform, Boolean firstRun, app.functional.Transform onSaved, app.functional.Producer onDone, int changed) {
        this.session = session;
        this.platform = platform;
        this.firstRun = firstRun;
        this.onSaved = onSaved;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Object combine(Object a, Object b) {
        // The first argument must be a Composer, or the cast throws; the second argument is
        // ignored. The stored flags are passed with their lowest bit set.
        app.chat.ui.UiHelpersKt.ProfileForm(session, platform, firstRun, onSaved, onDone, (Composer) a, ComposeNodes.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
