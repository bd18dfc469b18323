/*
 * Every 20 seconds while the scope is active, republishes each pending ledger transaction through
 * the session transport.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class LedgerFlusher(val session: ClientSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Waiting first means nothing is published at start.
            delay(20_000)
            for (tx in session.ledger.pendingList()) session.transport.publishTx(tx)
        }
    }
}
