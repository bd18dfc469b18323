package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/**
 * ModalSheet's window content: the scrim fills the window in [scrimColor] (a packed Color) and a
 * tap on it calls [onDismiss] when [dismissOnScrimClick]; the sheet's [content] sits above it and
 * swallows its own taps, so they never reach the scrim.
 */
@Composable
internal fun ScrimSheet(scrimColor: Long, dismissOnScrimClick: Boolean, onDismiss: () -> Unit, content: Function2<Any?, Any?, Any?>) {
    Box(
        Modifier.fillMaxSize().background(Color(scrimColor.toULong())).pointerInput(Unit, nearbyDialogLauncher(!dismissOnScrimClick, onDismiss)),
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.pointerInput(Unit, nearbyActionRunner)) {
            content.invoke(currentComposer, 0)
        }
    }
}
