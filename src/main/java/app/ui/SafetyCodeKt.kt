/*
 * Draws identity pictures in Compose: avatar circles, a radial dot fingerprint of a signature key,
 * a mirrored identicon grid, a three-dot mark that can pulse, and QR codes. Peer ids and key bytes
 * are hashed with sha256, and the hash bytes pick colours, positions and sizes, so the same input
 * draws the same picture. computeSafetyNumber turns two public keys into a 60-digit code, and
 * safetyNumberDisplay shows a code as a QR that can switch between a short and a full code.
 * renderQrCode encodes and caches the matrix, then drawQrModules draws dots and finder squares
 * with drawMark in a cleared centre. Theme colours and type styles are read from composition
 * locals inside the composables.
 */
@file:JvmName("SafetyCodeKt")

package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.vault.Codecs
import crypto.CryptoUtils
import app.i18n.I18n
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import java.math.BigInteger
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Matches "O2" or "O₂" only when no letter or digit sits directly before or after it, so "O2
 * level" matches but "CO2" and "O2x" do not.
 */
val subscriptPattern: Regex = Regex("(?<![\\p{L}\\d])O[2\u2082](?![\\p{L}\\d])")

// The theme's colours and styles (ThemeKt's locals), and the light colours the QR code is always
// drawn in. The colours are packed Color values.
@Suppress("UNCHECKED_CAST")
private val LocalPalette: CompositionLocal<KlichColors> get() = F0.c1_2.real(ThemeKt.localColors) as CompositionLocal<KlichColors>
/**
 * Same lookup as LocalPalette, for the type styles used by the avatar initial and the toggle
 * label.
 */
@Suppress("UNCHECKED_CAST")
private val LocalAppTypography: CompositionLocal<TypographySet> get() = F0.c1_2.real(ThemeKt.localTypography) as CompositionLocal<TypographySet>
/**
 * Read by renderQrCode, so QR codes keep the light ink and surface colours even when the theme is
 * dark.
 */
private val DefaultPalette: KlichColors get() = ThemeKt.lightPalette

