/*
 * Steps a shared index through a list with wraparound, forward or backward depending on kind, and
 * writes the result back into the given state holder.
 */
package app.chat.ui2;

import base.Unit;
import fn.Lambda0;
import runtime.MutableValue;

import java.util.List;

public final class IndexCycler implements Lambda0 {

    public final List items;
    public final MutableValue index;

    public IndexCycler(List items, MutableValue index, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
    }

    // 0 steps forward, anything else steps back, wrapping around the list
    public final int kind;

    @Override
    public final Object produce() {
        switch(this.kind) {
            case 0: {
                List list = this.items;
                // An empty list leaves the index untouched, which also avoids a modulo by zero.
                if (!list.isEmpty()) {
                    MutableValue indexHolder = this.index;
                    int index = ((Number) indexHolder.getValue()).intValue();
                    int size = list.size();
                    // With 3 items, index 2 becomes (2 + 1) % 3 = 0.
                    indexHolder.setValue((index + 1) % size);
                }
                break;
            }
            default: {
                List list = this.items;
                if (!list.isEmpty()) {
                    MutableValue indexHolder = this.index;
                    int index = ((Number) indexHolder.getValue()).intValue() - 1;
                    int size = list.size();
                    // Adding size before the modulo keeps the result non-negative: index 0 of 3
                    // gives (-1 + 3) % 3 = 2.
                    indexHolder.setValue((index + size) % size);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
