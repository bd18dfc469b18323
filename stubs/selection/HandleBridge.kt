// Helper of the selection handle stand-ins (Kotlin, for the Offset value class Java cannot reach): whether a handle
// position is specified. Not a library name.
@file:JvmName("HandleBridge")

package selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

fun isSpecified(position: Long): Boolean = Offset(position).isSpecified
