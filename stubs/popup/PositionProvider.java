// Stand-in for androidx.compose.ui.window.PopupPositionProvider under a made-up name: the code's providers implement
// calculatePosition with the boxed bounds (bounds.PixelRect), the window and popup sizes (IntSize, packed), the
// direction (bounds.Direction), giving the popup's IntOffset (packed). PopupBridge.provider makes a real provider of it.
package popup;

public interface PositionProvider {
    long calculatePosition(bounds.PixelRect anchorBounds, long windowSize, bounds.Direction layoutDirection, long popupContentSize);
}
