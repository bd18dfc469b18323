package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.contacts.ContactListViewModel
import app.i18n.label
import app.i18n.translate
import app.i18n.translateFormat
import app.icons.AddContactIcon
import app.main.AppRoot
import app.model.ContactEntry
import app.model.ContactItem
import com.velrotix.klich.KlichApp
import com.velrotix.klich.MainActivity
import com.velrotix.klich.data.model.Contact

/** Hosts [content] as a slot. */
internal fun contentSlot(content: @Composable () -> Unit): @Composable () -> Unit = {
    content()
}

/** Label of the button that shows or hides the ciphertext. */
internal fun cipherToggleLabel(showCipher: MutableState<Boolean>): @Composable () -> Unit = {
    Text(
        translate(
            if (showCipher.value) {
                "\u0421\u043a\u0440\u044b\u0442\u044c \u0448\u0438\u0444\u0440\u043e\u0442\u0435\u043a\u0441\u0442"
            } else {
                "\u041a\u0430\u043a \u0432\u0438\u0434\u044f\u0442 \u0443\u0437\u043b\u044b (\u0448\u0438\u0444\u0440\u043e\u0442\u0435\u043a\u0441\u0442)"
            }
        )
    )
}

/** Label of the action that merges with the confirmed [contact]. */
internal fun mergeContactLabel(contact: Contact): @Composable () -> Unit = {
    Text(
        translateFormat(
            "\u041e\u0431\u044a\u0435\u0434\u0438\u043d\u0438\u0442\u044c \u0441 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d\u043d\u044b\u043c @{0}",
            contact.handle
        )
    )
}

/** Button that starts adding a new contact. */
internal fun newContactButton(viewModel: ContactListViewModel): @Composable () -> Unit = {
    ActionButton(
        label("\u041d\u043e\u0432\u044b\u0439 \u043a\u043e\u043d\u0442\u0430\u043a\u0442"),
        { viewModel.onNewContact() },
        icon = AddContactIcon,
    )
}

/** Avatar of [entry] at size 36. */
internal fun contactAvatar(entry: ContactEntry): @Composable () -> Unit = {
    Avatar(entry.did, entry.nick, 36, avatarUrl = entry.avatarUrl)
}

/** Note shown for [item], styled with the app's theme locals. */
internal fun keepHistoryNote(item: ContactItem): @Composable () -> Unit = {
    Text(
        translateFormat(
            "O2 {0}. \u041f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0430 \u0438 \u043a\u043b\u044e\u0447\u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f.",
            item.contact.handle
        ),
        style = LocalAppTypography.current.small,
        color = LocalAppColors.current.muted,
    )
}

/** Root content of [activity]. */
internal fun mainContent(activity: MainActivity): @Composable () -> Unit = {
    val core = (activity.application as KlichApp).core
    AppRoot(core, activity.platform, activity.launchState)
}
