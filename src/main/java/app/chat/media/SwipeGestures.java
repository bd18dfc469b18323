/*
 * Drives a message's horizontal swipe. When the pointer-input coroutine starts, m builds drag
 * callbacks over the shared offset and armed state. It then suspends in
 * detectHorizontalDragGestures until gesture detection ends. Each drag step updates the offset
 * through a job launched on scope. Both the end and the cancel of a drag run the ClickAction built
 * with kind 0.
 */
package app.chat.media;

import androidx.compose.ui.input.pointer.PointerInputScope;
import app.chat.ui2.ClickAction;
import app.chat.ui2.SetFloatJob;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A message's swipe-to-reply (a pointerInput block): a horizontal drag moves the bubble (up to 96,
 * toward the middle of the chat) and arms the reply past 64; letting go replies when armed and
 * springs back (ClickAction 0).
 */
public final class SwipeGestures extends T3.i_2 implements a4.e_2 {
    public int label;
    /**
     * The PointerInputScope given to f. j copies it into the fresh instance, and m casts it back
     * when it starts detection.
     */
    public Object receiver;
    public final boolean mine;
    public final a4.a onSwipe;
    public final m4.A_2 scope;
    public final F0.f0_2 armed;
    public final f0.d_2 offset;

    public SwipeGestures(boolean mine, a4.a onSwipe, m4.A_2 scope, F0.f0_2 armed, f0.d_2 offset, R3.d_2 continuation) {
        super(2, continuation);
        this.mine = mine;
        this.onSwipe = onSwipe;
        this.scope = scope;
        this.armed = armed;
        this.offset = offset;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        SwipeGestures copy = new SwipeGestures(this.mine, this.onSwipe, this.scope, this.armed, this.offset, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SwipeGestures) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                final boolean mine = this.mine;
                final m4.A_2 scope = this.scope;
                final F0.f0_2 armed = this.armed;
                final f0.d_2 offset = this.offset;
                // Built once per detection run, before any drag, so every end or cancel shares the
                // same ClickAction.
                final ClickAction release = new ClickAction(this.onSwipe, scope, armed, offset, 0);
                Function0 onEnd = () -> {
                    release.b();
                    return kotlin.Unit.INSTANCE;
                };
                Function2 onDrag = (change, delta) -> {
                    ((androidx.compose.ui.input.pointer.PointerInputChange) change).consume();
                    // For one's own messages the delta is negated, so a leftward drag (negative
                    // delta) grows the offset. For other messages a rightward drag grows it.
                    float step = mine ? -((Number) delta).floatValue() : ((Number) delta).floatValue();
                    // Clamped to the range 0 to 96. From 90, a step of 20 gives 96; from 5, a step
                    // of -8 gives 0.
                    float value = Math.max(0.0F, Math.min(96.0F, ((Number) offset.d()).floatValue() + step));
                    // Only a value strictly above 64 arms the reply: from 60, a step of 10 gives
                    // 70 and arms it, but 64 itself does not. Nothing here sets armed back to
                    // false.
                    if (value > 64.0F) {
                        armed.setValue(Boolean.TRUE);
                    }
                    // The new value is written by a launched SetFloatJob rather than directly,
                    // with one job per drag event.
                    m4.C_2.u(scope, null, null, new SetFloatJob(offset, value, null), 3);
                    return kotlin.Unit.INSTANCE;
                };
                this.label = 1;
                // The same onEnd is passed for both drag end and drag cancel, and the drag-start
                // callback does nothing.
                if (androidx.compose.foundation.gestures.DragGestureDetectorKt.detectHorizontalDragGestures((PointerInputScope) this.receiver, (Function1) start -> kotlin.Unit.INSTANCE, onEnd, onEnd, onDrag, this) == coroutineSingletons) {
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
