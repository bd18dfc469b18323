/*
 * Re-invokes one of AppHelpers' composables with the arguments captured when it was first called,
 * so a restart can run it again with only a composer. The constructor stores a kind, up to five
 * arguments and the original changed flags. f casts the stored arguments back to the parameter
 * types of the composable that kind selects, and passes along the composer from its first
 * argument. Its second argument is ignored.
 */
package app.chat.media;

import app.call.PlatformBridge;
import app.functional.Producer;
import app.functional.Transform;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;
import java.util.List;

/**
 * The restart blocks of AppHelpers' composables (run again with the arguments they were called
 * with, bit 0 of the changed flags set), picked by kind: 0 SwipeableMessage, 1 MediaPreview, 2
 * TitledSection, 3 InfoBanner, 5 sessionDialog.
 */
public final class AppHelpersRestart implements a4.e_2 {
    /**
     * Selects the composable in f. Any value other than 0 to 3 reaches the default branch, which
     * calls sessionDialog.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public AppHelpersRestart(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int changed) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        // The flags are recomputed from the stored ones on every call and are never taken from f's
        // second argument.
        int flags = F0.d_2.d0(this.changed | 1);
        switch (this.kind) {
            case 0:
                // The casts must match what the caller stored for this kind. A mismatch throws
                // ClassCastException, and a null Boolean, Float or Integer throws
                // NullPointerException when it is unboxed.
                AppHelpers.SwipeableMessage(((Boolean) this.first).booleanValue(), ((Boolean) this.second).booleanValue(), (a4.a) this.third, (N0.b_2) this.fourth, composer, flags);
                return N3.A_2.a;
            case 1:
                AppHelpers.MediaPreview((ClientSession) this.first, (PlatformBridge) this.second, (MediaRef) this.third, (Transform) this.fourth, composer, flags);
                return N3.A_2.a;
            case 2:
                AppHelpers.TitledSection(this.first, (String) this.second, ((Boolean) this.third).booleanValue(), ((Float) this.fourth).floatValue(), (Producer) this.fifth, composer, flags);
                return N3.A_2.a;
            case 3:
                AppHelpers.InfoBanner(this.first, (String) this.second, (a4.a) this.third, composer, flags);
                return N3.A_2.a;
            default:
                AppHelpers.sessionDialog((ClientSession) this.first, (PlatformBridge) this.second, (List) this.third, ((Integer) this.fourth).intValue(), (a4.a) this.fifth, composer, flags);
                return N3.A_2.a;
        }
    }
}
