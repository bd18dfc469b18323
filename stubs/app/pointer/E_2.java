// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (the suspending pointer input node) under its shrunk
// name: the wrapper of a real scope (its other name is its superclass app.pointer.ActionScope). z (and transform) is the
// scope's size (an IntSize, packed) as of the last of(...), read from the real scope (its getter has a mangled name).
package app.pointer;

import androidx.compose.ui.input.pointer.PointerInputScope;

public class E_2 extends ActionScope {
    public long z;

    private E_2(PointerInputScope real) {
        super(real);
    }

    /** The wrapper for a real scope (or the wrapper itself), its size brought up to date. */
    public static E_2 of(Object scope) {
        E_2 wrapper = scope instanceof E_2 ? (E_2) scope : new E_2((PointerInputScope) scope);
        long size = (Long) lazylayout.Internals.callOn(wrapper.real, "getSize-YbymL2g");
        wrapper.z = size;
        wrapper.transform = size;
        return wrapper;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof E_2 && ((E_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
