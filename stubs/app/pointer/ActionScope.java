// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under a made-up name: the superclass of the pointer
// scope wrapper (app.pointer.E_2), holding the real scope and its size (an IntSize, packed) as the field the code reads.
package app.pointer;

import androidx.compose.ui.input.pointer.PointerInputScope;

public abstract class ActionScope {
    public final PointerInputScope real;
    public long transform;

    protected ActionScope(PointerInputScope real) {
        this.real = real;
    }
}
