// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (a selection handle's position) under a
// made-up name: a subtype of the real interface (Kotlin-internal, as is the rest of the handle's library code this
// package reaches). position gives the packed Offset (the real method has a mangled name); positionProvider the real
// popup position provider for a handle.
package selection;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.window.PopupPositionProvider;

public interface HandleState extends OffsetProvider {
    static long position(Object handleState) {
        return (Long) lazylayout.Internals.callOn(handleState, "provide-F1C5BW0");
    }

    static PopupPositionProvider positionProvider(Object alignment, Object handleState) {
        return new androidx.compose.foundation.text.selection.HandlePositionProvider((Alignment) F0.d_2.unwrap(alignment), (OffsetProvider) handleState);
    }
}
