/*
 * Drives two client sessions and a relay node on loopback through posting, content filtering,
 * pages, sticker packs, imports, GIF search, ICE servers, replies, follows and rate limiting. The
 * setup lives in the companion's net, which start creates once before the class and stop closes
 * after it, so every test shares it and later tests see what earlier ones left behind. Each test
 * calls a session's suspending operations inside runBlocking. Where the relay applies an effect on
 * its own, such as a report, an install count or a follower, the test polls the relay's store with
 * waitFor until the effect shows. feed wraps fetchFeed and asserts that its result is not null.
 */
package app.sync

import app.gif.SearchResult
import app.media.MediaFilter
import app.sync.RelayLoopback.Companion.waitFor
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The social jobs between two sessions through the relay node on loopback. */
class SocialTest {
    /**
     * Passed as the parameter to invoke on PostEditSender and NodeAckRequest, so their work runs
     * on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * JUnit fails the test once it runs past 60 000 ms, so a waitFor or a network call that never
     * finishes ends as a failure instead of a hang.
     */
    @Test(timeout = 60_000)
    fun postInTheFeedLikedCommentedEditedAndRemoved() {
        val (a, b) = net.a to net.b
        // The text is sent with spaces around it, and the returned post is expected to hold it
        // trimmed. Passing null as the second argument gives a top-level post, while the comment
        // below passes post.id in that place.
        val post = runBlocking { a.publishPost("  Привет всем  ", null, emptyList(), net.aId) }
        assertEquals("Привет всем", post.text)
        // After separate is called with A's id, A's post must appear in B's feed.
        b.separate(net.aId)
        assertTrue(post in feed(b).posts)

        // B likes and comments; A sees both on its own channel.
        runBlocking { b.postLike(post.id, true) }
        val comment = runBlocking { b.publishPost("Классно!", post.id, emptyList(), net.aId) }
        // The channel's likes and comments maps are keyed by post id, and each is expected to
        // count one for the post.
        val channel = runBlocking { a.fetchPosts(net.aId, Long.MAX_VALUE) }!!
        assertEquals(1, channel.likes[post.id])
        assertEquals(1, channel.comments[post.id])
        assertEquals(listOf(comment), runBlocking { a.fetchPostsBy(post.id) })
        assertEquals(setOf(post.id), feed(b).liked)
        runBlocking { b.checkNodeConnection(comment.id, "спам") }
        // The report is counted by the relay asynchronously, so the test polls until exactly one
        // report is stored for the comment.
        waitFor("the report did not arrive") { net.relay.store.reportCount(comment.id) == 1 }

        // A edits it: a new signature over the new text; then removes it.
        val edited = runBlocking { PostEditSender(a, post, "Привет всем! (правка)").invoke(scope) }
        val shown = feed(b).posts.single { it.id == post.id }
        assertEquals("Привет всем! (правка)", shown.text)
        // editedAt above zero marks the edit. The signature must verify over the changed text, and
        // the post B sees must equal what the sender returned.
        assertTrue(shown.editedAt > 0 && shown.verifySignature() && shown == edited)
        // Invoking NodeAckRequest on the post's id must take the post out of B's feed.
        runBlocking { NodeAckRequest(a, post.id).invoke(scope) }
        assertTrue(feed(b).posts.none { it.id == post.id })
    }

    @Test(timeout = 60_000)
    fun aPostWithAWordTheFilterRefusesIsRefusedWithItsReason() {
        // runCatching turns the thrown refusal into a value, so the filter's reason can be
        // compared as the exception message.
        val refused = runCatching { runBlocking { net.a.publishPost("ну ты и сука", null, emptyList(), net.aId) } }.exceptionOrNull()
        assertEquals("Публикация отклонена: нецензурная лексика", refused?.message)
        val adult = runCatching { runBlocking { net.a.publishPost("порно тут", null, emptyList(), net.aId) } }.exceptionOrNull()
        assertEquals("Публикация отклонена: материалы для взрослых", adult?.message)
        // A bare "18+" marker gets the same adult-content reason as an adult word.
        val marked = runCatching { runBlocking { net.a.publishPost("только 18+", null, emptyList(), net.aId) } }.exceptionOrNull()
        assertEquals("Публикация отклонена: материалы для взрослых", marked?.message)
        // Refused texts must leave nothing in A's channel.
        assertTrue(runBlocking { net.a.fetchPosts(net.aId, Long.MAX_VALUE) }!!.posts.none { "сука" in it.text || "порно" in it.text })
        val post = runBlocking { net.a.publishPost("обычный текст", null, emptyList(), net.aId) }
        // An edit passes through the same filter as a new post and is refused with the same
        // reason.
        val editRefused = runCatching { runBlocking { PostEditSender(net.a, post, "х*й").invoke(scope) } }.exceptionOrNull()
        assertEquals("Публикация отклонена: нецензурная лексика", editRefused?.message)
    }

