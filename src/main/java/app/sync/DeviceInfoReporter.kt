/*
 * While the scope stays active, queues a "device" sync packet naming Android every six hours.
 */
package app.sync

import com.velrotix.klich.common.model.SyncPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DeviceInfoReporter(val session: ClientSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            session.queueSyncPacket(SyncPacket(session.ownId, kind = "device", text = "Android"), 43_200_000L)
            // 21,600,000 ms is six hours; queuing before the wait sends the first packet at once.
            delay(21_600_000)
        }
    }
}
