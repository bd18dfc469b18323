/*
 * A pointerInput coroutine body that wires vertical drag detection to the sheet's offset. j stores
 * the pointer scope it is given as receiver. m builds the drag-end and per-drag handlers from
 * scope, dragOffset and onClose, then suspends inside detectVerticalDragGestures for as long as
 * gestures are detected.
 */
package app.chat.ui2;

import app.call.VoiceTask;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sheet's drag-handle gestures (a pointerInput block). Each vertical drag moves the offset
 * (SliderChangeAction); when the drag ends, AnimateThreshold closes the sheet or springs it back
 * (VoiceTask kind 7).
 */
public final class CollectFlow extends T3.i_2 implements a4.e_2 {
    public int label;
    public Object receiver;
    public final r4.c_2 scope;
    public final f0.d_2 dragOffset;
    public final a4.a onClose;

    public CollectFlow(r4.c_2 scope, f0.d_2 dragOffset, a4.a onClose, R3.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.dragOffset = dragOffset;
        this.onClose = onClose;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        CollectFlow copy = new CollectFlow(this.scope, this.dragOffset, this.onClose, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((CollectFlow) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                PointerInputScope pointerScope = (PointerInputScope) this.receiver;
                // Both handlers share scope and dragOffset, so the drag-end handler works on the
                // offset that the drags left behind.
                final VoiceTask onDragEnd = new VoiceTask(this.scope, this.dragOffset, this.onClose, 7);
                SliderChangeAction onVerticalDrag = new SliderChangeAction(this.scope, this.dragOffset);
                this.label = 1;
                // The arguments follow detectVerticalDragGestures: drag start does nothing, drag
                // end runs onDragEnd, and drag cancel does nothing. A cancelled drag therefore
                // neither closes the sheet nor springs it back. onVerticalDrag gets each movement.
                if (androidx.compose.foundation.gestures.DragGestureDetectorKt.detectVerticalDragGestures(pointerScope, (Function1) offset -> kotlin.Unit.INSTANCE, (Function0) () -> {
                    onDragEnd.produce();
                    return kotlin.Unit.INSTANCE;
                }, (Function0) () -> kotlin.Unit.INSTANCE, onVerticalDrag, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                // This is reached only once detection finishes, and the body then completes with
                // unit.
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}
