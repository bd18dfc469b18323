/*
 * Turns input-change callbacks into state writes: g(obj) casts its argument according to the
 * variant fixed at construction, optionally filters it, and stores the result in the one target
 * state. Most variants take a String and differ only in the number given to j4.n_2.z1 or in the
 * characters they keep; variant 6 takes a W0.s_2 value, 8 a Float and 13 an Integer. Each call
 * writes the target at most once and returns N3.A_2.a.
 */
package app.chat.ui2;

import app.media.MediaFilter;

import java.util.Locale;
import java.util.Map;

public final class TextFilter implements a4.c_2 {
    public final int variant;
    public final F0.f0_2 target;

    public TextFilter(int i, F0.f0_2 target) {
        this.variant = i;
        this.target = target;
    }

    @Override
    public final Object g(Object obj) {
        N3.A_2 unit = N3.A_2.a;
        F0.f0_2 mutableState = this.target;
        switch (this.variant) {
            case 0: {
                String str0 = (String) obj;
                b4.i_2.e(str0, "it");
                // Keep only digits and dots
                StringBuilder digits = new StringBuilder();
                int length = str0.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str0.charAt(i);
                    // Character.isDigit also accepts digits from other scripts, and every dot is
                    // kept, so "v1.2.3a" leaves "1.2.3" before the result reaches z1 with 10.
                    if (Character.isDigit(charAt) || charAt == '.') {
                        digits.append(charAt);
                    }
                }
                String filtered = digits.toString();
                b4.i_2.d(filtered, "toString(...)");
                mutableState.setValue(j4.n_2.z1(10, filtered));
                return unit;
            }
            case 1: {
                String str = (String) obj;
                b4.i_2.e(str, "it");
                mutableState.setValue(str);
                return unit;
            }
            case 2: {
                String str2 = (String) obj;
                b4.i_2.e(str2, "it");
                mutableState.setValue(str2);
                return unit;
            }
            case 3: {
                String str3 = (String) obj;
                b4.i_2.e(str3, "it");
                mutableState.setValue(str3);
                return unit;
            }
            case 4:
                mutableState.setValue((String) obj);
                return unit;
            case 5:
                mutableState.setValue((String) obj);
                return unit;
            case 6: {
                W0.s_2 focusState = (W0.s_2) obj;
                b4.i_2.e(focusState, "it");
                // Only a true result from a() writes, and it writes only TRUE; this callback never
                // sets the flag back to false.
                if (focusState.a()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 7: {
                String str4 = (String) obj;
                b4.i_2.e(str4, "it");
                mutableState.setValue(j4.n_2.z1(100, str4));
                return unit;
            }
            case 8:
                ((Number) obj).floatValue();
                mutableState.setValue((Float) obj);
                return unit;
            case 9: {
                String str5 = (String) obj;
                b4.i_2.e(str5, "it");
                // Lowercasing with Locale.ROOT comes first so uppercase Latin letters survive the
                // filter as lowercase instead of being dropped, and the result does not depend on
                // the device locale, for example the Turkish dotted I.
                String lowerCase = str5.toLowerCase(Locale.ROOT);
                b4.i_2.d(lowerCase, "toLowerCase(...)");
                String withoutAt = j4.n_2.n1(lowerCase, "@");
                // Keep only lowercase latin letters, digits and underscores
                StringBuilder sb = new StringBuilder();
                int length = withoutAt.length();
                for (int i = 0; i < length; i++) {
                    char charAt = withoutAt.charAt(i);
                    // '{' and ':' are the characters right after 'z' and '9', so the ranges
                    // include z and 9; for example "ab_c-9!" reaching this loop becomes "ab_c9".
                    if (('a' <= charAt && charAt < '{') || (('0' <= charAt && charAt < ':') || charAt == '_')) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                b4.i_2.d(sb2, "toString(...)");
                String shortened = j4.n_2.z1(24, sb2);
                Map emptyMap = ChatUtils.EmptyMap;
                mutableState.setValue(shortened);
                return unit;
            }
            case 10: {
                String str6 = (String) obj;
                b4.i_2.e(str6, "it");
                String shortened2 = j4.n_2.z1(64, str6);
                Map emptyMap2 = ChatUtils.EmptyMap;
                mutableState.setValue(shortened2);
                return unit;
            }
            case 11: {
                String str7 = (String) obj;
                b4.i_2.e(str7, "it");
                String shortened3 = j4.n_2.z1(300, str7);
                Map emptyMap3 = ChatUtils.EmptyMap;
                mutableState.setValue(shortened3);
                return unit;
            }
            case 12: {
                String str8 = (String) obj;
                b4.i_2.e(str8, "it");
                mutableState.setValue(j4.n_2.z1(64, str8));
                return unit;
            }
            case 13: {
                int intValue = ((Integer) obj).intValue();
                MediaFilter filter;
                // Only the value 1 selects GIFS; 0, 2 or any other integer falls back to STICKERS.
                if (intValue == 1) {
                    filter = MediaFilter.GIFS;
                } else {
                    filter = MediaFilter.STICKERS;
                }
                mutableState.setValue(filter);
                return unit;
            }
            // Any variant above 13 lands here and handles its String the same way as variant 12.
            default: {
                String str9 = (String) obj;
                b4.i_2.e(str9, "it");
                mutableState.setValue(j4.n_2.z1(64, str9));
                return unit;
            }
        }
    }
}
