package com.velrotix.klich

import android.media.MediaRecorder
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource

/**
 * The microphone and the speaker as the start command (StartTest) has them. The microphone hears the audio file
 * -Dklich.micFile: a recording's stop() writes that file to the recorder's output path (Robolectric's recorder
 * writes nothing). The player takes a played WAV or MP4 file's real length from its header.
 */
@Implements(MediaRecorder::class)
class MicFromFile : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        System.getProperty("klich.micFile")?.let { File(it).copyTo(File(outputPath), overwrite = true) }
    }
}

/**
 * A played file's length in ms: a WAV's from its plain 44-byte header (data bytes at 40 / byte rate at 28), an MP4's
 * from its movie header (moov/mvhd: duration / timescale); null for other files.
 */
fun mediaLength(source: DataSource): ShadowMediaPlayer.MediaInfo? {
    val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
    val head = File(path).readBytes()
    val int = { at: Int, le: Boolean -> (0..3).sumOf { (head[at + it].toLong() and 0xff) shl (8 * if (le) it else 3 - it) } }
    if (head.size >= 44 && String(head, 0, 4) == "RIFF") return ShadowMediaPlayer.MediaInfo((int(40, true) * 1000 / int(28, true)).toInt(), 0)
    // The boxes of [from, to): where the one of [type] starts.
    val box = { from: Int, to: Int, type: String ->
        generateSequence(from) { at -> (at + int(at, false).toInt()).takeIf { int(at, false) >= 8 } }
            .takeWhile { it + 8 <= to }.firstOrNull { String(head, it + 4, 4) == type }
    }
    val moov = box(0, head.size, "moov") ?: return null
    val mvhd = box(moov + 8, minOf(head.size, moov + int(moov, false).toInt()), "mvhd") ?: return null
    // Version 0 has 32-bit times (timescale at 20, duration at 24), version 1 64-bit ones (timescale at 28, the
    // duration's low half at 36).
    val (scale, duration) = if (head[mvhd + 8].toInt() == 0) int(mvhd + 20, false) to int(mvhd + 24, false) else int(mvhd + 28, false) to int(mvhd + 36, false)
    return ShadowMediaPlayer.MediaInfo((duration * 1000 / scale).toInt(), 0)
}