    @Test(timeout = 60_000)
    fun wordsWithDoubledLettersOnTheFiltersListAreRefusedAndCleanOnesPublished() {
        // Each English sentence holds a listed word among other words and must still be refused.
        for (text in listOf("that was bullshit, honestly", "what an asshole")) {
            val refused = runCatching { runBlocking { net.a.publishPost(text, null, emptyList(), net.aId) } }.exceptionOrNull()
            assertEquals("Публикация отклонена: нецензурная лексика", refused?.message)
        }
        // Clean texts, in Latin or Cyrillic letters, must come back unchanged as the post's text.
        assertEquals("cool summer", runBlocking { net.a.publishPost("cool summer", null, emptyList(), net.aId) }.text)
        assertEquals("Анна", runBlocking { net.a.publishPost("Анна", null, emptyList(), net.aId) }.text)
    }

    @Test(timeout = 60_000)
    fun pageCreatedFoundBySearchFollowedAndItsPostsShown() {
        val (a, b) = net.a to net.b
        // The handle is given with "@" and capitals. The page is expected to store it lowercased
        // without the "@", and creating the page adds it to A's following.
        val page = runBlocking { a.createPage("Кошки", "@Cats_Page", "всё про кошек", null) }
        assertEquals("cats_page", page.handle)
        assertTrue(page.id in a.store.current().following)
        assertEquals(listOf(page), runBlocking { a.searchPages(net.aId) })
        // The handle is a nick's too: a nick taken by the page is refused.
        assertEquals("@cats_page занят страницей", runBlocking { b.checkNicknameAvailable("cats_page") })

        // Searching by a word of the title returns the page in a map keyed by page id.
        val found = runBlocking { b.fetchPeerPosts("кошки", Long.MAX_VALUE) }!!
        assertEquals(page, found.pages[page.id])
        b.separate(page.id)
        // Passing the page's id as the last argument publishes the post on the page.
        val post = runBlocking { a.publishPost("Новый котик", null, emptyList(), page.id) }
        assertTrue(post in feed(b).posts)
        assertEquals(listOf(post), runBlocking { b.fetchPosts(page.id, Long.MAX_VALUE) }!!.posts)

        // A renames it, then turns its comments off: B's comment is refused with the node's reason.
        runBlocking { a.publishPageJob("cats_page", null, "Кошки и коты", "всё про кошек", page) }
        // Calling joinPage with true is followed by commentsOff being set on the page B finds.
        runBlocking { a.joinPage(page.id, true) }
        val renamed = runBlocking { b.searchPages(net.aId) }!!.single()
        assertEquals("Кошки и коты", renamed.title)
        assertTrue(renamed.commentsOff)
        // The refusal message is the node's reason, passed through unchanged.
        val refused = runCatching { runBlocking { b.publishPost("мяу", post.id, emptyList(), page.id) } }.exceptionOrNull()
        assertEquals("комментарии отключены", refused?.message)
    }

