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
import java.awt.AWTEvent
import java.awt.EventQueue
import java.awt.Toolkit
import java.awt.event.InvocationEvent
import java.util.WeakHashMap
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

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
    MainLooperEvents.install()
}

/**
 * Desktop Compose posts its layout bookkeeping's delayed work (RectManager's rect callbacks, which also compact
 * its list of nodes' rects) through skiko's MainUIDispatcher to the AWT event thread, where it ran beside the
 * frames laid out on the main looper's thread; on Android that work runs on the main looper, and so it does here:
 * the AWT event queue hands its invocations on to the main looper.
 */
private object MainLooperEvents : EventQueue() {
    private var installed = false

    @Synchronized
    fun install() {
        if (!installed) Toolkit.getDefaultToolkit().systemEventQueue.push(this)
        installed = true
    }

    override fun dispatchEvent(event: AWTEvent) {
        if (event is InvocationEvent) Handler(Looper.getMainLooper()).post { event.dispatch() } else super.dispatchEvent(event)
    }
}

/**
 * The scene's coroutines run on the main looper, as Android runs a composition's (a job that resumes on a worker
 * thread would otherwise change the screen's state from there); their delays count real time, which the tests'
 * main looper does not follow on its own.
 */
@OptIn(InternalCoroutinesApi::class)
private object MainThread : CoroutineDispatcher(), Delay {
    private val handler get() = Handler(Looper.getMainLooper())
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "scene-delays").apply { isDaemon = true } }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        timer.schedule({ handler.post { with(continuation) { resumeUndispatched(Unit) } } }, timeMillis, TimeUnit.MILLISECONDS)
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
