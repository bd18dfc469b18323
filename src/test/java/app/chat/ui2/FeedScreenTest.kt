package app.chat.ui2

import app.sync.WindowLoopback
import app.sync.createPage
import app.sync.publishPost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed, posts, pages, search and sticker packs (issue 13): Bob on the window, Alice a session on the same relay node. */
@RunWith(RobolectricTestRunner::class)
class FeedScreenTest {
    private lateinit var w: WindowLoopback
    private val screen get() = w.screen

    @Before
    fun start() {
        w = WindowLoopback()
    }

    @After
    fun stop() = w.close()

    @Test
    fun theFeedShowsAFollowedPagesPosts() {
        val page = runBlocking { w.alice.createPage("Кошки", "cats_page", "всё про кошек", null) }
        runBlocking { w.alice.publishPost("Новый котик", null, emptyList(), page.id) }
        runBlocking { w.bob.runSync(page.id, true) }
        screen.play(listOf("tap Лента", "wait Новый котик"))
    }

    @Test
    fun aPostPublishedFromTheEditorShowsAndOneTheFilterRefusesShowsItsReason() {
        screen.play(listOf("tap Лента", "tap Что нового?", "type Новая запись=**Жирный** текст и #кошки", "tap Опубликовать", "wait #кошки"))
        screen.play(listOf("tap Что нового?", "type Новая запись=ну ты и сука", "tap Опубликовать", "wait Публикация отклонена: нецензурная лексика"))
    }
}
