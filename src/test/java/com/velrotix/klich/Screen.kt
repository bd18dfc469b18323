package com.velrotix.klich

import android.app.Activity
import android.app.Service
import androidx.activity.compose.composeScene
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import java.awt.event.KeyEvent as AwtKeyEvent

/**
 * What a person does on the activity's screen, through its scene's semantics tree: tap a text, type
 * into a field found by its label or hint, go back, wait for a text, take a PNG. Steps come one a line:
 * `tap TEXT`, `tap-last TEXT`, `press TEXT` (a long press), `type FIELD=TEXT`, `back`, `wait TEXT`, `gone TEXT` (until it no longer shows), `shot FILE`.
 */
class Screen(private val activity: Activity, private val log: (String) -> Unit = ::println) {
    val scene: ImageComposeScene get() = activity.composeScene ?: error("the activity shows no Compose content")

    /**
     * With [runServices], the services the app starts run as the system runs them (created, then
     * started for each start; destroyed when stopped), by class name.
     */
    var runServices = false
    val services = HashMap<String, ServiceController<out Service>>()
    private var startsSeen = 0

    /**
     * With [clockRuns] (the start), each frame moves the main looper's clock on by the wall-clock time since the
     * previous frame, so that delayed work comes due as on a device; the tests keep it paused and move it themselves.
     */
    var clockRuns = false
    private var lastFrame = 0L

    /** Lets the main looper and the composition catch up, then draws a frame. */
    fun frame() {
        val now = System.currentTimeMillis()
        ShadowLooper.idleMainLooper(if (!clockRuns || lastFrame == 0L) 0L else now - lastFrame, java.util.concurrent.TimeUnit.MILLISECONDS)
        lastFrame = now
        if (runServices) runStartedServices()
        scene.render(System.nanoTime())
    }

    /** Frames over 0.6 s, so that what a step started (a screen's change, a dialog) has finished moving. */
    fun settle() {
        repeat(12) {
            frame()
            Thread.sleep(50)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runStartedServices() {
        val system = Shadows.shadowOf(activity.application)
        val starts = system.allStartedServices
        while (startsSeen < starts.size) {
            val intent = starts[startsSeen++]
            val name = intent.component!!.className
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }.withIntent(intent).startCommand(0, startsSeen)
        }
        while (true) services.remove((system.nextStoppedService ?: break).component!!.className)?.destroy()
    }

    fun nodes(): List<SemanticsNode> = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    fun textOf(node: SemanticsNode): String {
        val parts = ArrayList<String>()
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { parts += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) parts += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += it }
        return parts.joinToString(" ")
    }

