/*
 * Turns its input into one Boolean, passes it to the next transform, then returns Unit. Kind 0
 * takes a map and sends true if any of its values is true, or false for an empty map. Every other
 * kind sends the inverse of a Boolean input. Map values must be Booleans, and a null value fails
 * when it is unboxed.
 */
package app.call;

import app.functional.Transform;

import core.Unit;

import java.util.Collection;
import java.util.Map;

import jvm.Intrinsics;

public final class BooleanTransform implements Transform
{
    public final int kind;
    public final Transform next;

    public BooleanTransform(final int kind, final Transform callback) {
        this.kind = kind;
        this.next = callback;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final Map map = (Map)o;
                Intrinsics.checkNotNullParameter(map, "r");
                final Iterable iterable = (Iterable)map.values();
                boolean b = false;
                // An empty collection skips the loop and leaves false; an iterable that is not a
                // Collection is always scanned.
                if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                    for (final Object value : iterable) {
                        if ((Boolean) value) {
                            b = true;
                            break;
                        }
                    }
                }
                this.next.apply(b);
                return Unit.INSTANCE;
            }
            default: {
                this.next.apply(!((Boolean)o));
                return Unit.INSTANCE;
            }
        }
    }
}
