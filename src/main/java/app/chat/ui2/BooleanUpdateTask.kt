/*
 * Calls joinPage with the key and flag on the IO dispatcher. Only when that call throws does it
 * write value into output, so a successful join leaves output unchanged.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import app.sync.joinPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BooleanUpdateTask(
    private val api: ClientSession,
    private val key: String,
    private val flag: Boolean,
    private val value: Boolean,
    private val output: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        runCatching {
            withContext(Dispatchers.IO) {
                api.joinPage(key, flag)
            }
        }.onFailure {
            // runCatching catches every throwable from the join, cancellation included, so each of
            // them writes value.
            output.value = value
        }
    }

}
