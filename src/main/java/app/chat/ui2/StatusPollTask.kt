/*
 * Copies the app's Wi-Fi Direct status string into output every 2000 ms. The loop ends when the
 * coroutine is cancelled, which delay checks.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.call.PlatformBridge
import com.velrotix.klich.KlichApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StatusPollTask(
    private val api: PlatformBridge,
    private val output: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        while (true) {
            output.value = KlichApp.wifiDirectStatus
            delay(2000)
        }

    }
}
