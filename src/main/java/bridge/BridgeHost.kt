@file:JvmName("BridgeHostKt")

package bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.PlatformBridge

/**
 * The status line the window shows over its screens (PlatformBridge.status): the text at the
 * bottom, in the error colours when it reports an error; nothing while there is none.
 */
@Composable
fun BridgeHost(bridge: PlatformBridge) {
    val (text, error) = bridge.status.value ?: return
    val colors = MaterialTheme.colorScheme
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Text(
            text,
            Modifier.fillMaxWidth()
                .background(if (error) colors.errorContainer else colors.inverseSurface)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = if (error) colors.onErrorContainer else colors.inverseOnSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
