/*
 * Looks for transfer peers on the network and publishes them to Compose state. run() clears the
 * list, holds the bridge's multicast lock during the IO-bound discovery, and then stores the
 * results. The secondary constructor casts untyped state holders for a caller that passes them as
 * Any. combine() lets the same work be started through the Combiner interface.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.call.PlatformBridge
import app.discovery.PeerInfo
import app.discovery.TransferCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContactListLoader(
    private val loadingListener: PlatformBridge?,
    private val listState: MutableState<List<PeerInfo>?>,
    private val itemState: MutableState<PeerInfo?>
) : app.functional.Combiner {
    /** As the Wi-Fi transfer screen makes it, for its effect (the trailing continuation is the effect's). */
    constructor(bridge: PlatformBridge?, list: Any, item: Any, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(bridge, list as MutableState<List<PeerInfo>?>, item as MutableState<PeerInfo?>)

    /**
     * Starts run() on the continuation it is given and returns what the suspend body returns. The
     * scope argument is ignored.
     */
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return (body as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun run() {
        // A null list means a scan is in progress, as opposed to an empty result.
        this.listState.value = null
        this.loadingListener?.setMulticastLock(true)
        // Records whether the lock was already released, so the catch block does not release it a
        // second time for a failure after the scan.
        var success = false
        try {
            val scan = withContext(Dispatchers.IO) {
                TransferCrypto.discoverPeers()
            }
            success = true
            this.loadingListener?.setMulticastLock(false)
            this.listState.value = scan
            // A single found peer is selected right away
            val value = listState.value
            // For example, a scan that returns three peers leaves the selection unchanged, and an
            // empty scan selects nothing.
            if (value != null && value.size == 1) {
                val peerInfo = listState.value!!.first()
                itemState.value = peerInfo
            }
        } catch (e: Throwable) {
            if (!success) {
                this.loadingListener?.setMulticastLock(false)
            }
            // The failure, including cancellation, still reaches the caller once the lock is
            // released.
            throw e
        }
    }
}
