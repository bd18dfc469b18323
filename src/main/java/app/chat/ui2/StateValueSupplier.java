/*
 * Supplies the current value of a MediaStateHolder on demand by calling read each time produce
 * runs, so nothing is cached between calls.
 */
package app.chat.ui2;

import app.functional.Producer;
import app.runtime.MediaStateHolder;

/**
 * Возвращает текущее значение из держателя состояния.
 */
public final class StateValueSupplier implements Producer {
    public final int kind;
    public final MediaStateHolder stateHolder;

    public StateValueSupplier(MediaStateHolder state, int i) {
        this.kind = i;
        this.stateHolder = state;
    }

    @Override
    public final Object produce() {
        // All six branches, default included, call read on the same holder, so kind has no effect
        // on what is returned.
        switch (this.kind) {
            case 0:
                return this.stateHolder.read();
            case 1:
                return this.stateHolder.read();
            case 2:
                return this.stateHolder.read();
            case 3:
                return this.stateHolder.read();
            case 4:
                return this.stateHolder.read();
            default:
                return this.stateHolder.read();
        }
    }
}
