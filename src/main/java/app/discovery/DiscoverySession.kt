package app.discovery

import app.vault.Codecs
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The old device's side of the Wi-Fi account transfer. It shows a 6-digit code, announces
 * "o2x|port|token|name" on the transfer port every second (broadcastSender) and answers on a TCP
 * server socket: a request line that is the HMAC of the code (TransferRequest on the new device)
 * gets "ok " and the transfer text sealed under the code and the token. One good answer makes it
 * DONE; 5 wrong codes, or timeoutMs with nobody done, make it CLOSED.
 *
 * @param transferText what the new device receives: the session's account export.
 * @param name the account's name, shown on the new device as "@name".
 */
class DiscoverySession(
    scope: CoroutineScope,
    private val transferText: String,
    val name: String,
    val timeoutMs: Long = 5 * 60_000L,
) {
    /** The 6 digits the user reads off this screen and types on the new device; never sent. */
    @JvmField
    val code: String = TransferCrypto.secureRandom.nextInt(1_000_000).toString().padStart(6, '0')

    /** Announced with the port: the HMAC message and the key derivation take it with the code. */
    val token: String = Codecs.toHex(ByteArray(16).also { TransferCrypto.secureRandom.nextBytes(it) })

    private val mutableState = MutableStateFlow(DiscoveryState.WAITING)
    val state: StateFlow<DiscoveryState> = mutableState

    private val server = ServerSocket(0)
    private var wrongCodes = 0

    init {
        val startedAt = System.currentTimeMillis()
        scope.launch(Dispatchers.IO) { broadcastSender(server, this@DiscoverySession, startedAt) }
        scope.launch(Dispatchers.IO) { serve(this) }
    }

    /** The announcements stopped while still waiting: the time is up and the transfer closes. */
    fun onBroadcastEnded() {
        mutableState.compareAndSet(DiscoveryState.WAITING, DiscoveryState.CLOSED)
    }

    /** One request at a time; the 1 s accept timeout lets the loop see a state change or a cancel. */
    private fun serve(scope: CoroutineScope) {
        server.soTimeout = 1000
        try {
            while (scope.isActive && state.value == DiscoveryState.WAITING) {
                val socket = try {
                    server.accept()
                } catch (e: SocketTimeoutException) {
                    continue
                }
                socket.use { answer(it) }
            }
        } finally {
            server.close()
        }
    }

    private fun answer(socket: Socket) {
        socket.soTimeout = 10_000
        val line = runCatching {
            BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8)).readLine()
        }.getOrNull() ?: return
        // The new device keys the HMAC with the code and signs token + "|client".
        val expected = TransferCrypto.hmacSha256(code, "$token|client")
        if (MessageDigest.isEqual(line.trim().toByteArray(Charsets.UTF_8), expected.toByteArray(Charsets.UTF_8))) {
            // Only a session still waiting answers, so a closed one never hands the account over.
            if (mutableState.compareAndSet(DiscoveryState.WAITING, DiscoveryState.DONE)) {
                socket.getOutputStream().write("ok ${seal()}\n".toByteArray(Charsets.UTF_8))
                socket.getOutputStream().flush()
            }
        } else {
            // A wrong code gets no reply line, which the new device reads as a refusal; the fifth
            // wrong code closes the transfer.
            if (++wrongCodes >= 5) mutableState.compareAndSet(DiscoveryState.WAITING, DiscoveryState.CLOSED)
        }
    }

    /** Base64 of nonce(12) ‖ AES-GCM ciphertext and tag, as TransferCrypto.decryptPayload opens it. */
    private fun seal(): String {
        val nonce = ByteArray(12).also { TransferCrypto.secureRandom.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(TransferCrypto.deriveKey(code, token), "AES"), GCMParameterSpec(128, nonce))
        return Base64.getEncoder().encodeToString(nonce + cipher.doFinal(transferText.toByteArray(Charsets.UTF_8)))
    }
}
