/*
 * Checks the update path against a local HTTP server that serves whatever manifest text a test has
 * set. Each test makes a P-256 key pair, signs the app's canonical message for a chosen version
 * code, and builds a SessionState from the server URL and base64 public key. The cases cover a
 * newer signed manifest, a foreign key, a tampered signed code, an unsigned versionCode, and a
 * blank URL.
 */
package app.session

import app.vault.Codecs
import com.sun.net.httpserver.HttpServer
import com.velrotix.klich.common.crypto.`UpdateSigning$Signed`
import crypto.CryptoUtils
import java.net.InetSocketAddress
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

/** Job 43: the update check fetches a signed manifest over HTTP, verifies it, compares versions, sets the state. */
class UpdateCheckTest {
    private lateinit var server: HttpServer
    @Volatile private var manifest = ""
    /**
     * 64 hex characters, the length of a SHA-256 digest; the offered info is expected to carry it
     * lower-cased.
     */
    private val apkHash = "AB".repeat(32)

    @Before
    fun start() {
        // Port 0 binds a free port and backlog 0 leaves the queue length to the system default;
        // url reads the bound port back.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/dl/manifest.json") { ex ->
            val body = manifest.toByteArray()
            // The declared length must equal the bytes written; an empty manifest gives 0, which
            // this API treats as chunked.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private val url get() = "http://127.0.0.1:${server.address.port}/dl/manifest.json"

    private fun keyPair(): KeyPair {
        // The BC provider must be registered before the provider-named lookups here and in
        // signedManifest, or they throw NoSuchProviderException.
        CryptoUtils.registerBouncyCastle()
        val gen = KeyPairGenerator.getInstance("EC", "BC")
        gen.initialize(ECGenParameterSpec("secp256r1"))
        return gen.generateKeyPair()
    }

    private fun publicB64(kp: KeyPair) = Codecs.toBase64(CryptoUtils.encodePublicKey(kp.public))

    /** A manifest whose `signed` block is signed by [kp] over the app's canonical message; [plainCode] is unsigned. */
    private fun signedManifest(kp: KeyPair, code: Int, plainCode: Int = code, signedCode: Int = code): String {
        // Only signedCode enters the signed message, so code 42 with signedCode 41 gives a block
        // whose signature does not verify; plainCode goes only into the top-level versionCode,
        // outside the signature.
        val message = `UpdateSigning$Signed`(3 or 4, signedCode, "1.$signedCode", apkHash, "", "").canonicalMessage()
        // PLAIN-ECDSA is Bouncy Castle's raw r and s encoding rather than DER.
        val sig = Signature.getInstance("SHA256withPLAIN-ECDSA", "BC").run {
            initSign(kp.private); update(message.toByteArray()); sign()
        }
        return """{"versionCode":$plainCode,"versionName":"1.$plainCode",
            "signed":{"versionCode":$code,"versionName":"1.$code","android":"$apkHash","sig":"${Codecs.toBase64(sig)}"},
            "android":{"url":"app-$code.apk","sha256":"$apkHash","size":1234}}"""
    }

    @Test
    fun job43_signedNewerManifestIsOfferedThroughTheCheck() = runBlocking {
        val kp = keyPair()
        manifest = signedManifest(kp, 42)
        val updater = SessionState(url, publicB64(kp))
        UpdateCheck(updater).combine(this)
        val state = updater.state.value
        assertTrue("state $state", state is UpdateAvailable)
        val info = (state as UpdateAvailable).info
        assertEquals(42, info.versionCode)
        assertEquals("1.42", info.versionName)
        // the relative apk url resolves against the manifest's address
        assertEquals("http://127.0.0.1:${server.address.port}/dl/app-42.apk", info.url)
        assertEquals(apkHash.lowercase(), info.sha256)
        assertEquals(1234L, info.size)
        // A positive lastCheck shows the check stored when it ran.
        assertTrue(updater.lastCheck.value > 0)
    }

    @Test
    fun job43_manifestNotSignedByTheAppKeyIsRefused() = runBlocking {
        manifest = signedManifest(keyPair(), 42)
        // A second keyPair() call gives a different key, so the manifest's signature fails against
        // the configured public key.
        val updater = SessionState(url, publicB64(keyPair()))
        try {
            updater.fetchUpdateInfo()
            fail("a manifest signed by another key was taken")
        } catch (e: IllegalStateException) {
            assertEquals("подпись обновления не сходится", e.message)
        }
        // the user's forced check drops the failure and offers nothing
        ForceUpdateCheck(updater).combine(this)
        assertEquals(UpdateIdle, updater.state.value)
    }

    @Test
    fun job43_alteredVersionAndUnsignedFieldsDoNotPass() = runBlocking {
        val kp = keyPair()
        // signed over 41, the block claims 42: the signature does not match
        manifest = signedManifest(kp, 42, signedCode = 41)
        val updater = SessionState(url, publicB64(kp))
        assertTrue(runCatching { updater.fetchUpdateInfo() }.isFailure)
        // signed 41 with a plain versionCode 99: the signed code counts, and 41 is not newer
        manifest = signedManifest(kp, 41, plainCode = 99)
        assertNull(updater.fetchUpdateInfo())
        // With no update found, the version task returns its text for that case and the state
        // stays idle.
        assertEquals("У вас последняя версия", LoadVersionTask(updater).combine(this))
        assertEquals(UpdateIdle, updater.state.value)
    }

    @Test
    fun job43_blankUrlMeansNoCheck() = runBlocking {
        val updater = SessionState("", "")
        assertEquals("Эта сборка не обновляется сама", LoadVersionTask(updater).combine(this))
        // fetch(true) also returns null for a blank URL.
        assertNull(updater.fetch(true))
    }
}
