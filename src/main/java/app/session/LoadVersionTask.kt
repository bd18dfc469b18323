/*
 * Runs a manual update check and returns a localized status message for the outcome. It stops
 * early when no update URL is set or a download is in progress or ready. Otherwise it fetches
 * update info on the IO dispatcher, records the check time, and publishes UpdateAvailable.
 */
package app.session

import app.i18n.Messages
import O3.StringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVersionTask(
    val updater: SessionState
) {
    suspend fun combine(scope: CoroutineScope): String {
        if (updater.updateUrl.isBlank()) {
            return Messages.localize("Эта сборка не обновляется сама")
        }

        // A failed state is put back to UpdateIdle, so this attempt goes on to a new fetch.
        if (updater.state.value is UpdateFailed) {
            updater.state.value = UpdateIdle
        }
        when (updater.state.value) {
            is UpdateDownloading -> return Messages.localize("Новая версия уже загружается")
            is UpdateReady -> return Messages.localize("Новая версия загружена и ждёт установки")
            else -> Unit
        }

        try {
            val info = withContext(Dispatchers.IO) { updater.fetchUpdateInfo() }
            updater.lastCheck.value = System.currentTimeMillis()
            if (info == null) {
                return Messages.localize("У вас последняя версия")
            }
            updater.dismissed = false
            updater.state.value = UpdateAvailable(info)
            return StringResources.format("Найдена версия {0}", info.versionName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return StringResources.format("Не удалось проверить: {0}", e.message ?: Messages.localize("нет связи"))
        }
    }
}
