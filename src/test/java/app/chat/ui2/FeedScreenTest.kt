/*
 * Checks the feed, pages, posts, search, sticker packs and GIFs under Robolectric, with a new
 * WindowLoopback per test. Alice's content is made straight through her session under runBlocking,
 * and Bob pulls it with runSync when a test needs it in his feed. Screen scripts of tap, type and
 * wait steps then drive Bob's UI. Results are checked by polling the relay node or Bob's store
 * with waitFor. Icons without text are reached through tapIcon and tapAt, which send raw pointer
 * events to a node's centre.
 */
package app.chat.ui2

import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sync.RelayLoopback.Companion.waitFor
import androidx.compose.ui.semantics.SemanticsNode
import app.media.MediaFilter
import app.sync.MediaBlob
import app.sync.SocialTest.Companion.gif
import app.sync.SocialTest.Companion.png
import app.sync.WindowLoopback
import app.sync.createStickerPack
import app.sync.createPage
import app.sync.publishPost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed, posts, pages, search and sticker packs: Bob on the window, Alice a session on the same relay node. */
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
        // Bob syncs the page before the feed opens, so its post is there to wait for.
        runBlocking { w.bob.runSync(page.id, true) }
        screen.play(listOf("tap Лента", "wait Новый котик"))
    }

    @Test
    fun aPageIsCreatedFromOnesOwnPageInTheProfileTab() {
        // Each type step fills the field labelled before the "=" with the text after it.
        screen.play(listOf("tap Профиль", "tap Новая страница", "type ник страницы=dogs_page", "type Название=Собаки", "type О чём страница=всё про собак",
            "tap Создать", "wait Изменить страницу", "wait @dogs_page"))
    }

    @Test
    fun aPostPublishedFromTheEditorShowsAndOneTheFilterRefusesShowsItsReason() {
        screen.play(listOf("tap Лента", "tap Что нового?", "type Новая запись=**Жирный** текст и #кошки", "tap Опубликовать", "wait #кошки"))
        // The second post is refused, and the refusal's reason appears on screen.
        screen.play(listOf("tap Что нового?", "type Новая запись=ну ты и сука", "tap Опубликовать", "wait Публикация отклонена: нецензурная лексика"))
    }

    @Test
    fun aPostIsLikedAndCommented() {
        val post = runBlocking { w.alice.publishPost("Доброе утро", null, emptyList(), w.loop.aId) }
        runBlocking { w.bob.runSync(w.loop.aId, true) }
        screen.play(listOf("tap Лента", "wait Доброе утро"))
        // Icon 2 is the like and icon 0 the comment, going by tapIcon's order.
        tapIcon(2)
        // Alice reads the posts from the node, with Long.MAX_VALUE as the bound, until her post
        // counts one like.
        waitFor("the like did not reach the node") { runBlocking { w.alice.fetchPosts(w.loop.aId, Long.MAX_VALUE) }!!.likes[post.id] == 1 }
        tapIcon(0)
        screen.play(listOf("type Комментарий=Классно!", "tap Отправить", "wait Классно!"))
        // Exactly one comment, Bob's, must be stored under the post.
        assertEquals(listOf("Классно!"), runBlocking { w.alice.fetchPostsBy(post.id) }!!.map { it.text })
    }

    @Test
    fun globalSearchFindsAPageThatIsFollowed() {
        val page = runBlocking { w.alice.createPage("Кошки", "cats_page", "всё про кошек", null) }
        screen.play(listOf("tap Лента", "tap Найти", "type Люди, страницы, записи=кошки", "wait Кошки", "tap Кошки", "tap Подписаться"))
        // The follow is checked in Bob's own store, not on the screen.
        waitFor("the page was not followed") { page.id in w.bob.store.current().following }
    }

    @Test
    fun aPackFoundInThePackSetsIsInstalled() {
        val pack = runBlocking { w.alice.createStickerPack("Коты", listOf(MediaBlob(png(2), "cat.png", "image/png")), MediaFilter.STICKERS) }
        screen.play(listOf("tap alice_s", "tap Стикеры"))
        // The panel's "Стикеры" tab, beside the input's button of that name.
        tapAt(screen.nodes().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Стикеры" })
        screen.play(listOf("tap Наборы", "type Название набора=Коты", "wait Добавить набор себе", "tap Добавить набор себе"))
        screen.shot(java.io.File("/tmp/social/packs.png"))
        // The installed list must equal exactly this one pack.
        waitFor("the pack was not installed") { w.bob.store.current().stickerPacks.map { it.id } == listOf(pack.id) }
    }

    @Test
    fun aPackMadeInThePackEditorHasTheTwoPickedImages() {
        val dir = kotlin.io.path.createTempDirectory("pick").toFile()
        for (name in listOf("a.png", "b.png")) java.io.File(dir, name).writeBytes(png(64))
        // The property holds only while the script runs; finally clears it even when a step fails.
        System.setProperty("klich.pickDir", dir.path)
        try {
            // "tap-last" picks the last node with that text, here the panel's tab rather than the
            // input's button.
            screen.play(listOf("tap alice_s", "tap Стикеры", "tap-last Стикеры", "tap Наборы", "tap Создать набор стикеров", "type Название набора=Мои коты",
                "tap Добавить картинки", "tap Создать", "wait ваш · 2 шт."))
        } finally {
            System.clearProperty("klich.pickDir")
        }
        waitFor("the pack was not saved") { w.bob.store.current().stickerPacks.single().items.size == 2 }
    }

    @Test
    fun aGifFoundFromTheChatsMediaIsSent() {
        val found = w.loop.relay.addGif("кот танцует", gif(4, 3))
        screen.play(listOf("tap alice_s", "tap alice_s", "tap Медиа", "tap Отправить", "tap GIF", "type Поиск GIF=кот", "wait кот танцует", "tap кот танцует"))
        // Alice's side recognises the sent GIF by its media name, which is the relay's id plus
        // ".gif".
        waitFor("alice has no GIF") { w.alice.messages.getMessages(w.bobId).any { it.media?.name == found.id + ".gif" } }
    }

    /** Taps the [n]th of the post card's action icons (comment, forward, like, share), which carry no text. */
    private fun tapIcon(n: Int) {
        // Candidates are clickable nodes with neither text nor content description and smaller
        // than 40 by 60. They are ordered left to right, so n counts along the row.
        val icons = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.config.getOrNull(SemanticsProperties.Text) == null }
            .filter { it.boundsInRoot.height < 40f && it.boundsInRoot.width < 60f }.sortedBy { it.boundsInRoot.left }
        tapAt(icons[n])
    }

    private fun tapAt(node: SemanticsNode) {
        val at = node.boundsInRoot.center
        // Sends move, press and release at the centre, then settle lets the UI handle the tap.
        for (type in listOf(PointerEventType.Move, PointerEventType.Press, PointerEventType.Release)) screen.scene.sendPointerEvent(type, at)
        screen.settle()
    }
}
