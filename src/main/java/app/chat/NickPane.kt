@file:JvmName("NickPaneKt")

package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.chat.ui2.ConfirmDialogAction
import app.chat.ui2.JoinNickAction
import app.chat.ui2.ProfileSetupContent
import app.functional.Producer
import app.i18n.Messages
import app.sync.ClientSession
import app.ui.EmojiPickerKt
import app.ui.KlichColors
import app.ui.ThemeKt
import runtime.MutableState

/**
 * The nicks sheet the profile form's nick row opens: the nick card (ProfileSetupContent kind 0: the nicks
 * held, those being registered, the input for a new one and its add button). What is typed is checked
 * against the registry as it changes, as the card reads it: null while checking, "" when free, else why not.
 * A nick put into toRelease (its release row) or toPrimary (an extra nick's row) is asked about, then
 * released on the ledger or made the primary one; why not shows as the card's other errors do.
 */
@Composable
fun NickPane(session: ClientSession, onDismiss: Producer) {
    val composer = F0.r_2.of(currentComposer)
    val colors = composer.l(ThemeKt.localColors) as KlichColors
    val scope = F0.d_2.B(composer)
    val status = F0.d_2.w(session.nickStatus, composer)
    val connection = F0.d_2.w(session.connection, composer)
    val toPrimary = remember { F0.d_2.R(null) }
    val toRelease = remember { F0.d_2.R(null) }
    val refreshes = remember { F0.d_2.R(0) }
    val input = remember { F0.d_2.R("") }
    val error = remember { F0.d_2.R(null) }
    val check = remember { F0.d_2.R(null) }
    val typed = input.value as String
    LaunchedEffect(typed) {
        check.value = null
        if (typed.length >= 3) check.value = session.checkNicknameAvailable(typed) ?: ""
    }
    val card = ProfileSetupContent(colors, session, onDismiss, status as MutableState, connection as MutableState, session.ownBlockList(),
        session.registeredNicks(), toPrimary, toRelease, refreshes, scope, input, error, check)
    EmojiPickerKt.ModalSheet({ onDismiss.produce() }, false, true, 0L, null, N0.g_2.b(1545027228, card, composer), composer, 0, 24)
    val releasing = toRelease.value as String?
    if (releasing != null) {
        ChatUi.confirmDialog(O3.B_2.M("Освободить @{0}", releasing), Messages.get("Освободить"), Producer {
            toRelease.value = null
            try { session.releaseNick(releasing) } catch (e: Exception) { error.value = e.message }
            N3.A_2.a
        }, Producer { toRelease.value = null; N3.A_2.a }, null, N0.g_2.b(1545031322, ConfirmDialogAction(colors, 5), composer), composer, 0, 16)
    }
    val primary = toPrimary.value as String?
    if (primary != null) {
        ChatUi.confirmDialog(O3.B_2.M("Сделать @{0} основным", primary), Messages.get("Сделать основным"), Producer {
            toPrimary.value = null
            JoinNickAction(primary, session, error, error).produce()
        }, Producer { toPrimary.value = null; N3.A_2.a }, null, N0.g_2.b(1545035418, ConfirmDialogAction(colors, 6), composer), composer, 0, 16)
    }
}
