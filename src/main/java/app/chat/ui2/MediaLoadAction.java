/*
 * Decides what to do when a media entry is activated, reading and writing shared state holders. If
 * a load is pending and no image bytes exist yet, it only increments the retry counter. Otherwise,
 * non-video media without skipCheck gets a MediaLoadJob with a StateUpdater built from the bridge.
 * In the remaining cases, video media or skipCheck set, it writes the entry's position into the
 * result state. Each call takes exactly one of these three branches.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.functional.Producer;
import app.sync.ClientSession;
import app.sync.StateUpdater;
import com.velrotix.klich.common.model.MediaRef;
import java.util.Map;

public final class MediaLoadAction implements Producer {
    public final boolean skipCheck;

    public final MediaRef media;

    public final int position;

    public final ClientSession repository;

    public final F0.f0_2 pendingState;

    public final F0.b1_2 imageBytes;

    public final F0.f0_2 retryCount;

    public final F0.f0_2 resultState;

    public final PlatformBridge dispatcher;

    public MediaLoadAction(boolean skipCheck, MediaRef media, int i, ClientSession chatRepository, F0.f0_2 mutableState, F0.f0_2 mutableState2, F0.f0_2 mutableState3, F0.f0_2 mutableState4, PlatformBridge platformBridge) {
        this.skipCheck = skipCheck;
        this.media = media;
        position = i;
        repository = chatRepository;
        pendingState = mutableState;
        imageBytes = mutableState2;
        retryCount = mutableState3;
        resultState = mutableState4;
        dispatcher = platformBridge;
    }

    @Override
    public Object produce() {
        // Example: pending is true, imageBytes is null and retryCount is 2; retryCount becomes 3,
        // and nothing is loaded or selected.
        if ((Boolean) pendingState.getValue() && imageBytes.getValue() == null) {
            F0.f0_2 mutableState = retryCount;
            // Throws if the retry counter holds null or a non-Number value.
            mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
            return N3.A_2.a;
        }
        // Non-video media is loaded in the background unless the check is skipped
        if (!skipCheck && !b4.i_2.a(media.kind, "video")) {
            StateUpdater updater = new StateUpdater(dispatcher, 21, media);
            Map emptyMap = ChatUtils.EmptyMap;
            t4.e_2 defaultDispatcher = m4.K_2.a;
            // The job gets a scope built by m4.C_2.b from r4.n_2.a, not a scope supplied by the
            // caller of this action.
            m4.C_2.u(m4.C_2.b(r4.n_2.a), null, null, new MediaLoadJob(repository, media, updater, null), 3);
            return N3.A_2.a;
        }
        Integer valueOf = Integer.valueOf(position);
        Map emptyMap2 = ChatUtils.EmptyMap;
        // Reached for video media, or for any media when skipCheck is true; for example, position
        // 4 stores 4.
        resultState.setValue(valueOf);
        return N3.A_2.a;
    }
}
