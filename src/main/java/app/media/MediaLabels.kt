package app.media

import app.i18n.Messages
import com.velrotix.klich.common.model.MediaRef

/** What a message's media is called where its text is missing (notifications, reply previews). */
object MediaLabels {
    /** The word for the media's kind: photo (image, GIF), video, voice message (audio), else file. */
    fun label(media: MediaRef): String =
        Messages.localize(
            when (media.kind) {
                "image", "gif" -> "Фото"
                "video" -> "Видео"
                "audio" -> "Голосовое сообщение"
                else -> "Файл"
            },
        )

    /** The label, with the file's name after it when it has one ("Файл: report.pdf"). */
    fun describe(media: MediaRef): String {
        val name = media.name
        return if (name.isNullOrBlank()) label(media) else "${label(media)}: $name"
    }
}
