// Relay node stand-in (part of stubs/relay): stands in for the relay/seed node server the app dials,
// which can't be had here. This file is what the node keeps of what is published (posts, pages,
// likes and follows, removals, reports, channel profiles, sticker packs and their installs,
// imported sources, GIFs) and the answers it computes from it. Every object is checked with the
// app's own models before it is kept; what is kept is written to a log in the node's data folder
// and replayed through the same checks at start.
package relay

import app.vault.Codecs
import com.velrotix.klich.common.model.ChannelMeta
import com.velrotix.klich.common.model.GifItem
import com.velrotix.klich.common.model.Like
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.PageFactory
import com.velrotix.klich.common.model.Post
import com.velrotix.klich.common.model.Removal
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.net.proto.ImportPlatform
import com.velrotix.klich.net.proto.ImportSource
import com.velrotix.klich.net.proto.`Frame$ChannelPub`
import com.velrotix.klich.net.proto.`Frame$LikePub`
import com.velrotix.klich.net.proto.`Frame$PackInstall`
import com.velrotix.klich.net.proto.`Frame$PackPub`
import com.velrotix.klich.net.proto.`Frame$PagePub`
import com.velrotix.klich.net.proto.`Frame$PostPub`
import com.velrotix.klich.net.proto.`Frame$Posts`
import com.velrotix.klich.net.proto.`Frame$RemovePub`
import com.velrotix.klich.net.proto.`Frame$ReportPub`
import com.velrotix.klich.stickers.StickerPack
import crypto.CryptoUtils
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import java.util.Locale
import json.JsonFormat
import kotlinx.serialization.KSerializer

internal class RelayStore(private val dir: Path) {
  private class Report(val from: String, val target: String, val reason: String, val ts: Long)

  private class Gif(val item: GifItem, val bytes: ByteArray)

  private val posts = LinkedHashMap<String, Post>()
  private val pages = LinkedHashMap<String, Page>()
  // target (post id, page id, "sub:<id>") -> liker -> latest like
  private val likes = HashMap<String, HashMap<String, Like>>()
  private val removals = HashMap<String, Removal>()
  private val reports = ArrayList<Report>()
  private val metas = HashMap<String, ChannelMeta>()
  private val packs = LinkedHashMap<String, StickerPack>()
  private val installs = HashMap<String, MutableSet<String>>()
  private val imports = ArrayList<ImportSource>()
  private val gifs = LinkedHashMap<String, Gif>()

  private val log: Path = dir.resolve("social.log")
  private var replaying = false

  init {
    Files.createDirectories(dir)
    replay()
  }

  // --- publishing: each returns null when kept, else the reason it was refused ---------------

  @Synchronized
  fun publishPost(post: Post): String? {
    if (!post.verifySignature()) return BAD_SIGNATURE
    if (post.id.isEmpty() || post.id.length > 64) return BAD_ID
    if (post.text.length > (if (post.replyTo == null) 4000 else 1000)) return TOO_LONG
    if (post.text.isBlank() && post.allMedia().isEmpty()) return EMPTY
    if (post.allMedia().size > 10) return TOO_MANY_MEDIA
    if (removals.containsKey(post.id)) return REMOVED
    val old = posts[post.id]
    if (old != null) {
      // An edit: the same post by the same author, later editedAt, only text and media changed.
      if (old.author != post.author) return NOT_YOURS
      if (old == post) return null
      if (post.editedAt <= old.editedAt) return STALE
      if (post.ts != old.ts || post.replyTo != old.replyTo || post.page != old.page) return BAD_EDIT
    }
    val parentId = post.replyTo
    if (parentId == null) {
      // A top-level post on a page only by the page's owner.
      val channel = channelOf(post)
      if (channel != post.author) {
        val page = pages[channel] ?: return NO_PAGE
        if (page.owner != post.author) return NOT_YOURS
      }
    } else if (old == null) {
      val parent = posts[parentId] ?: return NO_POST
      if (commentsOff(channelOf(parent))) return COMMENTS_OFF
    }
    posts[post.id] = post
    record("frame", "", `Frame$PostPub`("", post))
    return null
  }