    /** The texts on the screen, top to bottom. */
    fun texts(): List<String> {
        frame()
        return nodes().sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left })).map { textOf(it) }.filter { it.isNotBlank() }
    }

    fun shows(text: String): Boolean = texts().any { text in it }

    /** Waits until [text] shows (with [gone], until it no longer shows). */
    fun waitFor(text: String, timeoutMs: Long = (System.getProperty("klich.waitSeconds")?.toLong() ?: 20L) * 1000, gone: Boolean = false) {
        val end = System.currentTimeMillis() + timeoutMs
        while (shows(text) == gone) {
            check(System.currentTimeMillis() < end) { "'$text' did not ${if (gone) "go" else "show"}; the screen shows: ${texts()}" }
            Thread.sleep(50)
        }
    }

    private fun node(text: String): SemanticsNode {
        frame()
        // What is on top (a dialog, a sheet) is looked at first, as it covers what is below.
        val all = scene.semanticsOwners.reversed().flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
        return all.firstOrNull { textOf(it) == text && it.config.contains(SemanticsActions.OnClick) }
            ?: all.firstOrNull { text in textOf(it) && it.config.contains(SemanticsActions.OnClick) }
            ?: all.firstOrNull { text in textOf(it) }
            ?: error("nothing shows '$text'; the screen shows: ${texts()}")
    }

    /** A finger's tap at the middle of what shows [text]. */
    fun tap(text: String) {
        tapAt(inView(node(text)).boundsInRoot.center)
    }

    /** A tap on the [n]th button without text in the first row of them below what shows [text], from the left (a post card's icons: comment, forward, like, share). */
    fun tapIcon(text: String, n: Int) {
        val below = node(text).boundsInRoot.top
        val icons = nodes().filter { it.config.contains(SemanticsActions.OnClick) && textOf(it).isBlank() && it.boundsInRoot.top >= below && it.boundsInRoot.width < 60f }
        val row = icons.minOf { it.boundsInRoot.center.y }
        tapAt(icons.filter { Math.abs(it.boundsInRoot.center.y - row) < 20 }.sortedBy { it.boundsInRoot.left }[n].boundsInRoot.center)
    }

    /** A finger held on what shows [text] until it counts as a long press (0.8 s), then lifted. */
    fun press(text: String) {
        val at = inView(node(text)).boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Move, at)
        scene.sendPointerEvent(PointerEventType.Press, at)
        repeat(16) {
            if (!clockRuns) ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            frame()
            Thread.sleep(50)
        }
        scene.sendPointerEvent(PointerEventType.Release, at)
        settle()
    }

    /** The node after its scrolling container has scrolled it to the middle of the window, as a finger would. */
    private fun inView(node: SemanticsNode): SemanticsNode {
        val height = scene.constraints.maxHeight
        // Where the node is, unclipped: a node scrolled out of view has empty clipped bounds.
        val y = node.positionInRoot.y + node.size.height / 2f
        if (y in 0f..height.toFloat() && !node.boundsInRoot.isEmpty) return node
        var parent = node.parent
        while (parent != null && !parent.config.contains(SemanticsActions.ScrollBy)) parent = parent.parent
        parent?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, y - height / 2f)
        settle()
        return nodes().firstOrNull { it.id == node.id } ?: node
    }

    fun tapAt(at: Offset) {
        scene.sendPointerEvent(PointerEventType.Move, at)
        scene.sendPointerEvent(PointerEventType.Press, at)
        scene.sendPointerEvent(PointerEventType.Release, at)
        settle()
    }

    /** Where each field typed into was (its hint is gone once it holds text). */
    private val fields = HashMap<String, Offset>()

    /** Taps the field whose label or hint is [field], clears it and types [text] into it with key presses. */
    fun type(field: String, text: String) {
        frame()
        // What is on top (a sheet over a sheet) first, as in node().
        val all = scene.semanticsOwners.reversed().flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
        val editable = all.filter { it.config.contains(SemanticsActions.SetText) }
        val target = editable.firstOrNull { field in textOf(it) } ?: run {
            val label = all.firstOrNull { field in textOf(it) }?.boundsInRoot?.center ?: fields[field]
                ?: error("no field '$field'; the screen shows: ${texts()}")
            editable.minByOrNull { (it.boundsInRoot.center - label).getDistance() } ?: error("no field to type into")
        }
        val shown = inView(target)
        fields[field] = shown.boundsInRoot.center
        tapAt(shown.boundsInRoot.center)
        shown.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(androidx.compose.ui.text.AnnotatedString(""))
        typeKeys(text)
        settle()
    }

    @OptIn(InternalComposeUiApi::class)
    private fun typeKeys(text: String) {
        val source = java.awt.Canvas()
        for (ch in text) {
            val now = System.currentTimeMillis()
            val code = AwtKeyEvent.getExtendedKeyCodeForChar(ch.code)
            val key = Key(code)
            scene.sendKeyEvent(KeyEvent(key, KeyEventType.KeyDown, ch.code, nativeEvent = AwtKeyEvent(source, AwtKeyEvent.KEY_PRESSED, now, 0, code, ch)))
            scene.sendKeyEvent(KeyEvent(key, KeyEventType.Unknown, ch.code, nativeEvent = AwtKeyEvent(source, AwtKeyEvent.KEY_TYPED, now, 0, AwtKeyEvent.VK_UNDEFINED, ch)))
            scene.sendKeyEvent(KeyEvent(key, KeyEventType.KeyUp, ch.code, nativeEvent = AwtKeyEvent(source, AwtKeyEvent.KEY_RELEASED, now, 0, code, ch)))
        }
    }

    @Suppress("DEPRECATION")
    fun back() {
        activity.onBackPressed()
        settle()
    }

    /** The window as a PNG. */
    fun shot(file: File) {
        ShadowLooper.idleMainLooper()
        val image = scene.render(System.nanoTime())
        file.absoluteFile.parentFile?.mkdirs()
        file.writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
    }

    /** Plays a steps file, printing the screen's texts after each step. */
    fun play(steps: List<String>) {
        for (raw in steps) {
            val step = raw.trim()
            if (step.isEmpty() || step.startsWith("#")) continue
            val verb = step.substringBefore(' ')
            val arg = step.substringAfter(' ', "")
            when (verb) {
                "tap" -> tap(arg)
                // The last of what shows TEXT (a panel's tab under a button of the same name).
                "tap-last" -> tapAt(inView(nodes().last { textOf(it) == arg && it.config.contains(SemanticsActions.OnClick) }).boundsInRoot.center)
                "press" -> press(arg)
                "icon" -> tapIcon(arg.substringAfter(' '), arg.substringBefore(' ').toInt())
                // Halfway between what shows A and what shows B (a button of neither text nor description between them).
                "tap-between" -> tapAt((node(arg.substringBefore('|')).boundsInRoot.center + node(arg.substringAfter('|')).boundsInRoot.center) / 2f)
                "type" -> type(arg.substringBefore('='), arg.substringAfter('='))
                "back" -> back()
                "wait" -> waitFor(arg)
                "gone" -> waitFor(arg, gone = true)
                "shot" -> shot(File(arg))
                else -> error("unknown step: $step")
            }
            log("> $step\n" + texts().joinToString("\n") { "  $it" })
        }
    }

}
