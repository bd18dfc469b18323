/*
 * Checks the code typed by the user against a discovered peer and reports the result. The check
 * runs on the IO dispatcher. The loading flag is cleared once it returns. A match goes to the
 * listener together with the peer's address, and a miss sets a text for the user in the error
 * state.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.discovery.PeerInfo
import app.discovery.TransferCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CodeRequestTask(
    private val request: PeerInfo,
    private val listener: (String, String) -> Unit,
    private val codeInput: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) {
    suspend fun run() {
        val input = this.codeInput
        val request = this.request
        val listener = this.listener
        val value = input.value
        val code = withContext(Dispatchers.IO) {
            TransferCrypto.verifyCode(request, value)
        }
        // The flag is cleared for both a match and a miss, before either branch runs.
        loadingState.value = false
        if (code != null) {
            val peer = request.address
            // The listener gets the value returned by verifyCode, not the raw input, as its first
            // argument.
            listener(code, peer)
        } else {
            errorState.value = Messages.get("Код не подошёл. Проверьте цифры на старом устройстве.")
        }
    }
}
