package app.chat.ui2

import app.input.TapHandler
import app.pointer.ActionScope
import app.pointer.GestureDetector

class ChunkedCollector {

    /**
     * Installs tap detection on the given scope and suspends inside that call.
     */
    suspend fun collect(collector: ActionScope) {
        // Only the tap handler is given; the other callbacks keep their defaults.
        GestureDetector.detectTaps(
            collector,
            onTap = TapHandler(16)
        )
    }
}
