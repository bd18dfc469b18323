/*
 * Builds one clickable pack row from the theme's palette and typography, which two composition
 * locals supply. The row shows a 48 dp picture of the pack's first item, a weighted text column,
 * and then the caller's trailing content. The modifier order matters: the clip comes before the
 * background so the fill gets rounded corners, and the click comes before the padding so the
 * padded edge is tappable too.
 */
@file:JvmName("StickerPackPreviewKt")

package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.call.PlatformBridge
import app.sync.ClientSession
import app.ui.KlichColors
import app.ui.ThemeKt
import app.ui.TypographySet
import com.velrotix.klich.stickers.PackItem
import com.velrotix.klich.stickers.StickerPack
import media.MediaPreview

/**
 * The getter runs on every access. Its cast is unchecked and erased, so a provider that gives some
 * other type fails only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
private val LocalPalette: CompositionLocal<KlichColors> get() = F0.c1_2.real(ThemeKt.localColors) as CompositionLocal<KlichColors>
/**
 * This works like LocalPalette, but for the typography set.
 */
@Suppress("UNCHECKED_CAST")
private val LocalAppTypography: CompositionLocal<TypographySet> get() = F0.c1_2.real(ThemeKt.localTypography) as CompositionLocal<TypographySet>

/**
 * One sticker or GIF pack in the packs panel (own packs and found ones): the first item's picture,
 * the title over the subtitle (count, owner, adds), and the trailing action the caller gives
 * (add, remove, edit). A tap on the row runs onClick.
 */
@Composable
fun StickerPackPreview(
    session: ClientSession,
    bridge: PlatformBridge,
    pack: StickerPack,
    subtitle: String,
    onClick: () -> Any?,
    trailing: Function2<Any?, Any?, Any?>,
) {
    // Reading .current here ties the row to the theme, so the row recomposes when the theme
    // provides new colors.
    val colors = LocalPalette.current
    val typography = LocalAppTypography.current
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(Color(colors.surface.toULong()))
            .clickable { onClick() }.padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty pack yields null here, and the preview then gets null media.
        val first: PackItem? = pack.items.firstOrNull()
        MediaPreview(session, bridge, first?.media, Modifier.size(48.dp).clip(RoundedCornerShape(10.dp)), 96)
        // With weight(1f), the column takes all the width the picture and trailing content leave,
        // which keeps the trailing action at the row's end.
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(pack.title, color = Color(colors.ink.toULong()), style = typography.body.real, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Unlike the title, the subtitle has no ellipsis, so a long subtitle is cut at one
            // line.
            Text(subtitle, color = Color(colors.muted.toULong()), style = typography.caption.real, maxLines = 1)
        }
        // The trailing content is called by hand with the current composer and 0, and it lays out
        // last in the row.
        trailing.invoke(currentComposer, 0)
    }
}
