package com.velrotix.klich

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import app.sync.AppSession
import app.sync.ClientSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's window. The screens come later: for now it shows what the app holds, and follows
 * the session as it opens and closes.
 */
class MainActivity : Activity() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val core = (application as KlichApp).core
        status = TextView(this)
        setContentView(status)
        scope.launch {
            core.sessionSlotRef.collect { session ->
                val text = describe(core, session)
                runOnUiThread { status.text = text }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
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
