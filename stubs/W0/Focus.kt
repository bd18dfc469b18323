// Kotlin bridge for W0.p_2: FocusRequester.requestFocus (its focus direction is a value class Java cannot pass).
@file:JvmName("Focus")

package W0

import androidx.compose.ui.focus.FocusRequester

fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()
