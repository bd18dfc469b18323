// Kotlin bridge for e1.b_2: performHapticFeedback takes a value class Java cannot pass by name.
@file:JvmName("Haptics")

package e1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

@JvmName("perform")
fun perform(feedback: HapticFeedback, type: HapticFeedbackType) = feedback.performHapticFeedback(type)
