package com.velrotix.klich

import activity.ActivityHost
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.call.PlatformBridge
import app.functional.Transform
import app.chat.ui.UiHelpersKt
import app.sync.AppSession
import app.sync.ClientSession
import social.ChatStack

/**
 * The app's window: its content is the app's root screen, UiHelpersKt.AppTheme over the core, this
 * activity's platform bridge and the screens' navigation stack.
 */
class MainActivity : ActivityHost() {

    lateinit var platformBridge: PlatformBridge

    /** Where the gallery's pick goes; set before mediaPicker opens. */
    @JvmField var pickCallback: Transform? = null

    /** The gallery picker for images: what is picked goes to pickCallback. */
    @JvmField val mediaPicker = result.ResultLauncher { platformBridge.pickImages { pickCallback?.apply(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val core = (application as KlichApp).core
        platformBridge = PlatformBridge(this)
        setContent {
            val chatStack = remember { ChatStack() }
            UiHelpersKt.AppTheme(core, platformBridge, chatStack, F0.r_2.of(currentComposer), 0)
        }
    }

    /** Asks for the permissions that are missing; onResult gets each permission with whether it is granted. */
    fun launch(permissions: List<String>, onResult: Function1<Any?, Any?>) = platformBridge.requestPermissions(permissions, onResult)

    fun requestPermissions(permissions: List<String>, onResult: Function1<Any?, Any?>) = platformBridge.requestPermissions(permissions, onResult)

    /** Records a video with the camera app; onVideo gets its uri, or null when none was taken. */
    fun execute(onVideo: Transform) = platformBridge.captureVideo { onVideo.apply(it) }

    @Deprecated("results come back through the platform bridge")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!platformBridge.onActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (!platformBridge.onRequestPermissionsResult(requestCode, permissions, grantResults)) super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Android's back press, passed on to the screens' back handlers")
    override fun onBackPressed() {
        if (!platformBridge.onBack()) super.onBackPressed()
    }

    companion object {
        /** Read by the code that needs this class set up first. */
        @JvmField var initialFlag = 0

        /** What the app holds: signed in or not, own nick and id, contacts and chats. */
        @JvmStatic
        fun describe(core: AppSession, session: ClientSession?): String {
            val vault = core.vault
            if (session == null) {
                return if (vault.vaultStorage.exists()) "account on this device, signed out" else "no account on this device"
            }
            val out = StringBuilder()
            out.append("signed in as @").append(vault.nick).append(" (").append(vault.getAccountInfo().peerId).append(")\n")
            val contacts = session.contacts.items.value
            out.append("contacts: ").append(contacts.size).append('\n')
            for (contact in contacts) {
                out.append("  @").append(contact.nick).append(' ').append(contact.status).append(" (").append(contact.peerId).append(")\n")
            }
            val chats = session.messages.messagesByChat
            out.append("chats: ").append(chats.size).append('\n')
            for ((chat, messages) in chats) {
                out.append("  ").append(chat).append(": ").append(messages.size).append(" messages\n")
            }
            return out.toString()
        }
    }
}
