/*
 * Runs a stored callback gated by a boolean Compose state: kind 0 sets the flag false and then
 * calls the callback, while every other kind calls it only when the flag is false.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final MutableState flag;

    public ConditionalCallback(Function0 producer, MutableState m, int n) {
        this.kind = n;
        this.callback = producer;
        this.flag = m;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(false);
                this.callback.invoke();
                break;
            default:
                // A true flag skips the callback and still returns Unit.
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    this.callback.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
