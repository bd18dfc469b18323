package app.gif

import com.velrotix.klich.common.model.GifItem

/** What a GIF search through the node gives the GIF picker (GifSearch). */
sealed class SearchResult {
    /** No node answered. */
    object NoRoute : SearchResult()

    /** The node answered that it serves no GIFs. */
    object Disabled : SearchResult()

    /** The GIFs the node found. */
    class Found(val value: List<GifItem>) : SearchResult()
}
