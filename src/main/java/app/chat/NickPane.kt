@file:JvmName("NickPaneKt")

package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.chat.ui2.ProfileSetupContent
import app.functional.Producer
import app.sync.ClientSession
import app.ui.EmojiPickerKt
import app.ui.KlichColors
import app.ui.ThemeKt
import runtime.MutableState

/**
 * The nicks sheet the profile form's nick row opens: the nick card (ProfileSetupContent kind 0: the nicks
 * held, those being registered, the input for a new one and its add button). What is typed is checked
 * against the registry as it changes, as the card reads it: null while checking, "" when free, else why not.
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
}
