package app.chat.ui2;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * pointerInput blocks picked by kind; kind 2 (the only one built) takes the taps on the sheet
 * itself and does nothing with them, so a tap on the sheet does not reach the scrim behind it.
 */
public final class GalleryLoadEffect extends T3.i_2 implements a4.e_2 {
    public final int kind;
    public int label;
    public Object receiver;

    public GalleryLoadEffect(int kind, R3.d_2 continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        GalleryLoadEffect copy = new GalleryLoadEffect(this.kind, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((GalleryLoadEffect) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                this.label = 1;
                if (androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures((PointerInputScope) this.receiver, null, null, (Function3) (pressScope, offset, continuation) -> kotlin.Unit.INSTANCE, (Function1) offset -> kotlin.Unit.INSTANCE, this) == coroutineSingletons) {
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