  @Synchronized
  fun publishPage(page: Page): String? {
    if (!page.verifySignature()) return BAD_SIGNATURE
    if (removals.containsKey(page.id)) return REMOVED
    val old = pages[page.id]
    if (old != null) {
      if (old.owner != page.owner) return NOT_YOURS
      if (old == page) return null
      if (page.ts <= old.ts) return STALE
    }
    if (page.handle.isNotEmpty() && pages.values.any { it.handle == page.handle && it.id != page.id }) {
      return "@${page.handle} уже занят" // handle taken
    }
    if (old == null && pages.values.count { it.owner == page.owner } >= PAGES_PER_OWNER) {
      return "Не больше $PAGES_PER_OWNER страниц" // page limit
    }
    pages[page.id] = page
    record("frame", "", `Frame$PagePub`("", page))
    return null
  }

  @Synchronized
  fun like(like: Like): String? {
    val text = "like/v1\n${like.postId}\n${like.by}\n${like.on}\n${like.ts}"
    if (!signedBy(like.by, like.byPub, text, like.sig)) return BAD_SIGNATURE
    // "sub:<id>" is a follow of a peer or page; anything else must be a post or page held here.
    val target = like.postId
    if (!target.startsWith("sub:") && !posts.containsKey(target) && !pages.containsKey(target)) return NO_POST
    val byTarget = likes.getOrPut(target) { HashMap() }
    val old = byTarget[like.by]
    if (old != null && old.ts >= like.ts) return if (old == like) null else STALE
    byTarget[like.by] = like
    record("frame", "", `Frame$LikePub`("", like))
    return null
  }

  @Synchronized
  fun remove(removal: Removal): String? {
    val text = "remove/v1\n${removal.target}\n${removal.by}\n${removal.ts}"
    if (!signedBy(removal.by, removal.byPub, text, removal.sig)) return BAD_SIGNATURE
    val target = removal.target
    if (removals.containsKey(target)) return null
    val post = posts[target]
    val page = pages[target]
    val pack = packs[target]
    val allowed = when {
      // The author; the owner of the page it is on; for a comment, the author of the post commented on.
      post != null -> removal.by == post.author ||
        removal.by == pages[channelOf(post)]?.owner ||
        (post.replyTo != null && removal.by == posts[post.replyTo]?.author)
      page != null -> removal.by == page.owner
      pack != null -> removal.by == pack.owner
      else -> return NO_POST
    }
    if (!allowed) return NOT_ALLOWED
    removals[target] = removal
    posts.remove(target)
    pages.remove(target)
    packs.remove(target)
    record("frame", "", `Frame$RemovePub`("", removal))
    return null
  }

  @Synchronized
  fun report(from: String, target: String, reason: String): String? {
    if (!posts.containsKey(target) && !pages.containsKey(target) && !packs.containsKey(target)) return NO_POST
    if (reason.length > 500) return TOO_LONG
    reports.add(Report(from, target, reason, System.currentTimeMillis()))
    record("frame", from, `Frame$ReportPub`("", target, reason))
    return null
  }

  @Synchronized
  fun publishMeta(meta: ChannelMeta): String? {
    if (!signedBy(meta.author, meta.authorPub, meta.signingText(), meta.sig)) return BAD_SIGNATURE
    if (meta.about.length > 300) return TOO_LONG
    val old = metas[meta.author]
    if (old != null && old.ts >= meta.ts) return if (old == meta) null else STALE
    metas[meta.author] = meta
    record("frame", "", `Frame$ChannelPub`("", meta))
    return null
  }

  @Synchronized
  fun publishPack(pack: StickerPack): String? {
    if (!pack.verify()) return BAD_SIGNATURE
    if (!StickerPack.ID_PATTERN.matches(pack.id)) return BAD_ID
    if (pack.title.isBlank()) return EMPTY
    if (removals.containsKey(pack.id)) return REMOVED
    val old = packs[pack.id]
    if (old != null) {
      if (old.owner != pack.owner) return NOT_YOURS
      if (old == pack) return null
      if (pack.ts <= old.ts) return STALE
    }
    packs[pack.id] = pack
    record("frame", "", `Frame$PackPub`("", pack))
    return null
  }

