// Bridge for the AndroidView stand-in (androidx.compose.ui.viewinterop.a): desktop Compose has no AndroidView, so
// the view the factory makes (once, with the context of the host's view, Android's LocalView) joins the host's view
// tree while it is in the composition, update runs on it after each composition, and the layout holds its place
// with the modifier.
@file:JvmName("AndroidViewBridge")

package androidx.compose.ui.viewinterop

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Composable
fun androidView(factory: (Any?) -> Any?, modifier: Modifier, update: ((Any?) -> Any?)?) {
    val host = AndroidCompositionLocals_androidKt.f.real.current as View
    val view = remember { factory(host.context) as View }
    DisposableEffect(view) {
        (host as? ViewGroup)?.addView(view)
        onDispose { (view.parent as? ViewGroup)?.removeView(view) }
    }
    SideEffect { update?.invoke(view) }
    Box(modifier)
}

/** AndroidView under its real name, for Kotlin callers. */
@Composable
fun <T : View> AndroidView(factory: (android.content.Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    @Suppress("UNCHECKED_CAST")
    androidView({ factory(it as android.content.Context) }, modifier, { update(it as T) })
}
