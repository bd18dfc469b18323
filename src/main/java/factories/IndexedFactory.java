package factories;

import app.functional.Producer;
import runtime.ComposeNodes;
import runtime.SlotEmptyMarker;

/** The sign-in screen's saveable text fields start empty (kinds 18: the nick, 19: the import text). */
public final class IndexedFactory implements Producer {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object produce() {
        return ComposeNodes.mutableStateOf("", SlotEmptyMarker.STRUCTURAL);
    }
}