@Composable
fun peerCard(
    nick: String,
    peerId: String,
    size: Float,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    image: ImageBitmap? = null,
) {
    val theme = LocalPalette.current
    // Hashed once per peerId, so a peer keeps the same background and identicon across
    // recompositions.
    val seed = remember(peerId) { CryptoUtils.sha256(peerId.toByteArray(Charsets.UTF_8)) }
    val palette = if (theme.isDark) listOf(Color(4294243570L), Color(4292269779L), Color(4289769645L), Color(4282006076L)) else listOf(Color(4278913804L), Color(4281216560L), Color(4283782490L), Color(4292532950L))
    // The first hash byte, read as unsigned, picks one of the four colours. For example 0xA7 is
    // 167, and 167 mod 4 = 3 picks the last colour.
    val bg = palette[(seed[0].toInt().and(255)).rem(palette.size)]
    // Relative luminance of the background picks a dark or a light initial.
    val lightBg = bg.red * 0.2126f + bg.green * 0.7152f + bg.blue * 0.0722f > 0.5f
    // When highlighted, the circle shrinks to 82% so the identicon drawn behind it shows around
    // the edge. For example, size 48 gives a 39.36 dp circle.
    val shown = if (highlighted) size * 0.82f else size
    Box(modifier.size(size.dp), contentAlignment = Alignment.Center, content = {
        if (highlighted) {
            // Drawn first and at full size, so the circle below covers its middle.
            identiconView(seed, Color(theme.ink.toULong()), modifier = Modifier.size(size.dp))
        }
        Box(modifier = Modifier.size(shown.dp).clip(CircleShape).background(bg), contentAlignment = Alignment.Center, content = {
            image?.let { bmp ->
                Image(painter = BitmapPainter(bmp), contentDescription = nick, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            } ?: run {
                // Uses the first character of the trimmed nick, uppercased with Locale.ROOT so the
                // result does not depend on the device language. A blank nick shows a middle dot.
                val initial = nick.trim().let { trimmed ->
                    if (trimmed.isNotEmpty()) trimmed.get(0).toString().uppercase(Locale.ROOT) else "\u00b7"
                }
                // The font size is 42% of the circle, so a 40 dp circle gets a 16.8 sp letter.
                Text(
                    text = initial,
                    color = if (lightBg) Color(4278913804L) else Color(4294440949L),
                    style = LocalAppTypography.current.title.real.copy(fontSize = (shown * 0.42f).sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp),
                )
            }
        })
    })
}

@Composable
fun signatureKeyView(sigPubB64: String, modifier: Modifier) {
    val palette = LocalPalette.current
    // Undecodable keys fall back to zero bytes; the hash is appended for more visual entropy.
    val fp = remember<ByteArray>(sigPubB64) {
        // The 33 zero bytes still go through the hash on the next line, so an undecodable key
        // draws a fixed pattern.
        val raw = runCatching { Codecs.fromBase64(sigPubB64) }.getOrDefault(ByteArray(33))
        val padded = raw + CryptoUtils.sha256(raw)
        padded
    }
    Canvas(modifier) {
        // r is a tenth of the shorter side. The backdrop circle of radius 5r fills the canvas, and
        // the dots lie between r and 4r from the centre.
        val r = size.minDimension / 10f
        val dot = r.times(0.22f)
        val fore = if (palette.isDark) Color(4292269779L) else Color(4283782490L)
        val center = Offset(size.width.div(other = 2f), size.height.div(other = 2f))
        drawCircle(if (palette.isDark) Color(4279374354L) else Color(4293454315L), r.times(5f), center)
        drawCircle(fore, dot.times(2f), center)
        fp.forEachIndexed { idx, b ->
            val byte = b.toInt().and(255)
            // Bytes are spaced evenly around the circle, starting at the top. With 65 bytes, each
            // byte is 2π/65 further clockwise.
            val angle = Math.PI.times(2).times(idx).div(other = fp.size).minus(other = Math.PI.div(other = 2))
            // 0.011764706 is 3/255, so byte 0 sits at r and byte 255 at 4r.
            val radius = r.times(1f + byte.times(other = 0.011764706f))
            // 0.0019607844 is 0.5/255, so the dot radius runs from 0.55 to 1.05 times dot as the
            // byte goes from 0 to 255.
            drawCircle(fore, dot.times(0.55f + byte.times(other = 0.0019607844f)), Offset(center.x.plus(other = cos(angle).toFloat() * radius), center.y.plus(other = sin(angle).toFloat() * radius)))
        }
    }
}

@Composable
@JvmName("identiconView")
fun identiconView(seed: ByteArray, color: Color, modifier: Modifier) {
    Canvas(modifier) {
        // An empty seed would make the modulo below divide by zero, so nothing is drawn.
        if (seed.isEmpty()) return@Canvas
        val g = 9
        val pad = 0.14f
        // A 14% pad on each side leaves the 9×9 grid 72% of the shorter side, centred by the
        // origin values below.
        val cell = (1f.minus(pad.times(other = 2f))).times(size.minDimension).div(g)
        val originX = size.width.minus(g.times(cell)).div(other = 2f)
        val originY = size.height.minus(g.times(cell)).div(other = 2f)
        var bit = 0
        for (row in 0..<g) {
            for (col in 0..<g) {
                // Columns are mirrored so the pattern is symmetric.
                val mirrored = col.coerceAtMost(maximumValue = g.minus(other = 1).minus(col))
                // The index wraps over the seed. With a 32-byte hash, row 8 column 4 reads index
                // 76 mod 32 = 44 mod 32 = 12.
                val byte = seed[(row.times(g).plus(mirrored)).rem(other = seed.size)]
                // bit counts every cell, row*9+col. The shift works out to (row*9+mirrored) mod 8
                // for both a column and its mirror, so mirrored cells test the same bit of the
                // same byte. It is never negative, because bit is at least col.
                val on = byte.toInt().shr(bitCount = bit.minus(other = col).plus(other = mirrored).rem(other = 8)).and(other = 1) == 1
                bit = bit.plus(other = 1)
                if (on) {
                    // Each square fills 90% of its cell, which leaves a gap between neighbours.
                    drawRoundRect(color, topLeft = Offset(originX.plus(other = col.times(cell)), originY.plus(other = row.times(cell))), size = Size(cell.times(other = 0.9f), cell.times(other = 0.9f)), cornerRadius = CornerRadius(cell.times(other = 0.25f)))
                }
            }
        }
    }
}

/**
 * The default colour is the current theme's ink, read at the call site.
 */
@Composable
@JvmName("verifiedMark")
fun verifiedMark(sizeDp: Float, modifier: Modifier = Modifier, animate: Boolean = false, color: Color = Color(LocalPalette.current.ink.toULong())) {
    // -1 means a still mark; otherwise the progress loops from 0 to 1.
    val progress = if (animate) {
        // Loops linearly over 1.8 s and restarts at 0. drawMark turns this into one sine pulse per
        // loop.
        val transition = rememberInfiniteTransition(label = "mark")
        transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1800, easing = LinearEasing), RepeatMode.Restart),
            label = "p",
        ).value
    } else {
        -1f
    }
    // The canvas is sizeDp square, and drawMark fills its shorter side.
    Canvas(modifier.size(sizeDp.dp)) {
        drawMark(color, progress)
    }
}

