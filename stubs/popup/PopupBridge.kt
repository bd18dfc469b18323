// Bridge for the popup stand-ins (popup.*): a real PopupPositionProvider for one of the code's providers (the real
// method has value-class parameters, a mangled name), and the real PopupProperties by name.
@file:JvmName("PopupBridge")

package popup

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

fun provider(provider: Any): PopupPositionProvider = provider as? PopupPositionProvider ?: object : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val offset = (provider as PositionProvider).calculatePosition(bounds.PixelRect.of(anchorBounds), pack(windowSize),
            bounds.Direction.of(layoutDirection), pack(popupContentSize))
        return IntOffset((offset shr 32).toInt(), offset.toInt())
    }
}

private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

fun properties(focusable: Boolean, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, clippingEnabled: Boolean) =
    androidx.compose.ui.window.PopupProperties(focusable = focusable, dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside, clippingEnabled = clippingEnabled)
