/*
 * Adapts one stored target to many callback and helper roles, choosing the behaviour by the kind
 * code passed at construction. onSuccess and onFailure dispatch on kind for encoder configuration
 * (21), processor surfaces (16) and recording completion (20). Every other kind, including 26,
 * goes to the encoder input-buffer branch. That branch submits an end-of-stream slot and registers
 * a kind-26 adapter whose target is the adapter that created it, and kind 26 reaches the
 * CodecEncoder through that outer adapter. Other methods treat the target as an image reader to
 * forward to, a scan session, an audio request, a preview layout or a future to complete. Further
 * helpers use it as a chunk buffer, an int max-heap, or a SlotMap holding one value or a SlotSet
 * per key. The kind-only constructor gets its target from initialTarget, and methods whose target
 * type does not match fail at their cast.
 */
package app.media

import camera.AudioSettingsBuilder
import camera.CameraConfig
import camera.ConfigFactory
import camera.ConfigSource
import camera.ImageAvailableListener
import camera.ImageReaderProxy
import camera.LockBox
import camera.Task

import styling.ColorLocals
import styling.ColorNode
import styling.ColorOverride
import styling.ContentLocals
import styling.FixedColor

import runtime.ComposeNodes
import runtime.SlotEmptyMarker
import runtime.State2

import richtext.ConstantValue
import richtext.StyleResult

import glyphs.GlyphLoader

import dispatch.CallbackDispatch

import scanner.DecodeLoop
import scanner.ScanCallback
import scanner.ScanResult
import scanner.ScanSession

import collections.ByteArrayUtils
import collections.CollectionUtils

import recorder.AudioRequest
import recorder.EncoderSession
import recorder.RecordingEngine

import encoder.CodecEncoder
import encoder.InputSlot

import graphics.ColorValue
import graphics.DrawCache

import preview.PreviewBackend
import preview.PreviewLayout
import preview.StreamWatcher
import preview.SurfaceBackend
import preview.TextureBackend

import processing.OutputSurface
import processing.ProcessorNode
import processing.TaggedListener

import holders.NodeRef
import nodes.NodeLocals
import presets.Presets
import contexts.MainExecutors
import audio.FlowUtils

import completion.CompleterAttacher
import completion.ResultCompleter

import futures.AsyncTransform
import futures.ChainedFuture
import futures.CombinedFuture
import futures.FutureTools
import futures.ResultCallback

import async.PendingResult
import functions.Mapper
import supply.ValueSupplier

import render.ContactViewModel
import render.ImageProxy
import render.ResultKt
import render.ThemeContext

import android.media.MediaCodec
import android.util.SparseArray
import android.view.Surface

import scatter.SlotMap
import scatter.SlotSet

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock

import app.chat.media.AppHelpers
import app.chat.ui.UiHelpersKt
import app.call.DeferredTask

class TaggedAdapter(@JvmField val kind: Int, @JvmField var target: Any?) : ImageReaderProxy, ConfigSource, CompleterAttacher, AsyncTransform, ResultCallback, ScanCallback, ValueSupplier, ThemeContext {
    /**
     * The flag is not used, and the target starts null.
     */
    constructor(kind: Int, disposeImmediately: Boolean) : this(kind, null)

    constructor(kind: Int) : this(kind, initialTarget(kind))