@Composable
fun qrCode(text: String, modifier: Modifier) {
    // Only forwards to renderQrCode.
    renderQrCode(text, modifier)
}

@Composable
fun renderQrCode(text: String, modifier: Modifier) {
    val fg = Color(DefaultPalette.ink.toULong())
    // Encoded once per text at medium error correction, with UTF-8 declared for non-ASCII text.
    // The centre modules that drawQrModules leaves out depend on that error correction for the
    // code to scan.
    val matrix = remember<ByteMatrix>(text) {
        val hints = mapOf(com.google.zxing.EncodeHintType.CHARACTER_SET to "UTF-8")
        Encoder.encode(text, ErrorCorrectionLevel.M, hints).matrix
    }
    // The mark is drawn in the surface colour over an ink square in the middle of the QR.
    val markColor = Color(DefaultPalette.surface.toULong())
    Canvas(modifier) {
        val modules = matrix.width
        // Each module gets an equal share of the shorter side, and the matrix is drawn from the
        // canvas corner with no extra margin.
        drawQrModules(modules, size.minDimension / modules, fg, markColor, matrix)
    }
}

@Composable
fun safetyNumberDisplay(shortCode: String?, full: String, size: Float) {
    val palette = LocalPalette.current
    // Kept across recompositions. It is not keyed on shortCode, so a toggle stays in effect when
    // new codes arrive.
    var showFull by remember { mutableStateOf(false) }
    // Without a short code the full code shows and no toggle is offered.
    val showShort = shortCode != null && !showFull
    Column(horizontalAlignment = Alignment.CenterHorizontally, content = {
        renderQrCode(if (showShort) shortCode!! else full, Modifier.size(size.dp))
        if (shortCode != null) {
            // The label names the code that a tap will switch to, passed through I18n.tr.
            val text = I18n.tr(if (showShort) "Показать полный код — работает без интернета" else "Показать короткий код — по нику")
            Text(
                text = text,
                modifier = Modifier.padding(top = 10.dp).clip(RoundedCornerShape(6.dp)).clickable { showFull = !showFull }.padding(4.dp),
                color = Color(palette.ink.toULong()),
                style = LocalAppTypography.current.label.real.copy(textDecoration = TextDecoration.Underline),
            )
        }
    })
}

// Renders "O2" and "O₂" with the 2 as a subscript.
fun formatSubscriptFormula(text: String): AnnotatedString = buildAnnotatedString {
    // last marks the end of the previous match, so the text between matches is copied unchanged.
    // For "Low O2." the result is "Low ", "O", a subscript "2" and ".".
    var last = 0
    for (match in subscriptPattern.findAll(text)) {
        append(text.substring(last, match.range.first))
        append("O")
        // The 2 is drawn at 60% size and shifted below the baseline.
        withStyle(SpanStyle(fontSize = 0.6.em, baselineShift = BaselineShift(-0.32f))) {
            append("2")
        }
        last = match.range.last + 1
    }
    append(text.substring(last))
}

// Draws the three-dot mark; a non-negative progress makes the dots pulse.
@JvmName("drawMark")
fun DrawScope.drawMark(
    color: Color,
    progress: Float = -1f,
    center: Offset = this.center,
    diameter: Float = size.minDimension,
) {
    val half = diameter / 2f
    val origin = Offset(center.x - half, center.y - half)
    // The pulse swings between -1 and 1 once per progress cycle and stays 0 for a still mark. At
    // progress 0.25 it is 1, so the middle dot grows to 0.1296·diameter and the small dot shrinks
    // to 0.0425·diameter.
    val pulse = if (progress < 0f) 0f else sin(progress * 2f * PI).toFloat()
    drawCircle(color, diameter * 0.28f, scaledOffset(origin, diameter, 43f, 57f))
    drawCircle(color, (0.08f * pulse + 1f) * (0.12f * diameter), scaledOffset(origin, diameter, 77f, 24f))
    // The small dot is 60% as opaque as the given colour and shrinks while the middle dot grows.
    drawCircle(color.copy(alpha = color.alpha * 0.6f), 0.05f * diameter * (1f - pulse * 0.15f), scaledOffset(origin, diameter, 85f, 63f))
}

