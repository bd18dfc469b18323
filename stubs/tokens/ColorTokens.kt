// Stand-in for androidx.compose.material3's dark color tokens under a made-up name: the colors the real
// darkColorScheme() has by default, packed as Java holds colors.
package tokens

import androidx.compose.material3.darkColorScheme

object ColorTokens {
    private val dark = darkColorScheme()

    /**
     * Each field holds Color.value's bits as a signed Long, unlike the library's tokens, which are
     * Color values; opaque colours come out negative, and Color(value.toULong()) gives the Color
     * back.
     */
    @JvmField val primaryContainer: Long = dark.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = dark.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary: Long = dark.inversePrimary.value.toLong()
    @JvmField val onSecondary: Long = dark.onSecondary.value.toLong()
    @JvmField val secondaryContainer: Long = dark.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = dark.onSecondaryContainer.value.toLong()
    @JvmField val tertiary: Long = dark.tertiary.value.toLong()
    @JvmField val onTertiary: Long = dark.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = dark.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = dark.onTertiaryContainer.value.toLong()
    @JvmField val inverseSurface: Long = dark.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = dark.inverseOnSurface.value.toLong()
    @JvmField val onError: Long = dark.onError.value.toLong()
    @JvmField val errorContainer: Long = dark.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = dark.onErrorContainer.value.toLong()
    @JvmField val scrim: Long = dark.scrim.value.toLong()
    @JvmField val surfaceBright: Long = dark.surfaceBright.value.toLong()
    @JvmField val surfaceContainer: Long = dark.surfaceContainer.value.toLong()
    @JvmField val surfaceContainerLowest: Long = dark.surfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim: Long = dark.surfaceDim.value.toLong()
}