    override fun onFailure(th: Throwable) {
        when (kind) {
            21 -> {
                UiHelpersKt.logWarnWithThrowable("VideoEncoderSession", "VideoEncoder configuration failed.", th)
                (target as EncoderSession).abort()
            }
            // Codec exceptions are reported to the encoder with code 1, and every other failure
            // with code 0.
            26 -> {
                val outer = target as TaggedAdapter
                if (th is MediaCodec.CodecException) {
                    val encoder = outer.target as CodecEncoder
                    encoder.handleError(1, th.message, th)
                    return
                }
                val encoder = outer.target as CodecEncoder
                encoder.handleError(0, th.message, th)
            }
            16 -> UiHelpersKt.logWarnWithThrowable("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th)
            // A recording must be in progress. Persistent recordings ignore the failure. Others
            // finish with 8 when no error is pending and 6 when one is.
            20 -> {
                val engine = target as RecordingEngine
                AppHelpers.checkState(
                    "In-progress recording shouldn't be null",
                    engine.inProgress != null
                )
                if (engine.inProgress!!.persistent) {
                    return
                }
                UiHelpersKt.logDebug("Recorder", "Encodings end with error: $th")
                engine.finish(if (engine.pendingError == null) 8 else 6)
            }
            else -> (target as CodecEncoder).handleError(0, "Unable to acquire InputBuffer.", th)
        }
    }

    override fun onSuccess(obj: Any?) {
        when (kind) {
            21 -> {
            }
            26 -> {
            }
            // If the node was already released, the delivered surface is closed here instead of
            // being handed on.
            16 -> {
                val output = obj as OutputSurface
                val node = (target as NodeRef).node as ProcessorNode
                if (node.released.get()) {
                    output.close()
                } else {
                    node.runSafely(Task(node, 5, output), TaggedRunnable(7, output))
                }
            }
            20 -> {
                UiHelpersKt.logDebug("Recorder", "Encodings end successfully.")
                val engine = target as RecordingEngine
                engine.finish(engine.stopError)
            }

            else -> {
                val slot = obj as InputSlot
                val encoder = target as CodecEncoder

                val timestamp = TimeSource.uptimeMicros()
                if (slot.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                AppHelpers.requireArgument(timestamp >= 0L)
                slot.timestampUs = timestamp
                if (slot.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                slot.endOfStream = true
                slot.submit()
                // Passing this as target lets the kind-26 adapter reach the encoder through
                // outer.target. nonCancelling wraps the completion before the callback is
                // attached.
                FutureTools.addCallback(
                    FutureTools.nonCancelling(slot.completion), TaggedAdapter(26, this), encoder.callbackExecutor)
            }
        }
    }

    override fun onCandidatePoints(list: MutableList<*>?) {
    }

    /**
     * Collects a message sent in chunks. The first byte of a chunk holds flags:
     * bit 1 starts a new message, bit 2 ends it. A finished message begins with
     * a four-byte length that must match the rest of the data.
     */
    fun assembleChunk(chunk: ByteArray): ByteArray? {
        // An empty chunk has no flag byte, and it leaves any partial message untouched.
        if (chunk.size == 0) {
            return null
        } else {
            val b10: Byte = chunk.get(0)
            // The start flag throws away any partial message and begins a new buffer.
            if ((b10.toInt() and 1) != 0) {
                target = ByteArrayOutputStream()
            }
            // Without a started message, chunks are dropped until one arrives with the start flag.
            val byteArrayOutputStream = target as ByteArrayOutputStream? ?: return null

            // The flag byte itself is not stored.
            byteArrayOutputStream.write(chunk, 1, chunk.size - 1)
            // Past 4194308 buffered bytes the partial message is dropped, and later chunks are
            // ignored until the next start flag.
            if (byteArrayOutputStream.size() > 4194308) {
                target = null
                return null
            }
            if ((b10.toInt() and 2) == 0) {
                return null
            }
            // The buffer is cleared before validation, so a message that fails the length check is
            // gone too.
            target = null
            val byteArray = byteArrayOutputStream.toByteArray()
            if (byteArray.size < 4) {
                return null
            }
            // ByteBuffer reads big-endian by default. For data 0,0,0,2,x,y the prefix is 2, which
            // equals 6 minus 4, so x,y is returned.
            val int = ByteBuffer.wrap(byteArray, 0, 4).int
            return if (int == byteArray.size - 4) {
                ByteArrayUtils.copyRange(byteArray, 4, byteArray.size)
            } else null
        }
    }

    /**
     * A loader already in state 1 gives a constant true. Otherwise a false state is returned, and
     * the callback updates it later. The write lock is held across the state check and the add or
     * post.
     */
    fun enqueueRequest(): State2<Boolean> {
        val loader = GlyphLoader.get()
        if (loader.loadState() == 1) {
            return ConstantValue(true)
        } else {
            val state = ComposeNodes.stateOf(false, SlotEmptyMarker.DEFAULT_POLICY)
            val callback = StyleResult(state, this)
            (loader.lock as ReadWriteLock).writeLock().lock()
            try {
                // A loader not yet in state 1 or 2 queues the callback. A loader in either state
                // gets a dispatch posted at once to its main handler with that state.
                if (loader.state != 1 && loader.state != 2) {
                    loader.callbacks.add(callback)
                } else {
                    val handler = loader.mainHandler
                    val loadState = loader.state
                    handler.post(CallbackDispatch(Arrays.asList(callback), loadState, null))
                }
            } finally {
                (loader.lock as ReadWriteLock).writeLock().unlock()
            }
            return state
        }
    }

    /**
     * Any kind other than 2 returns the fixed color as is. For kind 2, an unset producer color
     * falls back to the override local if that local is itself set, and then to the content color
     * local.
     */
    fun getDuration(): Long {
        if (kind != 2) {
            return (target as FixedColor).color
        }
        val node = target as ColorNode
        var color = node.colorProducer.resolve()
        // 16 marks a color that is not set
        if (color == 16L) {
            val overrideColor = NodeLocals.currentValueOf(node, ColorLocals.OVERRIDE) as ColorOverride?
            if (overrideColor != null) {
                color = overrideColor.color
                if (color != 16L) {
                    return color
                }
            }
            color = (NodeLocals.currentValueOf(node, ContentLocals.CONTENT_COLOR) as ColorValue).value
        }
        return color
    }

    /**
     * Holding the loop's lock, the message is sent only while the loop is running, so a stopped
     * loop receives nothing.
     */
    fun postDecodeRequest() {
        synchronized((target as DecodeLoop).lock) {
            val loop = target as DecodeLoop
            if (loop.running) {
                loop.handler.obtainMessage(2131230925).sendToTarget()
            }
        }
    }

    /**
     * A key holds either one value or a SlotSet. Removing the last member of a set removes the
     * key, and a single value is removed only if it is equal to the given value.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = target as SlotMap
        val existing = map.get(key)
        var removed = false
        if (existing == null) {
            return false
        }
        if (existing is SlotSet) {
            val wasRemoved = existing.remove(value)
            if (wasRemoved && existing.isEmpty()) {
                map.remove(key)
            }
            return wasRemoved
        }
        if (existing == value) {
            map.remove(key)
            removed = true
        }
        return removed
    }

    /**
     * Metadata packs eight one-byte slot states per Long, and the last metadata entry is never
     * scanned as a group.
     */
    fun removeScope(scope: Any?) {
        val map = target as SlotMap
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skip groups whose eight slots are all empty or deleted
                if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Evaluates to 8 for every group before lastIndex and to 7 for the group at
                    // lastIndex. For example, with group 0 and lastIndex 0, 0.inv() ushr 31 is 1.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (offset in 0 until slotCount) {
                        // A low byte below 128 has its high bit clear, which marks an occupied
                        // slot.
                        if ((0xffL and slots) < 128L) {
                            val index = (group shl 3) + offset
                            val value = map.values[index]
                            val emptied: Boolean
                            if (value is SlotSet) {
                                value.remove(scope)
                                emptied = value.isEmpty()
                            } else {
                                // A single stored value is removed only if it is this exact
                                // instance.
                                emptied = value === scope
                            }
                            if (emptied) {
                                map.removeValueAt(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    // Only the group at lastIndex scans fewer than 8 slots, so this ends the scan
                    // after it.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }

    /**
     * The list is an array max-heap with its root at 0 and children at 2i+1 and 2i+2. An empty
     * list fails. Every copy of the maximum is removed before returning.
     */
    fun popMax(): Int {
        val heap = target as MutableList<Int>
        if (heap.size == 0) {
            ComposeNodes.fail("Set is empty")
            throw NullPointerException()
        }
        val max = heap[0]
        // Trace for 5,5,3: after the first removal the list is 3,5, and sifting gives 5,3. The
        // root is still 5, so a second removal leaves 3, and 5 is returned.
        while (!heap.isEmpty() && heap[0] == max) {
            heap[0] = CollectionUtils.last(heap)
            heap.removeAt(heap.size - 1)
            val size = heap.size
            val half = heap.size ushr 1
            var index = 0
            // Sift the moved value down the max-heap
            while (index < half) {
                val current = heap[index]
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap[left]
                // When both children exist, the larger one is the only candidate to swap with the
                // current value.
                if (right < size) {
                    val rightValue = heap[right]
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap[index] = rightValue
                            heap[right] = current
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= current) {
                    break
                }
                heap[index] = leftValue
                heap[left] = current
                index = left
            }
        }
        return max
    }

    override fun getConfig(): CameraConfig {
        return ConfigFactory.EMPTY
    }

    /**
     * Size, format, surface and listener calls all go straight to the wrapped reader.
     */
    override fun close() {
        (target as ImageReaderProxy).close()
    }

    override fun getHeight(): Int {
        return (target as ImageReaderProxy).getHeight()
    }

    override fun getSurface(): Surface {
        return (target as ImageReaderProxy).getSurface()
    }

    override fun getWidth(): Int {
        return (target as ImageReaderProxy).getWidth()
    }
    override fun acquireLatestImage(): ImageProxy? {
        val reader = (target as ImageReaderProxy)
        if (reader.acquireLatestImage() != null) {
            AppHelpers.checkState("Pending request should not be null", false)
            throw NullPointerException()
        } else {
            return null
        }
    }
    override fun acquireNextImage(): ImageProxy? {
        val reader = (target as ImageReaderProxy)
        if (reader.acquireNextImage() != null) {
            AppHelpers.checkState("Pending request should not be null", false)
            throw NullPointerException()
        } else {
            return null
        }
    }
    /**
     * Scanning pauses before the beep. The beep plays only if the beeper is enabled, checked while
     * holding its lock. The result is then posted to the session handler.
     */
    override fun onScanResult(result: ScanResult) {
        (target as ScanSession).decoratedView.barcodeView.pause()
        val beeper = (target as ScanSession).beeper
        synchronized(beeper) {
            if (beeper.enabled) {
                beeper.playResourceSound()
            }
        }
        (target as ScanSession).handler.post(Task(this, 8, result))
    }

    /**
     * A channel count of -1 falls back to 1. The fallback range gives 44100 Hz, and any other
     * range is resolved against its upper bound.
     */
    override fun get(): Any? {
        val spec = target as AudioRequest
        val source = FlowUtils.resolveSource(spec)
        val format = FlowUtils.resolveFormat(spec)
        var channelCount = spec.channelCount
        if (channelCount == -1) {
            UiHelpersKt.logDebug("DefAudioResolver", "Using fallback AUDIO channel count: 1")
            channelCount = 1
        } else {
            UiHelpersKt.logDebug("DefAudioResolver", "Using supplied AUDIO channel count: $channelCount")
        }
        val fallbackRange = AudioRequest.FALLBACK_RANGE
        val range = spec.sampleRateRange
        val sampleRate: Int
        if (fallbackRange == range) {
            UiHelpersKt.logDebug("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz")
            sampleRate = 44100
        } else {
            sampleRate = FlowUtils.resolveSampleRate(range, channelCount, format, range.upper as Int)
            UiHelpersKt.logDebug(
                "DefAudioResolver",
                "Using AUDIO sample rate resolved from AudioSpec: ${sampleRate}Hz"
            )
        }
        val builder = AudioSettingsBuilder()
        // All four fields are reset to -1 before the resolved values are written.
        builder.audioSource = -1
        builder.sampleRate = -1
        builder.channelCount = -1
        builder.audioFormat = -1
        builder.audioSource = source
        builder.audioFormat = format
        builder.channelCount = channelCount
        builder.sampleRate = sampleRate
        return builder.build()
    }

    override fun getImageFormat(): Int {
        return (target as ImageReaderProxy).getImageFormat()
    }

    override fun clearOnImageAvailableListener() {
        (target as ImageReaderProxy).clearOnImageAvailableListener()
    }

    override fun getMaxImages(): Int {
        return (target as ImageReaderProxy).getMaxImages()
    }

    /**
     * Wraps the listener with this adapter, so callbacks pass through it before reaching the
     * caller's listener.
     */
    override fun setOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor?) {
        (target as ImageReaderProxy).setOnImageAvailableListener(ForwardingListener(this, 0, listener), executor)
    }

    /**
     * Only the root and the last element are checked for duplicates, so an equal value deeper in
     * the heap is still added.
     */
    fun pushValue(value: Int) {
        val heap = target as MutableList<Int>
        if (!heap.isEmpty() && (heap[0] == value || heap[heap.size - 1] == value)) {
            return
        }
        var index = heap.size
        heap.add(value)
        // Sift the new value up the max-heap
        while (index > 0) {
            // Equals (index - 1) / 2. Pushing 7 onto 5,3 moves 5 down to index 2 and gives 7,3,5.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = heap[parent]
            if (value <= parentValue) {
                break
            }
            heap[index] = parentValue
            index = parent
        }
        heap[index] = value
    }

    /**
     * The first value for a key is stored as itself. A different instance turns the entry into a
     * SlotSet holding both, the same instance leaves it unchanged, and an existing set simply
     * gains the value.
     */
    fun addValue(key: Any?, value: Any?) {
        val map = target as SlotMap
        val index = map.findInsertIndex(key)
        // A negative index is the complement of the free slot for a new key
        val absent = index < 0
        val existing: Any? = if (absent) null else map.values[index]
        var stored = value
        if (existing != null) {
            if (existing is SlotSet) {
                existing.add(value)
                stored = existing
            } else if (existing !== value) {
                val set = SlotSet()
                set.add(existing)
                set.add(value)
                stored = set
            } else {
                stored = existing
            }
        }
        if (absent) {
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = stored
        } else {
            map.values[index] = stored
        }
    }

    companion object {
        /**
         * Kind 15 yields a SlotMap, the type the map helpers cast to. Kind 7 yields an empty
         * ArrayList, and every unlisted kind gets a LockBox.
         */
        private fun initialTarget(kind: Int): Any? {
            when (kind) {
                4 -> return TimeSource(11)
                7 -> return ArrayList<Any>()
                10 -> return Presets.DEFAULT
                14 -> return SparseArray<Any>(10)
                15 -> return SlotMap()
                28 -> return DrawCache()
                else -> {
                   return LockBox(Any())
                }
            }
        }
    }

    /**
     * Off the main thread the request is re-posted to the view's main executor, and all handling
     * happens on the main thread.
     */
    override fun onSurfaceRequested(request: ContactViewModel) {
        if (!ResultKt.isMainThread()) {
            MainExecutors.of((target as PreviewLayout).context).execute(DeferredTask(this, 1, request))
        } else {
            UiHelpersKt.logDebug("PreviewView", "Surface requested by Preview.")
            val camera = request.camera
            val previewView = target as PreviewLayout
            previewView.cameraInfo = camera.cameraInfo()
            request.setTransformationListener(MainExecutors.of(previewView.context), TaggedListener(this, camera, request, 3))
            val backend = previewView.backend
            val mode = previewView.backendMode
            // An existing SurfaceBackend is kept unless texture is required. Any other backend,
            // including a TextureBackend, is replaced by a new one.
            if ((backend !is SurfaceBackend) || PreviewLayout.shouldUseTexture(request, mode)) {
                val useTexture = PreviewLayout.shouldUseTexture(request, previewView.backendMode)
                val transform = previewView.transform
                val newBackend: PreviewBackend
                if (useTexture) {
                    val textureBackend = TextureBackend(previewView, transform)
                    newBackend = textureBackend
                    textureBackend.detached = false
                    textureBackend.pendingFrame = AtomicReference()
                } else {
                    newBackend = SurfaceBackend(previewView, transform)
                }
                previewView.backend = newBackend
            }
            // The new watcher replaces the active one and observes camera state before the backend
            // attaches the request.
            val watcher = StreamWatcher(camera.cameraInfo(), previewView.streamState, previewView.backend)
            previewView.activeWatcher.set(watcher)
            camera.cameraState().addObserver(MainExecutors.of(previewView.context), watcher)
            previewView.backend.attach(request, TaggedListener(this, watcher, camera, 4))
        }
    }

    /**
     * The mapping runs synchronously, and its result is returned already completed.
     */
    override fun apply(t: Any?): PendingResult {
        val apply = (target as Mapper).apply(t)
        return FutureTools.immediate(apply)
    }

    /**
     * Kind 11 completes a ChainedFuture, and every other kind a CombinedFuture. A second attach
     * fails the checkState, and the returned text only labels the future.
     */
    override fun attachCompleter(completer: ResultCompleter): Any? {
        if (kind != 11) {
            val listFuture = target as CombinedFuture
            AppHelpers.checkState("The result can only set once!", listFuture.completer == null)
            listFuture.completer = completer
            return "ListFuture[$listFuture]"
        }
        val chain = target as ChainedFuture
        AppHelpers.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }
}
