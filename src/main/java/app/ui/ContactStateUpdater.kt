package app.ui

import app.sync.ContactSyncTask
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the repository state for as long as the launching scope lives.
 */
internal fun contactStateUpdater(
    viewModel: ContactViewModel,
): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.state.collect(ContactSyncTask(this, viewModel))
}
