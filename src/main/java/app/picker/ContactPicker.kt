@file:JvmName("ContactPickerKt")

package app.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.Messages
import app.sync.ClientSession
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.ContactStatus

/**
 * The contact picker a post is forwarded with: the accepted contacts other than the current user,
 * by their shown name; a tap hands the contact's id to [onPick], cancel or a tap outside calls
 * [onDismiss].
 */
@Composable
fun ContactPicker(currentUserId: String, contacts: List<*>, onPick: (String) -> Unit, onDismiss: () -> Unit) {
    val choices = contacts.filterIsInstance<Contact>()
        .filter { it.status == ContactStatus.ACCEPTED && it.peerId != currentUserId }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(Messages.localize("Отмена")) } },
        title = { Text(Messages.localize("Переслать")) },
        text = {
            LazyColumn(Modifier.heightIn(max = 360.dp)) {
                items(choices, key = { it.peerId }) { contact ->
                    Text(
                        ClientSession.displayName(contact),
                        Modifier.fillMaxWidth().clickable { onPick(contact.peerId) }.padding(vertical = 12.dp),
                    )
                }
            }
        },
    )
}