  /** Counts (or uncounts) [peer] as having installed pack [id]; unknown packs are ignored. */
  @Synchronized
  fun install(peer: String, id: String, on: Boolean) {
    if (!packs.containsKey(id)) return
    val set = installs.getOrPut(id) { HashSet() }
    val changed = if (on) set.add(peer) else set.remove(peer)
    if (changed) record("frame", peer, `Frame$PackInstall`(id, on))
  }

  /** An imported source the node's owner added: its page is kept with the pages. */
  @Synchronized
  fun addImport(source: ImportSource) {
    val page = source.page
    if (page != null) {
      if (!page.verifySignature()) throw IllegalArgumentException(BAD_SIGNATURE)
      pages[page.id] = page
    }
    imports.removeAll { it.platform == source.platform && it.handle == source.handle }
    imports.add(source)
    record("import", "", source)
  }

  @Synchronized
  fun addGif(title: String, bytes: ByteArray, width: Int, height: Int): GifItem {
    val id = CryptoUtils.sha256Hex(bytes).take(32)
    val url = "gif:$id"
    val item = GifItem(63, id, title, url, url, width, height)
    gifs[id] = Gif(item, bytes)
    return item
  }

  // --- queries -------------------------------------------------------------------------------

  /** ChannelQuery: the author's (or page's) own top-level posts before [before], newest first. */
  @Synchronized
  fun channel(req: String, author: String, before: Long, limit: Int, viewer: String): `Frame$Posts` {
    val list = posts.values.filter { it.replyTo == null && channelOf(it) == author && it.ts < before }
      .sortedByDescending { it.ts }.take(limit.coerceIn(1, MAX_PAGE))
    val extra = listOfNotNull(pages[author])
    return postsFrame(req, list, viewer, metas[author], extra)
  }

  /** FeedQuery: top-level posts of the followed authors and pages, newest first. */
  @Synchronized
  fun feed(req: String, authors: List<String>, before: Long, limit: Int, viewer: String): `Frame$Posts` {
    val wanted = authors.toHashSet()
    val list = posts.values.filter { it.replyTo == null && channelOf(it) in wanted && it.ts < before }
      .sortedByDescending { it.ts }.take(limit.coerceIn(1, MAX_PAGE))
    return postsFrame(req, list, viewer, null, emptyList())
  }

  /** CommentsQuery: the replies to a post, oldest first. */
  @Synchronized
  fun comments(req: String, postId: String): `Frame$Posts` {
    val list = if (!posts.containsKey(postId)) emptyList()
    else posts.values.filter { it.replyTo == postId }.sortedBy { it.ts }.take(MAX_COMMENTS)
    return postsFrame(req, list, "", null, emptyList())
  }

  /** SearchQuery: top-level posts by text, author name, author or page id; pages by title, handle or about. */
  @Synchronized
  fun search(req: String, query: String, viewer: String, before: Long): `Frame$Posts` {
    val q = query.trim().lowercase(Locale.ROOT)
    if (q.isEmpty()) return postsFrame(req, emptyList(), viewer, null, emptyList())
    val handle = q.removePrefix("@")
    val list = posts.values.filter {
      it.replyTo == null && it.ts < before &&
        (it.author == query.trim() || channelOf(it) == query.trim() ||
          it.text.lowercase(Locale.ROOT).contains(q) || it.authorName.lowercase(Locale.ROOT).contains(q))
    }.sortedByDescending { it.ts }.take(MAX_PAGE)
    val found = pages.values.filter {
      it.id == query.trim() || it.owner == query.trim() || it.handle == handle ||
        it.title.lowercase(Locale.ROOT).contains(q) || it.about.lowercase(Locale.ROOT).contains(q)
    }
    return postsFrame(req, list, viewer, null, found)
  }

  /** PagesQuery: pages by owner (or by page id in the owner field) and by handle. */
  @Synchronized
  fun findPages(owner: String, handle: String): List<Page> {
    val h = if (handle.isBlank()) "" else PageFactory.normalizeHandle(handle)
    return pages.values.filter { (owner.isNotEmpty() && (it.owner == owner || it.id == owner)) || (h.isNotEmpty() && it.handle == h) }
  }

