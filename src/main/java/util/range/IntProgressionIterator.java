/*
 * Walks an int progression from first toward last by step, with last itself as the final element,
 * and boxes each value in next(). nextElement stops only when current equals last, so last must be
 * reachable from first in whole steps.
 */
package util.range;

import app.core.ProgressionMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, ProgressionMarker {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int current;

    public IntProgressionIterator(
            final int first,
            final int last,
            final int step
    ) {
        this.step = step;
        this.last = last;
        // The progression is empty when first is already past last in the step's direction. For
        // example, first 5, last 1, step 1 gives false, and current is set to last.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.current = this.hasNextValue ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    public final int nextElement() {
        final int value = this.current;
        // Reaching last returns it once and ends the iteration. A further call finds current still
        // equal to last and throws. Example: first 1, last 7, step 3 yields 1, 4, 7.
        if (value == this.last) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        } else {
            this.current += this.step;
        }
        return value;
    }

    @Override
    public final Object next() {
        return this.nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
