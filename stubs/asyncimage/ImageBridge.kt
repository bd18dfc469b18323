// Kotlin side of asyncimage.ImageViews: foundation's Image with an ImageBitmap and Modifier.clickable (their names
// are mangled).
@file:JvmName("ImageBridge")

package asyncimage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

@Composable
@JvmName("image")
fun image(bitmap: ImageBitmap, modifier: Modifier, onClick: (() -> Unit)?) =
    Image(bitmap, null, if (onClick == null) modifier else modifier.clickable(onClick = onClick))
