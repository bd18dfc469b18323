// Bridge for the text field stand-ins (t0.*): KeyboardOptions with one keyboard type (a value class Java passes as
// its int) and every other option at its default.
@file:JvmName("TextFieldBridge")

package t0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

@JvmName("keyboardOptions")
fun keyboardOptions(keyboardType: KeyboardType): KeyboardOptions = KeyboardOptions(keyboardType = keyboardType)
