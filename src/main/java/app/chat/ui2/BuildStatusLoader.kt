/*
 * Fills resultState with build status text: the loaded version when a session source exists,
 * otherwise a fixed message from Messages.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.i18n.Messages
import app.session.LoadVersionTask
import app.session.SessionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildStatusLoader(
    private val buildSource: SessionState?,
    private val resultState: MutableState<String?>,
) {
    suspend fun run() {
        val source = buildSource
        if (source == null) {
            resultState.value = Messages.get("Эта сборка не обновляется сама")
        } else {
            // The load runs on the IO dispatcher, and a null result falls back to the same fixed
            // message as a missing source.
            val result = withContext(Dispatchers.IO) { LoadVersionTask(source).run() }
            resultState.value = result ?: Messages.get("Эта сборка не обновляется сама")
        }
    }
}
