package content

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.KlichColors

/**
 * AppTheme's content: the Material [colorScheme] and [typography] (the real ones behind the
 * stand-ins ThemeKt builds) around [content], with the palette's ink as the content colour.
 */
@Composable
internal fun MaterialContent(colorScheme: Any?, typography: Any?, colors: KlichColors, content: Function2<Any?, Any?, Any?>) {
    MaterialTheme(colorScheme = F0.d_2.unwrap(colorScheme) as ColorScheme, typography = F0.d_2.unwrap(typography) as Typography) {
        CompositionLocalProvider(LocalContentColor provides Color(colors.ink.toULong())) {
            content.invoke(currentComposer, 0)
        }
    }
}
