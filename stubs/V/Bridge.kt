// Kotlin bridge for V.a: the Key of a native key code (desktop Compose keys are AWT key codes), whose value class
// Java cannot build.
@file:JvmName("KeyBridge")

package V

import androidx.compose.ui.input.key.Key

@JvmName("key")
fun key(nativeKeyCode: Int): Key = Key(nativeKeyCode)
