/*
 * Copies a Boolean argument into the host's touchActive flag. With no host set it does nothing,
 * and it always returns Unit.
 */
package app.pointer;

import app.functional.Transform;
import kotlin.Unit;

public final class TouchStateSetter implements Transform {
    public TouchInputHost host;

    @Override
    public final Object apply(Object value) {
        // A null argument fails here when it is unboxed.
        boolean active = (Boolean) value;
        TouchInputHost tof = host;
        if (tof != null) {
            tof.touchActive = active;
        }
        return Unit.INSTANCE;
    }
}
