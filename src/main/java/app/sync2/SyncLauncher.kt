/*
 * Wraps the owner in a SyncAction and passes V.a.q a block that runs SyncCollector with it.
 */
package app.sync2

import C1.SyncAction
import app.pointer.E_2

class SyncLauncher(
    val owner: SyncSource
) {
    suspend fun combine(scope: E_2) {
        val action = SyncAction(20, owner)
        V.a.q(scope) { SyncCollector(action).combine(this) }
    }
}
