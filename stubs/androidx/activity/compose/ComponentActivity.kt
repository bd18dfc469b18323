// Stand-in for androidx.activity.compose's setContent (androidx.activity is not served here): the activity's
// content composes in a headless desktop-Compose scene (ImageComposeScene) that the activity owns, sized from the
// activity's display and density, under a lifecycle that follows the activity's and with Android's locals
// (configuration, view) from the activity. composeScene gives the scene to
// what draws and drives it (the start command, the tests); the scene closes when the activity is destroyed.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.WeakHashMap

private val scenes = WeakHashMap<Activity, ImageComposeScene>()

/** The activity's scene, once setContent has run. */
val Activity.composeScene: ImageComposeScene?
    get() = synchronized(scenes) { scenes[this] }

fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val metrics = resources.displayMetrics
    val lifecycle = ActivityLifecycle(this)
    val scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density, resources.configuration.fontScale), MainThread) {
        // Android's composition locals, which desktop Compose lacks: the configuration and the window's view.
        CompositionLocalProvider(
            LocalLifecycleOwner provides lifecycle,
            AndroidCompositionLocals_androidKt.a.real provides resources.configuration,
            AndroidCompositionLocals_androidKt.f.real provides window.decorView,
            content = content,
        )
    }
    synchronized(scenes) { scenes.put(this, scene)?.close() }
}

/**
 * The scene's coroutines on the main thread, as Android runs a window's: each task, even one started on the main thread
 * (an effect started while a lazy list composes its items during a layout), waits for the main looper's turn (the frames of what drives the scene); delays count real time (this dispatcher is no Delay).
 */
private object MainThread : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** The activity's lifecycle as a LifecycleOwner, moved by the activity's callbacks; it closes the scene at the end. */
private class ActivityLifecycle(private val activity: Activity) : LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = registry

    init {
        registry.currentState = Lifecycle.State.CREATED
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(a: Activity, state: Bundle?) {}

    override fun onActivityStarted(a: Activity) {
        if (a === activity) registry.currentState = Lifecycle.State.STARTED
    }

    override fun onActivityResumed(a: Activity) {
        if (a === activity) registry.currentState = Lifecycle.State.RESUMED
    }

    override fun onActivityPaused(a: Activity) {
        if (a === activity) registry.currentState = Lifecycle.State.STARTED
    }

    override fun onActivityStopped(a: Activity) {
        if (a === activity) registry.currentState = Lifecycle.State.CREATED
    }

    override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}

    override fun onActivityDestroyed(a: Activity) {
        if (a !== activity) return
        registry.currentState = Lifecycle.State.DESTROYED
        activity.application.unregisterActivityLifecycleCallbacks(this)
        synchronized(scenes) { scenes.remove(activity) }?.close()
    }
}
