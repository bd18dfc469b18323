/*
 * Loads stickers on the IO dispatcher and appends enough of them to fill the provider up to ten
 * items.
 */
package app.chat.ui2

import app.session.SessionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAndFill(
    private val target: SessionProvider,
    private val source: List<Any>
) {
    suspend fun fill() {
        val fil = withContext(
            Dispatchers.IO,
            StickerLoader(
                target = target,
                source = source
            )
        )
        // With 7 items already present, at most 3 loaded ones are added.
        target.addAll(fil.take(10 - target.size))
    }
}
