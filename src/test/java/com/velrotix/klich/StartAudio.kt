package com.velrotix.klich

import android.media.MediaRecorder
import java.io.File
import java.io.RandomAccessFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource

/**
 * The microphone and the speaker as the start command (StartTest) has them. The microphone hears the audio file
 * -Dklich.micFile: a recording's stop() writes that file to the recorder's output path (Robolectric's recorder
 * writes nothing). The player takes a played WAV file's real length from its header.
 */
@Implements(MediaRecorder::class)
class MicFromFile : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        System.getProperty("klich.micFile")?.let { File(it).copyTo(File(outputPath), overwrite = true) }
    }
}

/** A WAV file's length in ms from its plain 44-byte header: data bytes (at 40) / byte rate (at 28); null for other files. */
fun wavLength(source: DataSource): ShadowMediaPlayer.MediaInfo? {
    val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
    RandomAccessFile(path, "r").use { f ->
        val head = ByteArray(44).also { f.readFully(it) }
        if (String(head, 0, 4) != "RIFF") return null
        val int = { at: Int -> (0..3).sumOf { (head[at + it].toInt() and 0xff) shl (8 * it) } }
        return ShadowMediaPlayer.MediaInfo((int(40).toLong() * 1000 / int(28)).toInt(), 0)
    }
}
