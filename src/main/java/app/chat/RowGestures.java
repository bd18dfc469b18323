/*
 * Suspending block that turns a row's onClick and onLongClick into tap and long-press callbacks
 * and hands them to detectTapGestures on the PointerInputScope it was started with. f makes a
 * fresh copy bound to that scope and runs m, whose label records whether the block is starting (0)
 * or resuming after detectTapGestures suspended (1).
 */
package app.chat;

import androidx.compose.ui.input.pointer.PointerInputScope;
import app.functional.Producer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A pointerInput block for a list row: a tap runs onClick, a long press onLongClick (when given).
 */
public final class RowGestures extends T3.i_2 implements a4.e_2 {
    /**
     * 0 before the first step and 1 once detectTapGestures has been called; any other value makes
     * m throw.
     */
    public int label;
    /**
     * The PointerInputScope; it is set only on the copies that j makes.
     */
    public Object receiver;
    public final Producer onClick;
    public final Producer onLongClick;

    public RowGestures(Producer onClick, Producer onLongClick, R3.d_2 continuation) {
        super(2, continuation);
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // Each start gets a fresh instance with label 0, so a reused block never resumes partway
        // through.
        RowGestures copy = new RowGestures(this.onClick, this.onLongClick, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((RowGestures) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                final Producer onClick = this.onClick;
                final Producer onLongClick = this.onLongClick;
                // A null producer gives a null callback, so detectTapGestures leaves that gesture
                // unhandled; onDoubleTap is always null and onPress does nothing.
                Function1 longPress = onLongClick == null ? null : (Function1) offset -> {
                    onLongClick.produce();
                    return kotlin.Unit.INSTANCE;
                };
                Function1 tap = onClick == null ? null : (Function1) offset -> {
                    onClick.produce();
                    return kotlin.Unit.INSTANCE;
                };
                // label is set before the call so that resuming after a suspension lands in case
                // 1.
                this.label = 1;
                if (androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures((PointerInputScope) this.receiver, null, longPress, (Function3) (pressScope, offset, continuation) -> kotlin.Unit.INSTANCE, tap, this) == coroutineSingletons) {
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
