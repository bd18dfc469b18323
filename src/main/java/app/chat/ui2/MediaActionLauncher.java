/*
 * Action bound to one media reference. For kind 0 it builds a MediaDownloadTask, and for any other
 * kind a MediaSaveTask. Both tasks are built from the same repository, bridge and media reference,
 * and either one is passed with the stored scope to m4.C_2.u. The two branches differ only in the
 * task class.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.MediaRef;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class MediaActionLauncher implements a4.a {
    public final MediaRef mediaRef;
    public final int kind;
    public final PlatformBridge bridge;
    public final ClientSession repository;
    public final CoroutineScope scope;

    /**
     * All fields are final, so one launcher serves exactly one media reference and one action
     * kind.
     */
    public MediaActionLauncher(CoroutineScope coroutineScope, ClientSession chatRepository, MediaRef mediaRef, PlatformBridge platformBridge, int i) {
        this.scope = coroutineScope;
        this.repository = chatRepository;
        this.mediaRef = mediaRef;
        this.bridge = platformBridge;
        this.kind = i;
    }

    @Override
    public final Object b() {
        Object unit = Unit.INSTANCE;
        int i = this.kind;
        CoroutineScope coroutineScope;
        MediaRef mediaRef;
        PlatformBridge platformBridge;
        ClientSession chatRepository;
        // Only 0 selects the download task; every other value, negatives included, selects the
        // save task.
        if (i == 0) {
            coroutineScope = this.scope;
            mediaRef = this.mediaRef;
            platformBridge = this.bridge;
            chatRepository = this.repository;
            m4.C_2.u(coroutineScope, null, null, new MediaDownloadTask(chatRepository, null, platformBridge, mediaRef), 3);
        } else {
            coroutineScope = this.scope;
            mediaRef = this.mediaRef;
            platformBridge = this.bridge;
            chatRepository = this.repository;
            m4.C_2.u(coroutineScope, null, null, new MediaSaveTask(chatRepository, null, platformBridge, mediaRef), 3);
        }
        return unit;
    }
}
