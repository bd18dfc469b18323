/*
 * Reshapes upstream values for downstream. With kind 0, each contact list becomes its number of
 * ACCEPTED contacts. Any other kind turns Settings into a (wifiDirect, bluetooth) pair.
 */
package app.sync

import com.velrotix.klich.data.model.ContactStatus
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.Settings
import kotlinx.coroutines.flow.FlowCollector

internal class ContactFlowMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value of the wrong type fails the cast with ClassCastException.
                val acceptedCount = (value as List<*>).count { (it as Contact).status == ContactStatus.ACCEPTED }
                downstream.emit(acceptedCount)
            }
            else -> {
                val settings = value as Settings
                downstream.emit(Pair(settings.wifiDirect, settings.bluetooth))
            }
        }
    }
}
