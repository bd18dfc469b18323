/*
 * Lifecycle observer whose kind chooses the target. Kind 0 drives a MeshService, starting the mesh
 * on ON_START and releasing it on ON_STOP. Any other kind sets a ForegroundTracker's inForeground
 * flag on the same two events. All other events are ignored.
 */
package app.mesh;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.velrotix.klich.service.MeshService;

import app.sync.ClientSession;

import kotlin.jvm.internal.Intrinsics;

import presence.ForegroundTracker;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                MeshService.Companion companion = MeshService.Companion;
                MeshService svc = (MeshService)this.target;
                ClientSession repo = svc.session;
                // Without a session no event acts, so ON_STOP does not call release() either.
                if (repo == null) return;
                switch (event) {
                    case ON_START:
                        svc.startMesh(repo);
                        break;
                    case ON_STOP:
                        svc.release();
                        break;
                    default:
                        break;
                }

                break;
            default:
                ForegroundTracker tracker = (ForegroundTracker)this.target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Only start and stop move the flag; pause, resume and destroy leave it unchanged,
                // so it stays true for the whole span between start and stop.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.inForeground = true;
                    return;
                }

                if (event == Lifecycle.Event.ON_STOP) {
                    tracker.inForeground = false;
                    return;
                }

                break;
        }
    }
}
