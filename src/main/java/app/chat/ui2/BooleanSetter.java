/*
 * Turns a one-argument callback into a no-argument one that always passes the same boolean, chosen
 * when the object is built: kind 0 passes true and any other kind passes false.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanSetter implements Function0 {
    public final int kind;
    public final Function1 target;

    public BooleanSetter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Example: kind 0 calls target with true, while kind 1 or kind -5 call it with false.
        // Either way invoke returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                this.target.invoke(true);
                return Unit.INSTANCE;
            default:
                this.target.invoke(false);
                return Unit.INSTANCE;
        }
    }
}
