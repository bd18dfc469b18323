// Stand-in for the effect that releases the app-wide player when it leaves composition, under a made-up name: run as
// a launched effect (scope, continuation), it waits for cancellation (kotlinx's awaitCancellation) and releases the
// player when the effect's job completes.
package player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public class PlayerReleaseEffect implements app.functional.Combiner {
    public final AudioPlayer player;
    public final scopes.ContextScope scope;

    public PlayerReleaseEffect(AudioPlayer player, scopes.ContextScope scope, Continuation<?> completion) {
        this.player = player;
        this.scope = scope;
    }

    @Override
    public Object combine(Object effectScope, Object continuation) {
        Job job = ((CoroutineScope) effectScope).getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                player.release();
                return kotlin.Unit.INSTANCE;
            });
        }
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
