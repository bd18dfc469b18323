package theme;

import app.functional.Producer;
import runtime.CompositionLocal;

/** The main screen provides its navigate action (open a chat by id) under LOCAL_NAVIGATE. */
public final class NavigationLocals {
    public static final CompositionLocal LOCAL_NAVIGATE = new CompositionLocal((Producer) () -> null);

    private NavigationLocals() {
    }
}
