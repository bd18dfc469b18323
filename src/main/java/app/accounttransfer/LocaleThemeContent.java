/*
 * Composes the app root. It works out the interface language from the settings and stores it in
 * Messages.current. Then it wraps the themed screen in a movable group keyed by that language. The
 * settings state also supplies the palette, and the host, navigator and callbacks go to
 * ComposeScreenLambda case 0.
 */
package app.accounttransfer;

import app.call.PlatformBridge;
import app.functional.Combiner;
import app.i18n.Messages;
import social.ChatStack;
import app.sync.AppSession;
import app.ui.ThemeKt;
import com.velrotix.klich.data.model.Settings;
import lang.VoidResult;
import lazy.ListFactory;
import runtime.MutableState2;
import runtime.SlotComposer;
import runtime.State2;
import runtime.internal.ComposableLambdas;
import strings.StringUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

public final class LocaleThemeContent implements Combiner {
    public final boolean darkTheme;
    public final PlatformBridge host;
    public final State2 settingsState;
    public final AppSession navigator;
    public final ChatStack callbacks;

    public LocaleThemeContent(boolean darkTheme, PlatformBridge host, MutableState2 primary, AppSession wallpaperUri, ChatStack onSelectTagCallback) {
        this.darkTheme = darkTheme;
        this.host = host;
        this.settingsState = primary;
        this.navigator = wallpaperUri;
        this.callbacks = onSelectTagCallback;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        SlotComposer composer = (SlotComposer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The setting value "system" means follow the device locale; any other value is used
            // directly as a language code.
            boolean useSystem = Objects.equals(((Settings) this.settingsState.getValue()).language, "system");
            String fallback = "en";
            String language;
            if (useSystem) {
                LinkedHashMap translations = Messages.translations;
                String systemLanguage = Locale.getDefault().getLanguage();
                String lowerCase = systemLanguage.toLowerCase(Locale.ROOT);
                // Only the first two letters of the lowercased locale language are kept, so a
                // three-letter code such as "fil" becomes "fi".
                language = StringUtils.takePrefix(2, lowerCase);
                // Untranslated system languages fall back to Russian for these regions, otherwise English
                if (!Messages.translations.containsKey(language)) {
                    // For example, if "uk" has no translation entry it becomes "ru", while an
                    // untranslated "de" becomes "en".
                    if (ListFactory.listOf(new String[]{"uk", "ky", "tg", "hy", "az", "ka", "tk", "mo"}).contains(language)) {
                        language = "ru";
                    } else {
                        language = "en";
                    }
                }
            } else {
                language = ((Settings) this.settingsState.getValue()).language;
            }

            LinkedHashMap translations = Messages.translations;
            // A stored setting with no translation entry also ends up as "en". This assignment
            // runs before the content composes, so every Messages.get below reads the new
            // language.
            Messages.current = Messages.translations.containsKey(language) ? language : fallback;
            // Keying the group on the language gives the theme subtree a new identity whenever the
            // language changes, so it is composed afresh.
            composer.startMovableGroup(-16642490, language);
            ThemeKt.AppTheme(this.darkTheme, this.host.permissionSets, ((Settings) this.settingsState.getValue()).palette,
                    ComposableLambdas.composableLambda(1204279234, new ComposeScreenLambda(this.navigator, this.host, this.callbacks, 0), composer),
                    composer, 3072);
            composer.endGroup(false);
        }

        return VoidResult.INSTANCE;
    }
}
