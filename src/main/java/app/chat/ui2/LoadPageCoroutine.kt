/*
 * Either creates a new page or publishes edits to an existing one, chosen by readBoolean on the
 * loading flag, and runs that work on the Default dispatcher. On success both flags are reset and
 * the UI either navigates to the page or starts a chat sync. On failure the exception's message
 * goes to the error state.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.sync.ClientSession
import com.velrotix.klich.common.model.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.ChatStack
import social.Page2

suspend fun loadPageCoroutine(
    repository: ClientSession,
    page: Page?,
    loadingFlag: MutableState<Boolean>,
    titleState: MutableState<String?>,
    nameState: MutableState<String?>,
    descState: MutableState<String?>,
    imageState: MutableState<ByteArray?>,
    listener: ChatStack,
    busyFlag: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    pageKey: String,
    forceReload: Boolean,
    dataState: MutableState<Any?>,
    postFeedCache: PostFeedCache,
    pageState: MutableState<Any?>,
    countState: MutableState<Any?>,
    ratingState: MutableState<Any?>,
    extraState: MutableState<Any?>,
    errorState: MutableState<String?>,
) {
    runCatching {
        if (!readBoolean(loadingFlag)) {
            // The four form fields are captured before switching dispatchers, so the background
            // work uses these values even if the states change meanwhile.
            val title = titleState.value
            val publisher = nameState.value
            val cover = descState.value
            val teaser = imageState.value
            withContext(Dispatchers.Default) {
                createPage(title, cover, repository, publisher, teaser)
            }
        } else {
            // A non-null page is a precondition of this branch. If page is null, the resulting
            // NullPointerException is caught by runCatching and reported through the error state.
            val editedPage = page!!
            val title = titleState.value
            val publisher = nameState.value
            val cover = descState.value
            val teaser = imageState.value
            withContext(Dispatchers.Default) {
                publishPageJob(cover, teaser, editedPage, repository, title, publisher)
            }
        }
    }.onSuccess { created ->
        busyFlag.value = false
        loadingFlag.value = false
        // Only a Page result leads to navigation, by pushing Page2 with its id onto the stack. Any
        // other result triggers a resync of pageKey.
        if (created is Page) listener.push(Page2(created.id)) else {
            // The sync is launched in the given scope and not awaited, so this function returns
            // before the sync finishes.
            coroutineScope.launch {
                chatSyncJob(
                    repository = repository,
                    chatId = pageKey,
                    offline = forceReload,
                    messagesState = dataState,
                    postFeedCache = postFeedCache,
                    edgesState = pageState,
                    statsState = countState,
                    attachmentsState = ratingState,
                    anchorsState = extraState,
                )
            }
        }
    }.onFailure { err -> errorState.value = err.message }
}
