// Stand-in for androidx.compose.foundation.text.selection.HandlePositionProvider under a made-up name (Kotlin, as the
// popup position is a value class): the real provider (made by HandleState.positionProvider), which places the
// handle's popup at the handle's position with the given reference point of the popup on it.
package selection

import androidx.compose.ui.window.PopupPositionProvider

class HandlePositionProvider(alignment: Any?, handleState: Any?) :
    PopupPositionProvider by HandleState.positionProvider(alignment, handleState)