  /** PackFind: packs by words of the title (or the id), kind and owner; most installed first. */
  @Synchronized
  fun findPacks(query: String, kind: String, owner: String): List<StickerPack> {
    val q = query.trim().lowercase(Locale.ROOT)
    return packs.values.filter {
      (q.isEmpty() || it.id == q || it.title.lowercase(Locale.ROOT).contains(q)) &&
        (kind.isEmpty() || it.kind.name == kind) && (owner.isEmpty() || it.owner == owner)
    }.sortedWith(compareByDescending<StickerPack> { installCount(it.id) }.thenByDescending { it.ts }).take(MAX_PAGE)
  }

  @Synchronized
  fun getPacks(ids: List<String>): List<StickerPack> = ids.distinct().mapNotNull { packs[it] }

  @Synchronized
  fun installCounts(list: List<StickerPack>): Map<String, Int> = list.associate { it.id to installCount(it.id) }

  private fun installCount(id: String) = installs[id]?.size ?: 0

  /** ImportSearch: the held sources of a platform whose handle, title or url matches the text. */
  @Synchronized
  fun searchImports(platform: String, query: String): List<ImportSource> {
    val q = importKey(query)
    return imports.filter {
      (platform.isBlank() || it.platform == platform) &&
        (q.isEmpty() || importKey(it.handle).contains(q) || it.title.lowercase(Locale.ROOT).contains(q) || importKey(it.url) == q)
    }
  }

  /** The platforms the node holds sources for. */
  @Synchronized
  fun importPlatforms(): List<ImportPlatform> =
    imports.map { it.platform }.distinct().map { ImportPlatform(7, it, it.replaceFirstChar { c -> c.titlecase(Locale.ROOT) }, true) }

  @Synchronized
  fun hasImports(): Boolean = imports.isNotEmpty()

  /** ImportPick: the source whose handle or url is the input, exactly. */
  @Synchronized
  fun pickImport(platform: String, input: String): ImportSource? {
    val key = importKey(input)
    if (key.isEmpty()) return null
    return imports.firstOrNull { (platform.isBlank() || it.platform == platform) && (importKey(it.handle) == key || importKey(it.url) == key) }
  }

  @Synchronized
  fun importedPage(pageId: String): Page? = pages[pageId]?.takeIf { page -> imports.any { it.page?.id == page.id } }

  /** GifQuery: GIFs whose title holds every word of the query (all of them for a blank query). */
  @Synchronized
  fun searchGifs(query: String): List<GifItem> {
    val words = query.lowercase(Locale.ROOT).split(Regex("\\s+")).filter { it.isNotEmpty() }
    return gifs.values.map { it.item }.filter { item ->
      val title = item.title.lowercase(Locale.ROOT)
      words.all { title.contains(it) || item.id == it }
    }.take(MAX_PAGE)
  }

  @Synchronized
  fun hasGifs(): Boolean = gifs.isNotEmpty()

  /** GifFetch: the bytes of a held GIF by its url. */
  @Synchronized
  fun gifBytes(url: String): ByteArray? = gifs[url.removePrefix("gif:")]?.bytes

  @Synchronized
  fun reportCount(target: String): Int = reports.count { it.target == target }

  /** Who follows [id]: their latest "sub:<id>" like is on. */
  @Synchronized
  fun followers(id: String): Set<String> = likes["sub:$id"].orEmpty().filterValues { it.on }.keys.toSet()

  // --- helpers -------------------------------------------------------------------------------

  /** The channel a post is on: its page, or its author's own channel. */
  private fun channelOf(post: Post): String = post.page?.takeIf { it.isNotEmpty() } ?: post.author

  private fun commentsOff(channel: String): Boolean = pages[channel]?.commentsOff ?: (metas[channel]?.commentsOff ?: false)

