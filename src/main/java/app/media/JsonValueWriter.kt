/*
 * Uses one stored target for three kinds of work: consuming scroll and fling deltas through a
 * ScrollController, playing a short raw sound through a Context, and writing numbers and quoted,
 * escaped strings into a JsonCharBuffer. The constructor that runs decides what the target is, and
 * each method casts it to the type it needs. The enabled flag gates both scroll methods, and stop
 * and disable clear it. playResourceSound does not check the flag itself. The Executor constructor
 * sets enabled from whether a FeatureQuirk is present.
 */
package app.media

import camera.Quirks

import json.JsonCharBuffer
import json.JsonEscapes

import executors.OrderedExecutor

import units.FlingVelocity

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log

import scroll.ScrollController

import quirks.DeviceQuirks
import quirks.ExecutorQuirk
import quirks.FeatureQuirk

import serial.SerialOptions

import sound.ReleaseOnCompletion
import sound.ReleaseOnError

import java.io.IOException
import java.util.concurrent.Executor

import app.flow.ValueSource

open class JsonValueWriter(tapRecord: Any?, initialEnabled: Boolean) : ValueSource {
    /**
     * Both fields are set in the init block. target is whatever the constructor passed, including
     * null, so calling a method written for a different target type fails at its cast.
     */
    @JvmField
    val target: Any?
    @JvmField
    var enabled: Boolean
    fun disable() {
        this.enabled = false
    }

    fun enable() {
        this.enabled = true
    }

    /**
     * When enabled, the whole available velocity is passed to fling, and the part fling did not
     * consume is returned as available minus the packed result. When disabled, the result is a
     * velocity built from 0.
     */
    override suspend fun loadRange(consumed: Long, available: Long): FlingVelocity {
        var remaining: Long = 0
        if (this.enabled) {
            remaining = FlingVelocity.subtract(
                available, (target as ScrollController)
                    .fling(available)
                    .packedValue
            )
        }
        return FlingVelocity(remaining)
    }

    /**
     * Builds a new player on each call. The completion and error listeners are set before anything
     * can fail, and an IOException resets and releases the player here.
     */
    fun playResourceSound() {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder().setContentType(
                AudioAttributes.CONTENT_TYPE_MUSIC
            ).build()
        )
        mediaPlayer.setOnCompletionListener(ReleaseOnCompletion())
        mediaPlayer.setOnErrorListener(ReleaseOnError())
        try {
            val openRawResourceFd: AssetFileDescriptor = (target as Context)
                .getResources()
                .openRawResourceFd(R.raw.sound)
            try {
                mediaPlayer.setDataSource(
                    openRawResourceFd.fileDescriptor,
                    openRawResourceFd.getStartOffset(),
                    openRawResourceFd.getLength()
                )
            } finally {
                // Runs in finally, so the descriptor is closed whether or not setDataSource
                // throws.
                openRawResourceFd.close()
            }
            mediaPlayer.setVolume(0.1f, 0.1f)
            // prepare is the blocking variant and must finish before start. An IOException from it
            // reaches the catch below.
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e10: IOException) {
            Log.w("h", e10)
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }

    constructor(buffer: JsonCharBuffer) : this(buffer, true)

    fun reset() {
    }

    fun stop() {
        this.enabled = false
    }

    /**
     * Returns 0 when disabled or while a scroll is already in progress. Otherwise the offset
     * becomes an axis value and is reversed if needed before dispatchRawDelta, and the consumed
     * amount goes back through the same two steps in reverse order.
     */
    override fun scaleDelay(consumed: Long, available: Long, source: Int): Long {
        val enabled = this.enabled
        var result = 0L
        if (enabled) {
            val controller = target as ScrollController
            if (!controller.state.isScrollInProgress()) {
                result = controller.toOffset(
                    controller.reverseIfNeeded(
                        controller.state.dispatchRawDelta(controller.reverseIfNeeded(controller.toAxisValue(available)))
                    )
                )
            }
        }
        return result
    }

    /**
     * Widening to Long keeps the decimal text, so -5 is written as "-5".
     */
    fun writeByte(b10: Byte) {
        val buffer = target as JsonCharBuffer
        buffer.append(b10.toLong().toString())
    }

