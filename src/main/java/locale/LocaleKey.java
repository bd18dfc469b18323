/*
 * Wraps a Locale as a key whose equality, hash and text all come from its BCP 47 language tag, so
 * separate Locale objects that give the same tag act as one key.
 */
package locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleKey {

    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        // Hashing the same tag string keeps hashCode consistent with equals.
        String languageTag = this.locale.toLanguageTag();
        return languageTag.hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
