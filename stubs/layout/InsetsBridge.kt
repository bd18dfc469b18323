// Kotlin side of the window insets stand-ins (layout.InsetsElement, box.Insets): the insets paddings Java can't build
// (WindowInsetsSides is a value class; the insets getters are composable).
@file:JvmName("InsetsBridge")

package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.mandatorySystemGestures
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.foundation.layout.tappableElement
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** The insets of the types in the mask (WindowInsetsCompat.Type bits: 1 status bars, 2 navigation bars, 4 caption bar,
 * 8 ime, 16 system gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout), joined. */
@Composable
private fun insetsOf(types: Int): WindowInsets {
    var insets = WindowInsets(0, 0, 0, 0)
    if (types and 1 != 0) insets = insets.union(WindowInsets.statusBars)
    if (types and 2 != 0) insets = insets.union(WindowInsets.navigationBars)
    if (types and 4 != 0) insets = insets.union(WindowInsets.captionBar)
    if (types and 8 != 0) insets = insets.union(WindowInsets.ime)
    if (types and 16 != 0) insets = insets.union(WindowInsets.systemGestures)
    if (types and 32 != 0) insets = insets.union(WindowInsets.mandatorySystemGestures)
    if (types and 64 != 0) insets = insets.union(WindowInsets.tappableElement)
    if (types and 128 != 0) insets = insets.union(WindowInsets.displayCutout)
    return insets
}

/** The sides of a WindowInsetsSides mask (Start 9, End 6, Left 10, Right 5, Top 16, Bottom 32), from the named
 * sides the mask holds whole; null when it holds none. */
private fun sidesOf(mask: Int): WindowInsetsSides? {
    val named = listOf(9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End, 10 to WindowInsetsSides.Left,
        5 to WindowInsetsSides.Right, 16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom)
    var sides: WindowInsetsSides? = null
    for ((bits, side) in named) {
        if (mask and bits == bits) sides = if (sides == null) side else sides + side
    }
    return sides
}

/** windowInsetsPadding(insets of the types, only the sides). */
fun insetsPadding(types: Int, sides: Int): Modifier = Modifier.composed {
    val only = sidesOf(sides)
    Modifier.windowInsetsPadding(if (only == null) WindowInsets(0, 0, 0, 0) else insetsOf(types).only(only))
}