    @Test(timeout = 60_000)
    fun stickerPackMadeFoundAndInstalled() {
        val (a, b) = net.a to net.b
        // png(2) gives a 2×2 PNG, which the STICKERS filter accepts.
        val pack = runBlocking { a.createStickerPack("Коты", listOf(MediaBlob(png(2), "cat.png", "image/png")), MediaFilter.STICKERS) }
        assertEquals(listOf(pack), a.store.current().stickerPacks)
        val item = pack.items.single()
        assertEquals(listOf("image", "cat.png"), listOf(item.media.kind, item.media.name))
        // The sticker's sealed chunks are in A's chunk store.
        assertNotNull(a.blobStore.get(item.media.chunks.single() as String))

        val found = runBlocking { b.findStickerPack(pack.id) }!!
        assertEquals(pack, found)
        // The install call is not suspending. The relay's count is polled because the relay
        // updates it on its own.
        b.installStickerPack(found)
        assertEquals(listOf(pack), b.store.current().stickerPacks)
        waitFor("the install was not counted") { net.relay.store.installCounts(listOf(pack))[pack.id] == 1 }

        // A adds a sticker and removes the first; B's stored copy follows the newer version.
        runBlocking { a.addStickers(pack, listOf(MediaBlob(png(3), "cat2.png", "image/png"))) }
        // Fetching the pack again is expected to replace B's stored copy with the two-item
        // version, as the next assertion checks.
        val grown = runBlocking { b.findStickerPack(pack.id) }!!
        assertEquals(2, grown.items.size)
        assertEquals(listOf(grown), b.store.current().stickerPacks)
        // The removal is applied to the grown version, so only the second sticker remains.
        runBlocking { a.removeSticker(grown, item.id) }
        assertEquals(listOf("cat2.png"), runBlocking { b.findStickerPack(pack.id) }!!.items.map { it.media.name })
        // Called on a pack that is already installed, installPack empties B's list, and the
        // relay's count is polled back down to 0.
        b.installPack(pack.id)
        assertTrue(b.store.current().stickerPacks.isEmpty())
        waitFor("the uninstall was not counted") { net.relay.store.installCounts(listOf(pack))[pack.id] == 0 }

        // A GIF pack takes GIFs only.
        val refused = runCatching { runBlocking { a.createStickerPack("Гифки", listOf(MediaBlob(png(2), "cat.png", "image/png")), MediaFilter.GIFS) } }
        // The refusal names the file and the formats that the GIFS filter takes.
        assertEquals("cat.png: нужен GIF или WebP", refused.exceptionOrNull()?.message)
    }

