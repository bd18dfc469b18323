/*
 * Fills the state received as the coroutine's receiver with the device media list: m checks the
 * media permissions in order, runs MediaQueryLoader on the IO dispatcher once one is granted, and
 * writes the result or an empty list; combine starts a fresh copy carrying the receiver.
 */
package app.chat.ui2;

import android.content.pm.PackageManager;
import androidx.compose.runtime.MutableState;
import app.call.MediaQueryLoader;
import app.call.PlatformBridge;
import java.util.List;

/**
 * produceState block for the media picker: the device media are listed (off the main thread) only
 * when at least one of the media permissions is granted; otherwise the list stays empty, never
 * null.
 */
public final class PermissionListLoader extends T3.i_2 implements app.functional.Combiner {
    public int label;
    /**
     * The receiver given to j; it is cast to MutableState at the end, so it must be one.
     */
    public Object receiver;
    public final PlatformBridge context;

    public PermissionListLoader(PlatformBridge context, R3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        PermissionListLoader copy = new PermissionListLoader(this.context, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((PermissionListLoader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                z.c_2.z(obj);
                boolean granted = false;
                for (String permission : PlatformBridge.getRequiredMediaPermissions()) {
                    // The first granted permission stops the check; with two permissions where
                    // only the second is granted, the query still runs.
                    if (this.context.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                        break;
                    }
                }
                // With no permission granted, or an empty permission list, obj becomes null and
                // the state gets the empty list.
                if (!granted) {
                    obj = null;
                    break;
                }
                this.label = 1;
                obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), r4.c_2.block(new MediaQueryLoader(this.context, null)), this);
                if (obj == coroutineSingletons) {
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
        // Any result that is not a List, null included, is written as the empty list.
        List result = obj instanceof List ? (List) obj : null;
        ((MutableState) this.receiver).setValue(result != null ? result : O3.v_2.a);
        return N3.A_2.a;
    }
}
