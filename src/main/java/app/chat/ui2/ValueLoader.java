/*
 * A produceState block for one media item. combine makes a copy that holds the state as its
 * receiver. m reads the item's thumbnail inside withContext on Dispatchers.IO and then stores
 * whatever comes back in that state.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.media.MediaItem;

/**
 * produceState block of a media picker cell: the item's thumbnail is read off the main thread;
 * until then, and when it cannot be read, the cell stays empty.
 */
public final class ValueLoader extends T3.i_2 implements app.functional.Combiner {
    public int label;
    public Object receiver;
    public final MediaItem item;

    public ValueLoader(MediaItem item, R3.d_2 continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // The receiver is set on the copy, so the instance built first stays unbound and m runs
        // only on copies.
        ValueLoader copy = new ValueLoader(this.item, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((ValueLoader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                // The label moves to 1 first, so when withContext resumes, m takes case 1 with the
                // loaded value in obj.
                this.label = 1;
                obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), r4.c_2.block(this.item.thumbnail), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Both the direct result and the resumed one fall through to the single state
                // write after the switch.
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutableState) this.receiver).setValue(obj);
        return N3.A_2.a;
    }
}