    @Test(timeout = 60_000)
    fun importLookupGifSearchAndTurnAnswerWhatTheNodeHolds() {
        val a = net.a
        // Seeds the relay with one import source. The lookup below uses the name without "@" and
        // still finds the source.
        val source = net.relay.addImport("telegram", "@catnews", "Cat News", "новости котов", "https://t.me/catnews")
        val found = runBlocking { a.lookupImport("telegram", "catnews") }!!
        assertEquals(listOf(source), found.items)
        // Each platform is cast to the protocol type to read its id.
        assertEquals(listOf("telegram"), found.platforms.map { (it as com.velrotix.klich.net.proto.ImportPlatform).id })
        // Fetching the imported page must make A follow it and record it as A's only picked
        // source.
        val page = runBlocking { a.fetchPage("telegram", "https://t.me/catnews") }
        assertEquals(source.page, page)
        assertTrue(page.id in a.store.current().following)
        assertEquals(page.id, a.store.current().pickedSources.single().pageId)

        // gif(4, 3) gives a 4×3 GIF, and the stored entry keeps those dimensions.
        val gif = net.relay.addGif("funny cat", gif(4, 3))
        val gifs = runBlocking { a.searchGifs("cat") } as SearchResult.Found
        assertEquals(listOf(gif), gifs.value)
        assertEquals(listOf(4, 3), listOf(gif.width, gif.height))
        // A word that the stored title lacks returns a Found result with an empty list, not
        // another result type.
        assertTrue((runBlocking { a.searchGifs("dog") } as SearchResult.Found).value.isEmpty())

        // Exactly one ICE server is expected, and it carries the relay's TURN url.
        val ice = runBlocking { a.fetchIceServers() }.single()
        assertEquals(listOf(RelayLoopback.TURN_URL), ice.urls)
        assertTrue(ice.username.endsWith(":${net.aId}"))
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(RelayLoopback.TURN_SECRET.toByteArray(), "HmacSHA1")) }
        // The credential must equal the Base64 HMAC-SHA1 of the username under the relay's TURN
        // secret. The username ends in ":" followed by A's peer id.
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(ice.username.toByteArray())), ice.credential)
        assertFalse(ice.username.isEmpty())
    }

    @Test(timeout = 60_000)
    fun aReplyCarriesTheReplyRefBuiltByBuildReplyRef() {
        val (a, b) = net.a to net.b
        net.addContact(a, b)
        net.addContact(b, a)
        // The newline in the text lets the test check how the preview is flattened.
        runBlocking { a.sendText(net.bId, "Как дела?\nЧто нового?", null) }
        waitFor("the message did not arrive") { b.messages.getMessages(net.aId).any { it.text == "Как дела?\nЧто нового?" } }
        val ref = b.buildReplyRef(b.messages.getMessages(net.aId).single { it.text == "Как дела?\nЧто нового?" })
        // The ref names the sender, and its preview has the newline replaced by a space.
        assertEquals(listOf(net.aId, "Как дела? Что нового?"), listOf(ref.from, ref.preview))
        runBlocking { b.sendText(net.aId, "Отлично", ref) }
        waitFor("the reply did not arrive") { a.messages.getMessages(net.bId).any { it.text == "Отлично" } }
        val reply = a.messages.getMessages(net.bId).single { it.text == "Отлично" }
        assertEquals(ref, reply.replyRef)
        // The ref's id must match A's own sent copy of the quoted message.
        assertTrue(a.messages.getMessages(net.bId).any { it.messageId == ref.id && it.mine })
    }

    @Test(timeout = 60_000)
    fun aStickerSentFromAPackShowsInTheRecentPacks() {
        val (a, b) = net.a to net.b
        net.addContact(a, b)
        net.addContact(b, a)
        val pack = runBlocking { a.createStickerPack("Смайлы", listOf(MediaBlob(png(2), "smile.png", "image/png")), MediaFilter.STICKERS) }
        val item = pack.items.single()
        runBlocking { a.sendStickerMessage(net.bId, pack, item, null) }
        // Sending from a pack is expected to put that pack first in recentPackIds.
        assertEquals(pack.id, a.store.current().recentPackIds.first())
        // The sticker arrives as a message of type "sticker" whose text is "pk/", the pack id, "/"
        // and the item id.
        waitFor("the sticker did not arrive") { b.messages.getMessages(net.aId).any { it.type == "sticker" && it.text == "pk/${pack.id}/${item.id}" } }
        // A takes the pack out again, so the other sticker test finds A's packs as it left them.
        a.installPack(pack.id)
    }

    @Test(timeout = 60_000)
    fun runSyncFollowsAndUnfollows() {
        val b = net.b
        // Calling runSync with true follows A and with false unfollows. The relay's follower list
        // is polled because it updates asynchronously.
        runBlocking { b.runSync(net.aId, true) }
        assertTrue(net.aId in b.store.current().following)
        waitFor("the node did not take the follow") { net.bId in net.relay.store.followers(net.aId) }
        runBlocking { b.runSync(net.aId, false) }
        assertFalse(net.aId in b.store.current().following)
        waitFor("the node did not take the unfollow") { net.bId !in net.relay.store.followers(net.aId) }
    }

    @Test(timeout = 60_000)
    fun twoPostsPastTheLimitersRateAreHeldBack() {
        val b = net.b
        // The first five posts on B's own channel must pass. The next two must fail with
        // RateLimitException and a message starting "Не так быстро".
        repeat(5) { runBlocking { b.publishPost("пост $it", null, emptyList(), net.bId) } }
        repeat(2) {
            val held = runCatching { runBlocking { b.publishPost("ещё пост $it", null, emptyList(), net.bId) } }.exceptionOrNull()
            assertTrue(held is RateLimitException && held.message!!.startsWith("Не так быстро"))
        }
        // Posts that were held back are not stored, so B's channel holds exactly five.
        assertEquals(5, runBlocking { b.fetchPosts(net.bId, Long.MAX_VALUE) }!!.posts.size)
    }

    /**
     * Long.MAX_VALUE is the argument that fetchFeed takes, and the result is asserted non-null
     * with !!.
     */
    private fun feed(session: ClientSession) = runBlocking { session.fetchFeed(Long.MAX_VALUE) }!!

    companion object {
        /**
         * Set by start before any test runs and shared by all of them.
         */
        lateinit var net: RelayLoopback

        fun png(size: Int): ByteArray = image(size, size, "png")

        fun gif(width: Int, height: Int): ByteArray = image(width, height, "gif")

        /**
         * Encodes a new RGB BufferedImage of the given size in the named ImageIO format, so only
         * size and format differ between calls.
         */
        private fun image(width: Int, height: Int, format: String): ByteArray =
            ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, it) }.toByteArray()

        @BeforeClass
        @JvmStatic
        fun start() {
            net = RelayLoopback()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            // Closes the relay and sessions that start created.
            net.close()
        }
    }
}
