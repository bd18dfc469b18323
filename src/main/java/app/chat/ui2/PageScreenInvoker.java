/*
 * Holds the arguments of one ImportSheet.SourceRow call and repeats that call each time it is
 * invoked with a composer, so the row can be drawn again with the same inputs.
 */
package app.chat.ui2;

import app.core.Unit;
import app.functional.Combiner;
import app.functional.Producer;
import app.sync.ClientSession;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerDefaults;
import com.velrotix.klich.common.model.Page;

public final class PageScreenInvoker implements Combiner {
    public final ClientSession repository;
    /**
     * Changed flags from the first call, reused on every repeat.
     */
    public final int changedFlags;
    public final String title;
    public final Page page;
    public final String subtitle;
    public final boolean enabled;
    public final boolean highlighted;
    public final a4.a onAction;

    public PageScreenInvoker(ClientSession chatRepository, String str, Page page, String str2, boolean enabled, boolean highlighted, a4.a producer, int changedFlags) {
        this.repository = chatRepository;
        this.title = str;
        this.page = page;
        this.subtitle = str2;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onAction = producer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        // The flags get bit 1 set before updateChangedFlags rewrites them for the new call; the
        // second argument is cast to Integer but its value is not used.
        ImportSheet.SourceRow(this.repository, this.title, this.page, this.subtitle, this.enabled, this.highlighted, this.onAction, composer, ComposerDefaults.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