  private fun postsFrame(req: String, list: List<Post>, viewer: String, meta: ChannelMeta?, extraPages: List<Page>): `Frame$Posts` {
    val comments = LinkedHashMap<String, Int>()
    val likeCounts = LinkedHashMap<String, Int>()
    val liked = ArrayList<String>()
    for (post in list) {
      comments[post.id] = posts.values.count { it.replyTo == post.id }
      likeCounts[post.id] = likes[post.id]?.values?.count { it.on } ?: 0
      if (viewer.isNotEmpty() && likes[post.id]?.get(viewer)?.on == true) liked.add(post.id)
    }
    val shown = LinkedHashMap<String, Page>()
    for (page in extraPages) shown[page.id] = page
    for (post in list) pages[channelOf(post)]?.let { shown[it.id] = it }
    return `Frame$Posts`(127, req, list, meta, comments, likeCounts, liked, ArrayList(shown.values))
  }

  /** True when [by] is the hash of [pubB64] and [sigB64] is its signature over [text]. */
  private fun signedBy(by: String, pubB64: String, text: String, sigB64: String): Boolean =
    runCatching {
      val pub = Codecs.fromBase64(pubB64)
      CryptoUtils.sha256Hex(pub) == by && CryptoUtils.verifySignature(pub, text.toByteArray(Charsets.UTF_8), Codecs.fromBase64(sigB64))
    }.getOrDefault(false)

  /** "@Name", "https://site/name/" and "name" all give "name". */
  private fun importKey(text: String): String =
    text.trim().trimEnd('/').substringAfterLast('/').removePrefix("@").lowercase(Locale.ROOT)

  // --- the log -------------------------------------------------------------------------------

  private fun record(kind: String, peer: String, value: Any) {
    if (replaying) return
    val json = when (value) {
      is Frame -> String(value.toBytes(), Charsets.UTF_8)
      is ImportSource -> JsonFormat.json.encodeToString(importSerializer, value)
      else -> return
    }
    Files.writeString(log, "$kind\t$peer\t$json\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND)
  }

  private fun replay() {
    if (!Files.exists(log)) return
    replaying = true
    try {
      for (line in Files.readAllLines(log)) {
        val parts = line.split('\t', limit = 3)
        if (parts.size != 3) continue
        val (kind, peer, json) = parts
        runCatching {
          when (kind) {
            "frame" -> when (val frame = Frame.Companion.fromBytes(json.toByteArray(Charsets.UTF_8))) {
              is `Frame$PostPub` -> publishPost(frame.post)
              is `Frame$PagePub` -> publishPage(frame.page)
              is `Frame$LikePub` -> like(frame.like)
              is `Frame$RemovePub` -> remove(frame.removal)
              is `Frame$ReportPub` -> report(peer, frame.target, frame.reason)
              is `Frame$ChannelPub` -> publishMeta(frame.meta)
              is `Frame$PackPub` -> publishPack(frame.pack)
              is `Frame$PackInstall` -> install(peer, frame.id, frame.on)
              else -> {}
            }
            "import" -> addImport(JsonFormat.json.decodeFromString(importSerializer, json))
          }
        }
      }
    } finally {
      replaying = false
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    private val importSerializer = ImportSource.Companion.serializer() as KSerializer<ImportSource>

    private const val PAGES_PER_OWNER = 3
    private const val MAX_PAGE = 50
    private const val MAX_COMMENTS = 200

    // The reasons the app shows (its texts are Russian).
    const val BAD_SIGNATURE = "неверная подпись" // bad signature
    const val BAD_ID = "неверный id" // bad id
    const val TOO_LONG = "слишком длинный текст" // text too long
    const val EMPTY = "Пусто" // empty
    const val TOO_MANY_MEDIA = "Не больше 10 вложений" // at most 10 attachments
    const val REMOVED = "удалено" // removed
    const val NOT_YOURS = "чужая запись" // someone else's
    const val STALE = "устаревшая версия" // older than the one held
    const val BAD_EDIT = "правка меняет не только текст" // an edit may change only text and media
    const val NO_PAGE = "нет такой страницы" // no such page
    const val NO_POST = "нет такой записи" // no such post
    const val COMMENTS_OFF = "комментарии отключены" // comments are off
    const val NOT_ALLOWED = "нет прав" // not allowed
  }
}
