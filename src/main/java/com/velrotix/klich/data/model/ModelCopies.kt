package com.velrotix.klich.data.model

import com.velrotix.klich.common.model.MediaRef
import com.velrotix.klich.common.model.Profile
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.stickers.StickerPack

// The data classes' copy and default arguments as Kotlin callers use them (the Java classes keep
// them as copy/mask constructors, which Kotlin cannot call with named arguments). Parameter names
// are the field names.

fun Contact(
    peerId: String,
    nick: String,
    sigPub: String,
    encPub: String,
    status: ContactStatus,
    addedAt: Long,
    nodes: List<*> = emptyList<String>(),
): Contact = Contact(peerId, nick, sigPub, encPub, status, addedAt, nodes, null, 0)

fun Contact.copy(
    peerId: String = this.peerId,
    nick: String = this.nick,
    sigPub: String = this.sigPub,
    encPub: String = this.encPub,
    status: ContactStatus = this.status,
    addedAt: Long = this.addedAt,
    nodes: List<*> = this.nodes,
    profile: Profile? = this.profile,
): Contact = Contact(peerId, nick, sigPub, encPub, status, addedAt, nodes, profile, 0)

fun ChatMessage.copy(
    messageId: String = this.messageId,
    chatId: String = this.chatId,
    senderId: String = this.senderId,
    mine: Boolean = this.mine,
    timestamp: Long = this.timestamp,
    type: String = this.type,
    text: String? = this.text,
    media: MediaRef? = this.media,
    amount: Long? = this.amount,
    status: MessageStatus = this.status,
    envelopeId: String? = this.envelopeId,
    ackHash: String? = this.ackHash,
    cipher: String = this.cipher,
    edited: Boolean = this.edited,
    forwarded: String? = this.forwarded,
    replyRef: ReplyRef? = this.replyRef,
): ChatMessage =
    ChatMessage(messageId, chatId, senderId, mine, timestamp, type, text, media, amount, status, envelopeId, ackHash, cipher, edited, forwarded, replyRef, 0)

fun Settings.copy(
    mode: NetMode = this.mode,
    theme: ThemeMode = this.theme,
    nodes: List<String> = this.nodes,
    learnedNodes: List<String> = this.learnedNodes,
    nick: String = this.nick,
    autoDownloadMb: Int = this.autoDownloadMb,
    seeded: Boolean = this.seeded,
    seededNodes: List<String> = this.seededNodes,
    deviceId: String = this.deviceId,
    historyAsked: Boolean = this.historyAsked,
    profile: Profile = this.profile,
    palette: String = this.palette,
    notifySound: Boolean = this.notifySound,
    notifyVibrate: Boolean = this.notifyVibrate,
    chatBackdrop: String = this.chatBackdrop,
    language: String = this.language,
    devices: List<DeviceInfo> = this.devices,
    following: List<String> = this.following,
    founderFollowed: Boolean = this.founderFollowed,
    founderFollowed2: Boolean = this.founderFollowed2,
    founderFollowed3: Boolean = this.founderFollowed3,
    founderFollowed4: Boolean = this.founderFollowed4,
    renamedFrom: String = this.renamedFrom,
    keyChanges: List<String> = this.keyChanges,
    callSetupDismissed: Boolean = this.callSetupDismissed,
    merges: List<String> = this.merges,
    mergeKept: List<String> = this.mergeKept,
    subsSynced: Boolean = this.subsSynced,
    subsSynced2: Boolean = this.subsSynced2,
    sourcesAsked: Boolean = this.sourcesAsked,
    pickedSources: List<PickedSource> = this.pickedSources,
    stickerPacks: List<StickerPack> = this.stickerPacks,
    wifiDirect: Boolean = this.wifiDirect,
    bluetooth: Boolean = this.bluetooth,
    nickRegistered: Boolean = this.nickRegistered,
    recentPackIds: List<String> = this.recentPackIds,
): Settings =
    Settings(
        mode, theme, nodes, learnedNodes, nick, autoDownloadMb, seeded, seededNodes, deviceId, historyAsked, profile,
        palette, notifySound, notifyVibrate, chatBackdrop, language, devices, following, founderFollowed,
        founderFollowed2, founderFollowed3, founderFollowed4, renamedFrom, keyChanges, callSetupDismissed, merges,
        mergeKept, subsSynced, subsSynced2, sourcesAsked, pickedSources, stickerPacks, wifiDirect, bluetooth,
        nickRegistered, recentPackIds,
    )

/** Settings with every field at its default. */
fun Settings(): Settings = Settings(ThemeMode.SYSTEM, emptyList<String>(), false, "mono", 2118)
