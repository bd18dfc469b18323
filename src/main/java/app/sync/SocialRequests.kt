package app.sync

import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.createPage
import com.velrotix.klich.data.model.PickedSource
import com.velrotix.klich.data.model.Settings
import com.velrotix.klich.data.model.copy
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.net.proto.`Frame$PagePub`

// The request builders and the settings change that the page jobs name and no file holds (the
// other builders they name are PublishFactory, PagePubMapper, FrameBuilder, QueryBuilder,
// RequestMapper and StickerPackUpdater).

/**
 * JoinPage's request for one of our own pages: the page signed again with comments off or on
 * ([commentsOff]), everything else kept, as a PagePub for the request id.
 */
class ChainProbeSteward(
    private val session: ClientSession,
    private val page: Page,
    private val commentsOff: Boolean,
) : (String) -> Frame {
    override fun invoke(req: String): Frame =
        `Frame$PagePub`(req, createPage(session.identity, page.title, page.about, page.handle, page.id, commentsOff, page.photo))
}

/**
 * FetchPageJob's settings change once a page imported from another platform is picked: the
 * source is kept in pickedSources (platform, the handle or link it was picked by, the page's id
 * and title), replacing an earlier pick of the same page. [kind] is the merged lambda's kind; 0 is
 * the only one called.
 */
class StorePickedPage(
    private val platform: String,
    private val handle: String,
    private val page: Page,
    private val kind: Int,
) : (Settings) -> Settings {
    override fun invoke(settings: Settings): Settings {
        val picked = PickedSource(platform, handle, page.id, page.title)
        return settings.copy(pickedSources = settings.pickedSources.filter { it.pageId != page.id } + picked)
    }
}
