package app.sync2

import C1.SyncAction
import T1.g_2
import X0.c_2
import i0.b1_2
import app.pointer.C_2
import app.pointer.i_2

class SyncCollector(
    val collector: SyncAction
) {
    suspend fun combine(scope: C_2) {
        val down = g_2.p(scope)
        down.a()

        val position = c_2(down.c)
        // The action fires on press, before the pointer goes up or is cancelled.
        collector(position)

        // Wait for the pointer to go up (or the gesture to be cancelled) and consume it
        b1_2.e(scope, i_2.Main)?.a()
    }
}
