/*
 * Runs as a two-argument suspending block. f copies the block through j, keeping the pointer scope
 * as the receiver, and starts it; m then hands that receiver to Compose's detectTapGestures with
 * only the press and tap handlers set.
 */
package app.chat.ui2;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A pointerInput block that watches taps for as long as it runs; every tap calls onDone (a tap on
 * the scrim closes the sheet).
 */
public final class ProgressTaskStarter extends T3.i_2 implements a4.e_2 {
    /**
     * Holds 0 on first entry to m and 1 once detection has started; any other value makes m throw.
     */
    public int label;
    public Object receiver;
    public final a4.a onDone;

    public ProgressTaskStarter(a4.a onDone, R3.d_2 continuation) {
        super(2, continuation);
        this.onDone = onDone;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        ProgressTaskStarter copy = new ProgressTaskStarter(this.onDone, continuation);
        // The first argument of f is kept here so that m can read it as the PointerInputScope.
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ProgressTaskStarter) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                final a4.a onDone = this.onDone;
                this.label = 1;
                // Double-tap and long-press are null, so only plain taps reach onDone. The press
                // handler returns at once and does not wait for a release.
                if (androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures((PointerInputScope) this.receiver, null, null, (Function3) (pressScope, offset, continuation) -> kotlin.Unit.INSTANCE, (Function1) offset -> {
                    onDone.b();
                    return kotlin.Unit.INSTANCE;
                }, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}
