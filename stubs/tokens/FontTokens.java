// Stand-in for androidx.compose.material3's default text style token under a made-up name: the style the real
// typography tokens start from (material3 has no public accessor for it).
package tokens;

import androidx.compose.material3.tokens.TypographyTokensKt;

public final class FontTokens {
    public static final x1.TextStyle defaultStyle = x1.TextStyle.of(TypographyTokensKt.getDefaultTextStyle());
}
