/*
 * Runs device revocation for the app session on the IO dispatcher, and the caller stays suspended
 * until it finishes.
 */
package app.accounttransfer

import app.sync.AppSession
import app.sync.RevokeDevices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateRefresher(private val repository: AppSession) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            RevokeDevices(repository)
        }
    }
}
