package app.media

import app.i18n.tr

/**
 * What a sticker pack of each kind takes, as the pack editor tells the user: a GIF pack takes a
 * GIF or an animated WebP of at most [GIF_MAX_MB] MB; a sticker pack takes any picture (the app
 * prepares it, up to 512 px, before it gets here).
 */
object MediaFilterRules {
    const val GIF_MAX_MB = 4L

    /** Null when [mime] and [size] fit a pack of [filter]'s kind, else why not. */
    fun check(filter: MediaFilter, mime: String, size: Int): String? =
        when (filter) {
            MediaFilter.GIFS -> when {
                mime != "image/gif" && mime != "image/webp" -> tr("нужен GIF или WebP")
                size > GIF_MAX_MB * 1024 * 1024 -> tr("больше {0} МБ", GIF_MAX_MB)
                else -> null
            }
            MediaFilter.STICKERS -> if (!mime.startsWith("image/")) tr("это не картинка") else null
        }
}
