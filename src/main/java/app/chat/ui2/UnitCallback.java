/*
 * Adapts a no-argument callback to a one-argument function: invoke ignores its argument, runs the
 * callback and returns Unit, and kind 0 and every other kind do exactly the same.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitCallback implements Function1 {
    public final int kind;
    public final Function0 callback;

    public UnitCallback(Function0 producer, int n) {
        this.kind = n;
        this.callback = producer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