    fun writeChar(c10: Char) {
        val buffer = target as JsonCharBuffer
        // Makes room for one char at the current end before writing straight into the array and
        // advancing size.
        buffer.ensure(buffer.size, 1)
        (buffer.chars as CharArray)[buffer.size++] = c10
    }

    fun writeInt(i10: Int) {
        val buffer = target as JsonCharBuffer
        buffer.append(i10.toLong().toString())
    }

    fun writeLong(j10: Long) {
        val buffer = target as JsonCharBuffer
        buffer.append(j10.toString())
    }

    fun writeRaw(name: String) {
        (target as JsonCharBuffer).append(name)
    }

    fun writeShort(s10: Short) {
        val buffer = target as JsonCharBuffer
        buffer.append(s10.toLong().toString())
    }

    /**
     * Fast path: reserves text length plus two quotes, copies the text in raw after the opening
     * quote, then scans the copy for flagged chars. For "ab" at size 0 the array gets '"', 'a',
     * 'b', '"' and size becomes 4.
     */
    fun writeString(text: String) {
        val buffer = target as JsonCharBuffer
        val required = text.length + 2
        buffer.ensure(buffer.size, required)
        val chars = buffer.chars as CharArray
        val start = buffer.size
        val begin = start + 1
        chars[start] = '"'
        val length = text.length
        text.toCharArray(chars, begin, 0, length)
        val end = length + begin
        var index = begin
        while (index < end) {
            val ch = chars[index]
            val markers = JsonEscapes.MARKERS
            // Codes past the end of the MARKERS table, or with a zero marker, stay as copied.
            if (ch.code >= markers.size || markers[ch.code] == 0.toByte()) {
                index++
                continue
            }
            // From the first character that needs escaping on, the rest is written again with escapes
            val total = text.length
            // Restarts at the text position of the first flagged char (index minus begin) and
            // overwrites the raw copy from there on. Two chars are ensured before each char
            // because an escape is longer than one char.
            for (charIndex in index - begin until total) {
                buffer.ensure(index, 2)
                val current = text[charIndex]
                val table = JsonEscapes.MARKERS
                if (current.code < table.size) {
                    val marker = table[current.code]
                    if (marker != 0.toByte()) {
                        // Marker 1 takes its whole replacement text from REPLACEMENTS at that char
                        // code. Any other nonzero marker is itself the char written after the
                        // backslash.
                        if (marker == 1.toByte()) {
                            val replacement = JsonEscapes.REPLACEMENTS[current.code]!!
                            buffer.ensure(index, replacement.length)
                            replacement.toCharArray(buffer.chars as CharArray, index, 0, replacement.length)
                            index = replacement.length + index
                            buffer.size = index
                            continue
                        }
                        val out = buffer.chars as CharArray
                        out[index] = '\\'
                        out[index + 1] = marker.toInt().toChar()
                        index += 2
                        buffer.size = index
                        continue
                    }
                }
                (buffer.chars as CharArray)[index] = current
                index++
            }
            // Closes the escaped string after the last written char and sets size just past the
            // quote.
            buffer.ensure(index, 1)
            (buffer.chars as CharArray)[index] = '"'
            buffer.size = index + 1
            return
        }
        chars[end] = '"'
        buffer.size = end + 1
    }

    fun flush() {
    }

    /**
     * Sets the activity's volume keys to control the music stream, then keeps only the application
     * context as target. Enabled starts true.
     */
    constructor(activity: Activity) : this(
        activity.also { it.volumeControlStream = AudioManager.STREAM_MUSIC }.applicationContext,
        true
    )

    /**
     * The target is DeviceQuirks.ALL. The body runs after init, so its enabled assignment
     * overrides the false passed here.
     */
    constructor(executor: Executor) : this(DeviceQuirks.ALL, false) {
        val quirks = target as Quirks
        if (quirks.get(ExecutorQuirk::class.java) != null) {
            OrderedExecutor(executor)
        }
        this.enabled = quirks.contains(FeatureQuirk::class.java)
    }

    constructor(options: SerialOptions) : this(JsonCharBuffer(7), false)

    /**
     * The target is null, so any method that casts it fails.
     */
    constructor() : this(null, false)

    init {
        this.target = tapRecord
        this.enabled = initialEnabled
    }
}
