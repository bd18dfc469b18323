package app.discovery

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.CompositingStrategy
import app.markdown.Run
import com.velrotix.klich.data.model.Contact

/**
 * Small lambdas without captures (kind 0 holds the content it wraps), picked by kind:
 * 0 the modal sheet's dialog content (composes the sheet content it holds);
 * 6 the microphone permission's result (nothing to do: the user presses again);
 * 8 the scan line's layer (composited offscreen, as the scan overlay's clear cut-out needs);
 * 9, 22 an AnimatedContent's transition (the window's root between the sign-in and the main screen,
 * the sign-in form between its modes): the new content fades in while the old one fades out;
 * 10, 11 the snackbar's slide in from and out to above its own height; 12 the call overlay's slide
 * in from above;
 * 18 a markdown run's text;
 * 23, 24, 25, 26 a sticker grid item spanning the whole line;
 * 29 a contact row's key, its peer id.
 */
class DialogContent @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField val content: Any? = null,
) : a4.c_2, a4.e_2 {
    override fun g(value: Any?): Any? = when (kind) {
        6 -> Unit
        9, 22 -> animation.B_2(animation.H_2.b(null, 1), animation.H_2.c(null, 1)).real
        8 -> {
            (value as graphics.LayerScope).real.compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }
        10, 11, 12 -> -(value as Int)
        18 -> (value as Run).text
        23, 24, 25, 26 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        29 -> (value as Contact).peerId
        else -> throw IllegalArgumentException("DialogContent kind $kind takes no argument")
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(first: Any?, second: Any?): Any? =
        (content as Function2<Any?, Any?, Any?>).invoke(first, second)
}
