/*
 * Defines the app's color palettes and typography and installs them for a composable subtree.
 * palettes() builds the six selectable palettes, each with a light and a dark KlichColors, from
 * the three precomputed ones and from createPalette. AppTheme picks a palette by id and derives a
 * Material color scheme from it. It builds a TypographyBundle from createTypography, provides the
 * colors and typography through localColors and localTypography, and then composes the content.
 * SwappedBackgroundTheme reads localColors inside such a subtree and overrides it for its own
 * content.
 */
package app.ui;

import app.ui.ComposeWrapper;
import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.StringResources;
import content.ThemeContent;
import suppliers.LazyParamsSupplier;
import font.FontWeights;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import lambdas.ContentSlot;
import material.ColorSchemes;
import material.MaterialColorScheme;
import material.TypographyBundle;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.ProvidedValue;
import runtime.ScopeUpdate;
import x1.TextStyle;
import tokens.ColorTokens;
import tokens.FontTokens;
import ui.graphics.Graphics;
import units.TextUnits;

import java.util.Iterator;
import java.util.List;

public abstract class ThemeKt {

    /**
     * Built once in the static block. mono uses lightPalette and darkPalette, and night uses
     * nightPalette for both modes.
     */
    public static final KlichColors lightPalette;
    public static final KlichColors darkPalette;
    public static final KlichColors nightPalette;

    static {
        // The final boolean becomes isDark, which AppTheme uses to choose between its dark and
        // light color scheme builds.
        lightPalette = new KlichColors(Graphics.color(4294375155L), Graphics.color(4294967295L), Graphics.color(4293783017L), Graphics.color(4278913804L), Graphics.color(4282006076L), Graphics.color(4287269518L), Graphics.color(4291282884L), Graphics.color(4293125086L), Graphics.color(4294967295L), Graphics.colorFromInt(1711276032), false);
        darkPalette = new KlichColors(Graphics.color(4278848011L), Graphics.color(4279571735L), Graphics.color(4280229666L), Graphics.color(4294243570L), Graphics.color(4291414476L), Graphics.color(4287269518L), Graphics.color(4282927179L), Graphics.color(4280690216L), Graphics.color(4278848011L), Graphics.color(2566914048L), true);
        // Dark palette with darker background, surface, surface variant and outline
        nightPalette = KlichColors.copy(darkPalette, Graphics.color(4278190080L), Graphics.color(4279111183L), Graphics.color(4279769114L), Graphics.color(4280032286L), 1912);
    }

    /**
     * Builds a new list and new Palette objects on every call, including eight createPalette calls
     * for ocean, forest, lilac and sunset, so each lookup repeats that work. mono is first, which
     * makes it AppTheme's fallback for an unknown id.
     */
    public static final List palettes() {
        return CollectionsKt.listOf(new Palette[]{new Palette("mono", StringResources.single("\u041c\u043e\u043d\u043e\u0445\u0440\u043e\u043c"), lightPalette, darkPalette), new Palette("ocean", StringResources.single("\u041e\u043a\u0435\u0430\u043d"), createPalette(4294178554L, 4294967295L, 4293324020L, 4280176600L, 4281023061L, 4286416793L, 4291021784L, 4292731884L, 4294967295L, false), createPalette(4278915104L, 4279507758L, 4280034624L, 4286490367L, 4291022566L, 4286943400L, 4282008928L, 4280429380L, 4278915104L, true)), new Palette("forest", StringResources.single("\u041b\u0435\u0441"), createPalette(4294178803L, 4294967295L, 4293258983L, 4280253005L, 4281090871L, 4286352002L, 4290957510L, 4292667103L, 4294967295L, false), createPalette(4278850575L, 4279377431L, 4279904801L, 4285518752L, 4291091661L, 4286879627L, 4281681981L, 4280167460L, 4278850575L, true)), new Palette("lilac", StringResources.single("\u0421\u0438\u0440\u0435\u043d\u044c"), createPalette(4294374651L, 4294967295L, 4293715959L, 4285218776L, 4282200664L, 4287070105L, 4291675614L, 4293189359L, 4294967295L, false), createPalette(4279241754L, 4279833386L, 4280490811L, 4290026495L, 4292136170L, 4287596710L, 4282464348L, 4280688443L, 4279241754L, true)), new Palette("sunset", StringResources.single("\u0417\u0430\u043a\u0430\u0442"), createPalette(4294637042L, 4294967295L, 4294174946L, 4290924843L, 4283906607L, 4288316280L, 4292725698L, 4293845466L, 4294967295L, false), createPalette(4279635724L, 4280358676L, 4281147419L, 4294941291L, 4293317321L, 4288908418L, 4283317043L, 4281213469L, 4279635724L, true)), new Palette("night", StringResources.single("\u041d\u043e\u0447\u044c"), nightPalette, nightPalette)});
    }

