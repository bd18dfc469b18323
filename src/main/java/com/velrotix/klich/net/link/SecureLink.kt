package com.velrotix.klich.net.link

import app.vault.Codecs
import app.vault.Vault
import com.velrotix.klich.common.model.ContactCard
import crypto.CryptoUtils
import java.io.IOException
import java.security.KeyPair
import json.JsonFormat
import kotlinx.serialization.KSerializer
import net.valsarex.SecureChannel
import net.valsarex.Transport

/**
 * The link handshake. Each side sends Hello{card, caps, sig}: its signed ContactCard, its capabilities
 * and a signature by the card's key over "hello/v1", its peer id and its caps. Each checks the other's
 * card and Hello signature. The record keys come from ECDH between the two cards' encryption keys,
 * salted with both Hello signatures (fresh on every link), one key per direction.
 */
object SecureLink {
  @Suppress("UNCHECKED_CAST")
  private val helloSerializer = `SecureLink$Hello`.Companion.serializer() as KSerializer<`SecureLink$Hello`>

  private fun signingText(card: ContactCard, caps: List<*>): ByteArray =
    ("hello/v1\n" + card.peerId + "\n" + caps.joinToString(",")).toByteArray(Charsets.UTF_8)

  /**
   * Runs the handshake on [transport] and returns the SecureChannel on it, with the peer's card as
   * remote. Throws IOException when the peer's card or Hello signature does not verify, or when
   * [expectedPeerId] is given and the card names another peer.
   */
  suspend fun handshake(vault: Vault, transport: Transport, isClient: Boolean, expectedPeerId: String?): SecureChannel {
    val card = vault.getContactCard()
    val caps = emptyList<String>()
    val sig = Codecs.toBase64(vault.sign(signingText(card, caps)))
    transport.send(JsonFormat.json.encodeToString(helloSerializer, `SecureLink$Hello`(card, caps, sig)).toByteArray(Charsets.UTF_8))

    val bytes = transport.read() ?: throw IOException("closed during handshake")
    val hello = JsonFormat.json.decodeFromString(helloSerializer, String(bytes, Charsets.UTF_8))
    val remote = hello.card ?: throw IOException("no card")
    if (!remote.verifySignature()) throw IOException("bad card signature")
    val helloSig = Codecs.fromBase64(hello.sig)
    if (!CryptoUtils.verifySignature(Codecs.fromBase64(remote.sigPub), signingText(remote, hello.caps), helloSig)) {
      throw IOException("bad hello signature")
    }
    if (expectedPeerId != null && remote.peerId != expectedPeerId) throw IOException("not the peer dialled")

    val keys = vault.encryptionKeys ?: throw IllegalArgumentException("WalletAccount not unlocked")
    val shared = CryptoUtils.deriveSharedSecret((keys.value as KeyPair).private, Codecs.fromBase64(remote.encPub))
    val ownSig = Codecs.fromBase64(sig)
    val salt = if (isClient) CryptoUtils.sha256(ownSig, helloSig) else CryptoUtils.sha256(helloSig, ownSig)
    val toServer = CryptoUtils.deriveKey("link/v1 client", shared, salt, 32)
    val toClient = CryptoUtils.deriveKey("link/v1 server", shared, salt, 32)
    shared.fill(0)
    val channel = if (isClient) SecureChannel(transport, toServer, toClient) else SecureChannel(transport, toClient, toServer)
    channel.remote = remote
    return channel
  }
}
