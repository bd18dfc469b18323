/*
 * Gives Kotlin code named, defaulted arguments for building and copying the model classes. Each
 * factory fills its optional parameters with defaults (null, an empty list, 0, "" or false) and
 * hands every value in field order to a Java constructor, some adding one fixed value the
 * constructor also takes; createPage forwards to PageFactory.createPage instead. Each copy
 * function defaults every parameter to the receiver's own field, so naming one argument changes
 * only that field in a newly built instance and leaves the receiver as it was.
 */
package com.velrotix.klich.common.model

// The data classes' copy and default arguments as Kotlin callers use them (the Java classes keep
// them as copy/mask constructors, which Kotlin cannot call with named arguments). Parameter names
// are the field names. Each factory takes fewer parameters than the Java constructors, so a call
// with every argument still goes to the constructor. (Payload's without group: group messages
// name it in the full constructor.)

fun SyncPacket(
    device: String,
    kind: String,
    msgs: List<SyncMsg> = emptyList(),
    contacts: List<SyncContact> = emptyList(),
    chat: String? = null,
    refs: List<String> = emptyList(),
    text: String? = null,
): SyncPacket = SyncPacket(device, kind, msgs, contacts, chat, refs, text, 0)

/**
 * Only type, from, msgId and ts must be given; text, media, card, amount, fwd and reply default to
 * null and refs to an empty list, so a call naming only text leaves every other optional field
 * unset.
 */
fun Payload(
    type: String,
    from: String,
    msgId: String,
    ts: Long,
    text: String? = null,
    media: MediaRef? = null,
    card: ContactCard? = null,
    refs: List<String> = emptyList(),
    amount: Long? = null,
    fwd: String? = null,
    reply: ReplyRef? = null,
): Payload = Payload(type, from, msgId, ts, text, media, card, refs, amount, fwd, null as String?, reply)

/**
 * Every field is passed through, so msg.copy(status = "read") builds a SyncMsg holding msg's
 * values in every field but status.
 */
fun SyncMsg.copy(
    id: String = this.id,
    chat: String = this.chat,
    mine: Boolean = this.mine,
    ts: Long = this.ts,
    type: String = this.type,
    text: String? = this.text,
    media: MediaRef? = this.media,
    amount: Long? = this.amount,
    status: String = this.status,
    envelopeId: String? = this.envelopeId,
    ackHash: String? = this.ackHash,
    edited: Boolean = this.edited,
    fwd: String? = this.fwd,
    from: String? = this.from,
    reply: ReplyRef? = this.reply,
): SyncMsg = SyncMsg(id, chat, mine, ts, type, text, media, amount, status, envelopeId, ackHash, edited, fwd, from, reply)

fun GroupState.copy(
    id: String = this.id,
    title: String = this.title,
    about: String = this.about,
    photo: MediaRef? = this.photo,
    members: List<*> = this.members,
    onlyAdminsWrite: Boolean = this.onlyAdminsWrite,
    version: Long = this.version,
    updatedBy: String = this.updatedBy,
    updatedAt: Long = this.updatedAt,
): GroupState = GroupState(id, title, about, photo, members, onlyAdminsWrite, version, updatedBy, updatedAt)

fun GroupMember.copy(
    peerId: String = this.peerId,
    nick: String = this.nick,
    sigPub: String = this.sigPub,
    encPub: String = this.encPub,
    role: String = this.role,
): GroupMember = GroupMember(peerId, nick, sigPub, encPub, role)

fun Profile.copy(
    nick: String? = this.nick,
    displayName: String? = this.displayName,
    surname: String? = this.surname,
    about: String? = this.about,
    birthday: String? = this.birthday,
    avatar: MediaRef? = this.avatar,
    updatedAt: Long = this.updatedAt,
    friends: Int = this.friends,
): Profile = Profile(nick, displayName, surname, about, birthday, avatar, updatedAt, friends)

/**
 * Callers must give kind through chunks; width and height default to 0 and thumb to "", and the
 * first constructor argument is the same constant on every call.
 */
fun MediaRef(
    kind: String,
    mime: String,
    name: String,
    size: Long,
    key: String,
    chunks: List<String>,
    width: Int = 0,
    height: Int = 0,
    thumb: String = "",
): MediaRef = MediaRef(511, kind, mime, name, size, key, chunks, width, height, thumb)

/**
 * A copy that changes any field read by signingBody() keeps the old sig unless a new one is passed
 * too, so verifySignature() on it no longer matches.
 */
fun Post.copy(
    id: String = this.id,
    author: String = this.author,
    authorPub: String = this.authorPub,
    authorName: String = this.authorName,
    ts: Long = this.ts,
    text: String = this.text,
    media: MediaRef? = this.media,
    replyTo: String? = this.replyTo,
    sig: String = this.sig,
    attachments: List<MediaRef> = this.attachments,
    page: String? = this.page,
    editedAt: Long = this.editedAt,
    importSource: String? = this.importSource,
): Post = Post(id, author, authorPub, authorName, ts, text, media, replyTo, sig, attachments, page, editedAt, importSource)

/** PageFactory.createPage with the argument names its Kotlin callers use (hidden = commentsOff). */
fun createPage(
    me: app.vault.Vault,
    title: String,
    about: String,
    handle: String,
    id: String,
    hidden: Boolean,
    avatar: MediaRef?,
): Page = PageFactory.createPage(me, title, about, handle, id, hidden, avatar)

/**
 * Only callId and kind are required; video defaults to false, the remaining fields to null, and
 * the constructor's last argument is always 0.
 */
fun CallSignal(
    callId: String,
    kind: String,
    video: Boolean = false,
    sdp: String? = null,
    candidate: String? = null,
    sdpMid: String? = null,
    sdpMLineIndex: Int? = null,
    reason: String? = null,
): CallSignal = CallSignal(callId, kind, video, sdp, candidate, sdpMid, sdpMLineIndex, reason, 0)
