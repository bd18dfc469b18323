/*
 * Defers drawing of one media reference. The constructor captures the media, session, bridge, id,
 * read-only flag and changed flags, and combine later hands them, with the given UiComposer, to
 * ChatMediaHost. Kind 0 draws through mediaView, and every other kind draws through mediaTile.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;
import app.functional.Combiner;
import media.ChatMediaHost;
import app.call.PlatformBridge;
import results.UnitResult;
import runtime.ComposeNodes;
import runtime.UiComposer;

public final class MediaRefContent implements Combiner {
    public final int kind;
    public final MediaRef mediaRef;
    public final ClientSession repository;
    public final PlatformBridge bridge;
    /**
     * Passed unchanged as the long argument of both ChatMediaHost calls.
     */
    public final long id;
    public final boolean readOnly;
    public final int changedFlags;

    public MediaRefContent(MediaRef mediaRef, ClientSession repo, PlatformBridge bridge, long id, boolean readOnly, int changedFlags, int kind) {
        this.kind = kind;
        this.mediaRef = mediaRef;
        this.repository = repo;
        this.bridge = bridge;
        this.id = id;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object combine(Object collector, Object i) {
        // The two branches differ only in which ChatMediaHost call they make. In both, the Integer
        // argument is cast and discarded, and bit 1 is set on the stored flags before
        // updateChangedFlags.
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) collector;
                ((Integer) i).intValue();
                int j = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
                ChatMediaHost.mediaView(this.mediaRef, this.repository, this.bridge, this.id, this.readOnly, composer, j);
                return UnitResult.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) collector;
                ((Integer) i).intValue();
                int j2 = ComposeNodes.updateChangedFlags(this.changedFlags | 1);
                ChatMediaHost.mediaTile(this.mediaRef, this.repository, this.bridge, this.id, this.readOnly, composer2, j2);
                return UnitResult.INSTANCE;
        }
    }
}