// Point at (ox%, oy%) of a square of side dim starting at origin.
fun scaledOffset(origin: Offset, dim: Float, ox: Float, oy: Float): Offset = origin.plus(Offset(ox.times(dim).div(other = 100f), dim.times(oy).div(other = 100f)))

// Draws data modules as dots, the three finder patterns as rounded squares and the mark in a free centre area.
@JvmName("drawQrModules")
fun DrawScope.drawQrModules(size: Int, px: Float, color: Color, markColor: Color, matrix: ByteMatrix) {
    // size here is the module count, which hides the canvas size. The margin is 20% of it, moved
    // up by one when needed so it has the same parity as size and the cleared square centres
    // exactly. For 21 modules, 4.2 → 4 → 5, and f = (21−5)/2 = 8, so modules 8 to 12 are cleared.
    val margin = (size.times(other = 0.20f).toInt().let {
        if (it.rem(other = 2) != size.rem(other = 2)) it.plus(other = 1) else it
    })
    val f = size.minus(margin).div(other = 2)
    for (y in 0..<size) {
        for (x in 0..<size) {
            // Only dark modules are drawn, and the three 7×7 finder corners (top-left, top-right,
            // bottom-left) are skipped here because they are drawn as rounded shapes below.
            if (matrix.get(x, y).toInt() == 1 && (x >= 7 || y >= 7)) {
                val limit = size.minus(other = 7)
                if ((x < limit || y >= 7) && (x >= 7 || y < limit)) {
                    if (x in f..<f.plus(other = margin) && y in f..<f.plus(other = margin)) continue
                    // Each module becomes a dot of radius 0.42 module, centred in its cell.
                    drawCircle(color = color, radius = px.times(other = 0.42f), center = Offset(x.plus(other = 0.5f).times(px), y.plus(other = 0.5f).times(px)))
                }
            }
        }
    }
    listOf(0 to 0, size.minus(other = 7) to 0, 0 to size.minus(other = 7)).forEach { (fx, fy) ->
        val origin = Offset(fx.times(px), fy.times(px))
        // A one-module stroke centred on a 6-module square offset by half a module covers modules
        // 0 to 7 exactly. The filled square below covers the middle 3×3.
        drawRoundRect(color = color, topLeft = origin.plus(Offset(px.times(other = 0.5f), px.times(other = 0.5f))), size = Size(px.times(other = 6f), px.times(other = 6f)), cornerRadius = CornerRadius(px.times(other = 1.9f)), style = Stroke(width = px))
        drawRoundRect(color = color, topLeft = origin.plus(Offset(px.times(other = 2f), px.times(other = 2f))), size = Size(px.times(other = 3f), px.times(other = 3f)), cornerRadius = CornerRadius(px.times(other = 0.9f)))
    }
    val s = margin.times(px)
    val inner = s.times(other = 0.74f)
    // c is the centre of the cleared area. For 21 modules it is 8·px + 2.5·px = 10.5·px, the
    // middle of module 10, and the ink square is 74% of the 5-module area.
    val c = s.div(other = 2f).plus(f.times(px))
    val centre = Offset(c, c)
    drawRoundRect(color = color, topLeft = centre.minus(Offset(inner.div(other = 2f), inner.div(other = 2f))), size = Size(inner, inner), cornerRadius = CornerRadius(inner.times(other = 0.28f)))
    // The mark is drawn in markColor on top of the ink square, at 78% of its side.
    drawMark(markColor, center = centre, diameter = inner.times(other = 0.78f))
}

fun computeSafetyNumber(myPubB64: String, theirPubB64: String): String {
    // Sorting the base64 strings makes both peers get the same order, and so the same number,
    // whoever computes it. Undecodable keys become empty arrays.
    val keys = listOf(myPubB64, theirPubB64)
        .sorted()
        .map {
            runCatching { Codecs.fromBase64(it) }.getOrDefault(ByteArray(0))
        }
    val digest = CryptoUtils.sha256(keys[0], keys[1], "safety/v1".toByteArray(Charsets.UTF_8))
    // The digest and its own hash form 64 bytes, read as a positive 512-bit integer. Its decimal
    // form is usually far longer than 60 digits.
    val bigInteger = digest.let { it2 ->
        BigInteger(1, it2 + CryptoUtils.sha256(it2))
    }
    val string = bigInteger.toString()
    // 60 digits in groups of five, four groups per line.
    val code = string.take(n = 60).padStart(60, '0').chunked(size = 5).chunked(size = 4).joinToString("\n") { it.joinToString(" ") }
    return code
}
