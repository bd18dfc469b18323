/*
 * Looks up import items for a platform using the trimmed URL. It then sets the loading and
 * connected flags and either an error or the result items.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import com.velrotix.klich.net.proto.ImportPlatform

suspend fun importPlatformJob(
    repository: ClientSession,
    platform: ImportPlatform,
    urlState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    connectedState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    resultState: MutableState<Any?>
) {
    val platformId = platform.id
    val cleanUrl = urlState.value.trim()
    val result = repository.lookupImport(platformId, cleanUrl)
    // Both flags are set before the null check, so they change even when no result comes back. An
    // exception from the lookup leaves them as they were.
    loadingState.value = false
    connectedState.value = true
    if (result == null) {
        errorState.value = Messages.localize("Нет связи с узлом")
    } else {
        resultState.value = result.items
    }
}
