package app.media

import kotlinx.serialization.Serializable

/** What a sticker pack or a picker tab holds. */
@Serializable
enum class MediaFilter { STICKERS, GIFS }
