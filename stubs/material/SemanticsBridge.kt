// Bridge for material.ContentDescriptionSetter: Image's semantics (contentDescription and Role.Image; role is a
// value class Java cannot set).
@file:JvmName("SemanticsBridge")

package material

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

fun imageSemantics(receiver: SemanticsPropertyReceiver, description: String) {
    receiver.contentDescription = description
    receiver.role = Role.Image
}