    /**
     * The nine color arguments go to the KlichColors constructor in order. The tenth color is never
     * passed in: it is one fixed value when z is true and another when it is false, and z also
     * becomes isDark.
     */
    public static final KlichColors createPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, boolean z) {
        return new KlichColors(Graphics.color(j), Graphics.color(j2), Graphics.color(j3), Graphics.color(j4), Graphics.color(j5), Graphics.color(j6), Graphics.color(j7), Graphics.color(j8), Graphics.color(j9), Graphics.color(z ? 2566914048L : 1711276032L), z);
    }

    /**
     * Both locals are created with a LazyParamsSupplier. AppTheme provides the actual colors and
     * typography that its content reads.
     */
    public static final CompositionLocal localColors = new CompositionLocal(new LazyParamsSupplier(15));
    public static final CompositionLocal localTypography = new CompositionLocal(new LazyParamsSupplier(16));

    // The two locals under the other names the screens read them by.
    public static final CompositionLocal LocalColors = localColors, LOCAL_COLORS = localColors;
    public static final CompositionLocal LocalTypography = localTypography, LOCAL_TYPOGRAPHY = localTypography;

    /**
     * fonts and paletteId must be non-null. content must be a lambdas.ComposableLambda, because
     * the cast at the end runs whenever endRestartGroup returns a scope.
     */
    public static final void AppTheme(boolean darkTheme, KlichFonts fonts, String paletteId, ContentSlot content, Composer composer, int changed) {
        Intrinsics.checkNotNull(fonts, "fonts");
        composer.startRestartGroup(58709146);
        // Each parameter owns a slot in the flags: darkTheme mask 6, fonts mask 48, paletteId mask
        // 384 and content mask 3072. If the caller left a slot at zero, the composer is asked, and
        // the slot gets its upper bit if the value changed or its lower bit if not. For example,
        // an unchanged darkTheme adds 2.
        int changed2 = (changed & 6) == 0 ? (composer.changed(darkTheme) ? 4 : 2) | changed : changed;
        int changed3 = (changed & 48) == 0 ? changed2 | (composer.changed(fonts) ? 32 : 16) : changed2;
        if ((changed & 384) == 0) {
            changed3 |= composer.changed(paletteId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed3 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The body is skipped only when every slot reports unchanged and bit 1 is clear. The
        // unchanged bits sum to 2 + 16 + 128 + 1024 = 1170, and mask 1171 adds bit 1. So any
        // changed slot, or a set bit 1, makes the body run.
        if ((changed3 & 1171) != 1170 || !composer.getSkipping()) {
            Intrinsics.checkNotNull(paletteId, "id");
            // Palette with the given id, else the first one
            Iterator it = palettes().iterator();
            Palette obj2 = null;
            while (it.hasNext()) {
                Object obj4 = it.next();
                if (Intrinsics.areEqual(((Palette) obj4).id, paletteId)) {
                    obj2 = (Palette) obj4;
                    break;
                }
            }
            Palette obj5 = obj2;
            if (obj5 == null) {
                // Reached when no palette matches the id. The fallback is mono, the list's first
                // entry, so paletteId "missing" in light mode ends up with lightPalette.
                obj5 = (Palette) CollectionUtils.first(palettes());
            }
            // The night palette is dark in both modes
            KlichColors colors = !darkTheme && !Intrinsics.areEqual(obj5.id, "night") ? obj5.light : obj5.dark;
            // isDark of the chosen colors, not the darkTheme argument, decides which color scheme
            // is built below.
            boolean dark = colors.isDark;
            TypographySet typography = createTypography(fonts);
            MaterialColorScheme colorScheme;
            if (dark) {
                CompositionLocal localColorScheme = ColorSchemes.localColorScheme;
                // Built directly from palette colors, with ColorTokens constants in the slots the
                // palette has no color for. colors.content fills several slots, including the
                // first.
                colorScheme = new MaterialColorScheme(colors.content, colors.onPrimary, ColorTokens.primaryContainer, ColorTokens.onPrimaryContainer, ColorTokens.inversePrimary, colors.contentSecondary, ColorTokens.onSecondary, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer, ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer, ColorTokens.onTertiaryContainer, colors.background, colors.content, colors.surface, colors.content, colors.surfaceVariant, colors.contentMuted, colors.content, ColorTokens.inverseSurface, ColorTokens.inverseOnSurface, colors.content, ColorTokens.onError, ColorTokens.errorContainer, ColorTokens.onErrorContainer, colors.outline, colors.outline, ColorTokens.scrim, ColorTokens.surfaceBright, ColorTokens.surfaceContainer, colors.surface, colors.surface, colors.surfaceVariant, ColorTokens.surfaceContainerLowest, ColorTokens.surfaceDim);
            } else {
                // The light branch passes only palette colors, and every other slot is left to
                // lightColorScheme.
                colorScheme = ColorSchemes.lightColorScheme(colors.content, colors.onPrimary, colors.contentSecondary, colors.background, colors.content, colors.surface, colors.content, colors.surfaceVariant, colors.contentMuted, colors.content, colors.outline, colors.outline, colors.surface, colors.surface, colors.surfaceVariant, 867704796, 14);
            }
            TextStyle defaultStyle = FontTokens.defaultStyle;
            long fontSize15 = TextUnits.sp(15);
            TextStyle bodyStrong = typography.bodyStrong;
            // bodyStrong is resized to 15sp through TextStyle.copy. display28 below repeats this
            // with display at 28sp, and both copies pass the same mask.
            TextStyle bodyStrong15 = TextStyle.copy(bodyStrong, 0L, fontSize15, null, null, null, 0L, null, 0, 0L, null, null, 16777213);
            long fontSize28 = TextUnits.sp(28);
            TextStyle display28 = TextStyle.copy(typography.display, 0L, fontSize28, null, null, null, 0L, null, 0, 0L, null, null, 16777213);
            // Default style with only the font family replaced by fonts.sans.
            TextStyle baseStyle = TextStyle.copy(defaultStyle, 0L, 0L, null, null, fonts.sans, 0L, null, 0, 0L, null, null, 16777183);
            // typography.headline and typography.caption each fill two slots, and the bundle mixes
            // the original styles with the resized copies.
            TypographyBundle bundle = new TypographyBundle(baseStyle, typography.display, display28, typography.headline, typography.headline, typography.title, bodyStrong, typography.bodyLarge, typography.body, typography.caption, bodyStrong15, typography.caption, typography.overline, 3);
            // The chosen colors and typography are provided before the ThemeContent lambda runs,
            // so anything composed inside content reads them from the two locals.
            ComposeNodes.provideAll(new ProvidedValue[]{localColors.provides(colors), localTypography.provides(typography)}, ComposableLambdas.composableLambda(515357018, new ThemeContent(colorScheme, bundle, colors, content, 1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the original changed value rather than changed3, so a restart recomputes the
            // slot bits from scratch.
            scope.updateBlock = new app.call.ContentLambda(darkTheme, fonts, paletteId, (lambdas.ComposableLambda) content, changed);
        }
    }

    /* Provides the current colors with background and surface swapped. */
    public static final void SwappedBackgroundTheme(ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(2044693437);
        // Only content has a slot here (mask 6). The skip test below needs that slot to report
        // unchanged (2) with bit 1 clear.
        int changed2 = (changed & 6) == 0 ? (composer.changedInstance(content) ? 4 : 2) | changed : changed;
        if ((changed2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal local = localColors;
            // Reads the colors provided by the nearest enclosing AppTheme or other provider of
            // localColors.
            KlichColors colors = (KlichColors) composer.consume(local);
            // The content slot bits move from mask 6 to mask 0x70 for provide's content argument,
            // and 8 is added. For example, changed2 = 4 gives 4 << 3 = 32, then 32 & 0x70 = 32,
            // then 40.
            ComposeNodes.provide(local.provides(KlichColors.copy(colors, colors.surface, colors.background, 0L, 0L, 2044)), content, composer, changed2 << 3 & 0x70 | 8);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 0 of ComposeWrapper re-runs this composable with the original flags.
            scope.updateBlock = new ComposeWrapper((a4.e_2) content, changed, 0);
        }
    }

    /**
     * Eleven styles in TypographySet constructor order, sized 34, 22, 17, 16, 16, 15, 13, 11, 14,
     * 12 and 44 sp. Each line height exceeds its size. The two styles at 14sp and 12sp use
     * fonts.mono and the rest use fonts.sans. Larger sizes get negative letter spacing.
     */
    public static final TypographySet createTypography(KlichFonts f) {
        Intrinsics.checkNotNull(f, "f");
        // Styles with a letter spacing of 0L pass mask 16646105, and all the others pass 16645977;
        // the two masks differ by 128.
        TypographySet obj11 = new TypographySet(new TextStyle(0L, TextUnits.sp(34), FontWeights.extraBold, f.sans, TextUnits.sp(-0.9d), 0, TextUnits.sp(40), 16645977), new TextStyle(0L, TextUnits.sp(22), FontWeights.bold, f.sans, TextUnits.sp(-0.4d), 0, TextUnits.sp(28), 16645977), new TextStyle(0L, TextUnits.sp(17), FontWeights.semiBold, f.sans, TextUnits.sp(-0.2d), 0, TextUnits.sp(22), 16645977), new TextStyle(0L, TextUnits.sp(16), FontWeights.normal, f.sans, TextUnits.sp(-0.1d), 0, TextUnits.sp(22), 16645977), new TextStyle(0L, TextUnits.sp(16), FontWeights.semiBold, f.sans, TextUnits.sp(-0.1d), 0, TextUnits.sp(22), 16645977), new TextStyle(0L, TextUnits.sp(15), FontWeights.normal, f.sans, 0L, 0, TextUnits.sp(20), 16646105), new TextStyle(0L, TextUnits.sp(13), FontWeights.medium, f.sans, 0L, 0, TextUnits.sp(17), 16646105), new TextStyle(0L, TextUnits.sp(11), FontWeights.semiBold, f.sans, TextUnits.sp(0.9d), 0, TextUnits.sp(14), 16645977), new TextStyle(0L, TextUnits.sp(14), FontWeights.normal, f.mono, 0L, 0, TextUnits.sp(20), 16646105), new TextStyle(0L, TextUnits.sp(12), FontWeights.normal, f.mono, TextUnits.sp(0.3d), 0, TextUnits.sp(16), 16645977), new TextStyle(0L, TextUnits.sp(44), FontWeights.bold, f.sans, TextUnits.sp(-1.6d), 0, TextUnits.sp(48), 16645977));
        return obj11;
    }

}
