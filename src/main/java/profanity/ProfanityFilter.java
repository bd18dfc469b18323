/*
 * Decides whether text may be published, returning a Verdict that passes or names the Reason of
 * the first rule that rejected it. check lowercases the text and builds three views of it:
 * normalized variants of each word, one joined string of the letters, digits, '@' and '$' of the
 * whole text, and whitespace tokens for words masked with '*'. The pattern lists built once in the
 * static block are tried in a fixed order: illegal content, then adult content, then profanity.
 * transliterate and collapseRepeats are the normalizers these views share.
 */
package profanity;

import helpers.ListHashing;

import kotlin.Pair;

import O3.B_2;
import O3.l_2;
import O3.m_2;
import O3.n_2;
import O3.s_2;

import kotlin.jvm.internal.Intrinsics;

import util.range.b_2;
import util.range.c_2;
import util.range.d_2;

import kotlin.text.Regex;
import j4.u_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ProfanityFilter {

    /**
     * Read in transliterate as a map from a character to a Cyrillic look-alike; digits, '@' and
     * '$' have entries too, and 'ё' maps to 'е' so both spellings meet the same patterns.
     */
    public static final Map homoglyphs;
    /**
     * Tried with containsMatchIn on each word variant, so a '^' pins a stem to the start of the
     * word, optional prefix groups cover prefixed forms, and unanchored stems match anywhere in
     * it.
     */
    public static final List obscenePatterns;
    /**
     * Searched anywhere in the joined string, so these stems are caught even when split across
     * words or surrounded by other letters.
     */
    public static final List coarseStems;
    /**
     * Used only by the masked-word check, which compares them letter by letter with words
     * containing '*'.
     */
    public static final List exactObscenities;
    /**
     * Kotlin Regex.matches needs a whole variant to match, so the trailing '.*' is what lets
     * longer words in.
     */
    public static final List pornWords;
    /**
     * Searched in the joined string, so "sex chat" written as two words reaches the "sexchat"
     * alternative.
     */
    public static final List sexAdPatterns;
    /**
     * Whole-word matches against the variants, like pornWords, but a hit gives ILLEGAL.
     */
    public static final List drugPatterns;
    /**
     * Searched in the joined string; '\p{L}{0,3}' allows a short word ending between two stems,
     * and "child porn" becomes "childporn" there.
     */
    public static final List illegalPatterns;

    static {
        Pair[] pairs = new Pair[20];
        pairs[0] = new Pair('a', '\u0430');
        pairs[1] = new Pair('b', '\u0432');
        pairs[2] = new Pair('c', '\u0441');
        pairs[3] = new Pair('e', '\u0435');
        pairs[4] = new Pair('h', '\u043d');
        pairs[5] = new Pair('k', '\u043a');
        pairs[6] = new Pair('m', '\u043c');
        pairs[7] = new Pair('o', '\u043e');
        pairs[8] = new Pair('p', '\u0440');
        pairs[9] = new Pair('t', '\u0442');
        pairs[10] = new Pair('x', '\u0445');
        pairs[11] = new Pair('y', '\u0443');
        pairs[12] = new Pair('u', '\u0438');
        pairs[13] = new Pair('n', '\u043f');
        pairs[14] = new Pair('0', '\u043e');
        pairs[15] = new Pair('3', '\u0437');
        pairs[16] = new Pair('6', '\u0431');
        pairs[17] = new Pair('@', '\u0430');
        pairs[18] = new Pair('$', '\u0441');
        pairs[19] = new Pair('\u0451', '\u0435');
        homoglyphs = B_2.A(pairs);
        obscenePatterns = n_2.z(new Regex[]{new Regex("^(на|по|за|от|у|вы|до|раз|рас|про|под|при|пере|об|въ|съ|недо|не)?[еи]б(а|у|л|н|е|ё|и|ы|ош|ал|ет|ут)"), new Regex("^(на|по|за|от|у|вы|до|раз|рас|про|под|при|пере|об|въ|съ|не)?ъ?еб(ан|л|ну|ат|аш|ут|ёт|ет)"), new Regex("^(на|по|за|от|вы|до|раз|про|под|при|пере|об|не)?ху[йяеёию]"), new Regex("пизд"), new Regex("^бля"), new Regex("^мудак|^мудил|^мудо"), new Regex("^пид[оа]р|^педик"), new Regex("^гандон|^гондон"), new Regex("залуп"), new Regex("^шлюх"), new Regex("^манд[аеуы]$"), new Regex("^сучк|^сука$|^суки$"), new Regex("^fuck|^motherfuck|fucking|^shit|^bullshit|^cunt|^bitch|^asshole|^dickhead|^nigg|^fagg")});
        coarseStems = n_2.y(new Regex("хуй|пизд|fuck|cunt|motherf"));
        exactObscenities = n_2.z(new String[]{"хуй", "хуя", "хую", "хуйня", "пизда", "пиздец", "пизды", "блядь", "бля", "ебать", "ебал", "ебаный", "заебал", "мудак", "сука", "fuck", "fucking", "shit", "bitch"});
        pornWords = n_2.z(new Regex[]{new Regex("^порн.*"), new Regex("^porn.*"), new Regex("^xxx$"), new Regex("^nsfw$"), new Regex("^nudes?$"), new Regex("^onlyfans$"), new Regex("^эскорт.*"), new Regex("^интим.*"), new Regex("^проститут.*"), new Regex("^вебкам.*"), new Regex("^webcam$"), new Regex("^хентай.*"), new Regex("^hentai$"), new Regex("^18\\+$")});
        sexAdPatterns = n_2.y(new Regex("секс(за|услуг)|интимуслуг|sexforsale|sexchat|сексчат|голыефото"));
        drugPatterns = n_2.z(new Regex[]{new Regex("^закладк.*"), new Regex("^кладмен.*"), new Regex("^мефедрон.*"), new Regex("^амфетамин.*"), new Regex("^метамфетамин.*"), new Regex("^кокаин.*"), new Regex("^героин.*"), new Regex("^гашиш.*"), new Regex("^спайс.*"), new Regex("^mdma$"), new Regex("^мдма$"), new Regex("^cocaine$"), new Regex("^heroin$"), new Regex("^meth$"), new Regex("^педофил.*"), new Regex("^pedo.*"), new Regex("^lolicon$"), new Regex("^взрывчатк.*"), new Regex("^тротил.*")});
        illegalPatterns = n_2.y(new Regex("детск\\p{L}{0,3}порн|childporn|cporn|купит\\p{L}{0,2}(наркот|оружи|пистолет|автомат|патрон)|продам(наркот|оружи|пистолет|автомат|патрон)|(наркот|оружи)\\p{L}{0,3}(купит|продаж|доставк)"));
    }

    /**
     * Returns at the first rule that fires, so block order decides the Reason: text that hits both
     * an illegal and a profanity rule is reported as ILLEGAL.
     */
    public static Verdict check(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // When this helper check holds, no pattern runs and the text passes.
        if (j4.n_2.f1(text)) {
            return new Verdict();
        }
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // A run of whitespace, punctuation, quotes, guillemets or dashes is one split point; '*'
        // and the other masking symbols are not separators.
        Pattern separatorPattern = Pattern.compile("[\\s,.!?;:()\\[\\]{}\"\u00ab\u00bb\u2014\u2013-]+");
        Intrinsics.checkNotNullExpressionValue(separatorPattern, "compile(...)");
        j4.n_2.p1(0);
        Matcher matcher = separatorPattern.matcher(lowerCase);
        Iterable tokens;
        // Without a separator the whole text is one token; otherwise the pieces around each match
        // are tokens, which can be empty, e.g. ",hi" gives "" and "hi", hence the filter below.
        if (!matcher.find()) {
            tokens = n_2.y(lowerCase.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(lowerCase.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(lowerCase.subSequence(start, lowerCase.length()).toString());
            tokens = parts;
        }
        ArrayList words = new ArrayList();
        for (Object token : tokens) {
            if (((String) token).length() > 0) {
                words.add(token);
            }
        }
        // Each word is checked as written, with repeats collapsed, and with Latin look-alikes
        // mapped to Cyrillic; the written form keeps the doubled letters of "^bullshit" or "^asshole"
        ArrayList variants = new ArrayList();
        Iterator it = words.iterator();
        while (it.hasNext()) {
            String word = (String) it.next();
            // Masking symbols inside a word are dropped, so "p*o*r*n" reaches the patterns as
            // "porn".
            Pattern symbolPattern = Pattern.compile("[*_#~^`'|/\\\\+]");
            Intrinsics.checkNotNullExpressionValue(symbolPattern, "compile(...)");
            Intrinsics.checkNotNullParameter(word, "input");
            String strReplaceAll = symbolPattern.matcher(word).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
            // Slot 0 is the stripped word with repeats collapsed, 1 the same after
            // transliteration, 2 stripped only, 3 as split; e.g. "pooorn" gives "porn" in slot 0,
            // which matches "^porn.*" though the written form does not.
            String[] pair = new String[4];
            pair[0] = collapseRepeats(strReplaceAll);
            pair[2] = strReplaceAll;
            pair[3] = word;
            pair[1] = collapseRepeats(transliterate(strReplaceAll));
            s_2.Q(variants, n_2.z(pair));
        }
        List distinctVariants = m_2.T(variants);
        String strLowerCase = text.toLowerCase(Locale.ROOT);
        StringBuilder sb = ListHashing.newStringBuilder(strLowerCase, "toLowerCase(...)");
        for (int i = 0; i < strLowerCase.length(); i++) {
            char cCharAt = strLowerCase.charAt(i);
            // Spaces and punctuation are dropped from the whole text so words split by separators
            // join up.
            if (Character.isLetterOrDigit(cCharAt) || cCharAt == '@' || cCharAt == '$') {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Both the plain and the transliterated form are kept because transliteration turns Latin
        // letters Cyrillic: "sexchat" would lose its Latin match, while look-alike spellings only
        // match after mapping.
        String joined = ListHashing.concat(collapseRepeats(string), " ", collapseRepeats(transliterate(string)));

        // Illegal content first: phrase patterns on the joined string, then whole-word drug
        // patterns on each variant.
        for (Object pattern : illegalPatterns) {
            if (((Regex) pattern).containsMatchIn(joined)) {
                return new Verdict(false, Reason.ILLEGAL);
            }
        }
        for (Object variant : distinctVariants) {
            for (Object pattern : drugPatterns) {
                if (((Regex) pattern).matches((String) variant)) {
                    return new Verdict(false, Reason.ILLEGAL);
                }
            }
        }

        // Adult content next, in the same two steps.
        for (Object pattern : sexAdPatterns) {
            if (((Regex) pattern).containsMatchIn(joined)) {
                return new Verdict(false, Reason.ADULT);
            }
        }
        for (Object variant : distinctVariants) {
            for (Object pattern : pornWords) {
                if (((Regex) pattern).matches((String) variant)) {
                    return new Verdict(false, Reason.ADULT);
                }
            }
        }

        // The masked-word check splits on whitespace only, so '*' stays inside tokens for the
        // comparison below.
        String lowerCase2 = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        Pattern whitespacePattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(whitespacePattern, "compile(...)");
        j4.n_2.p1(0);
        Matcher matcher2 = whitespacePattern.matcher(lowerCase2);
        List spaceTokens;
        if (!matcher2.find()) {
            spaceTokens = n_2.y(lowerCase2.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(lowerCase2.subSequence(start, matcher2.start()).toString());
                start = matcher2.end();
            } while (matcher2.find());
            parts.add(lowerCase2.subSequence(start, lowerCase2.length()).toString());
            spaceTokens = parts;
        }
        for (Object tokenObj : spaceTokens) {
            String token = (String) tokenObj;
            // Strip trailing and leading punctuation
            char[] trimChars = {',', '.', '!', '?'};
            // start first moves past leading ',', '.', '!', '?', then end moves back past trailing
            // ones; "s**t!!" ends with start 0 and end 3, giving "s**t", and a token made only of
            // these characters gives an empty string.
            int end = token.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isTrimChar = l_2.I(trimChars, token.charAt(!startFound ? start : end));
                if (!startFound) {
                    if (!isTrimChar) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isTrimChar) {
                    break;
                }
                end--;
            }
            String strTrim = token.subSequence(start, end + 1).toString();
            // Words masked with '*' match a known obscenity of the same length where every unmasked letter agrees
            if (j4.n_2.X0(strTrim, '*')) {
                // Leading '*' are skipped; at the first other character the comparison runs once
                // and the loop breaks, so a token of only '*' is never compared.
                int i2 = 0;
                while (i2 < strTrim.length()) {
                    if (strTrim.charAt(i2) == '*') {
                        i2++;
                        continue;
                    }
                    String lowerCase3 = strTrim.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    String strQ0 = u_2.Q0(transliterate(strTrim), '*', '*');
                    // The lowercased token and a form derived from its transliteration are both
                    // tried, so Latin and Cyrillic spellings can each line up.
                    List candidates = n_2.z(new String[]{lowerCase3, strQ0});
                    for (Object obscenityObj : exactObscenities) {
                        String str3 = (String) obscenityObj;
                        candidateLoop:
                        for (Object candidateObj : candidates) {
                            String str4 = (String) candidateObj;
                            // '*' stands for exactly one letter, so only equal lengths are
                            // compared; "s**t" against "shit" agrees at s and t, skips the masked
                            // slots, and is rejected as PROFANITY.
                            if (str4.length() == str3.length()) {
                                b_2 indices = new d_2(0, str4.length() - 1, 1);
                                c_2 indexIterator = indices.iterator();
                                while (indexIterator.c) {
                                    int index = indexIterator.a();
                                    // A visible letter that differs moves on to the next
                                    // candidate; finishing the indices with no mismatch means
                                    // every visible letter agreed.
                                    if (str4.charAt(index) != '*' && str4.charAt(index) != str3.charAt(index)) {
                                        continue candidateLoop;
                                    }
                                }
                                return new Verdict(false, Reason.PROFANITY);
                            }
                        }
                    }
                    break;
                }
            }
        }

        // Profanity last: stems anywhere in the joined string, then word-start patterns on each
        // variant.
        for (Object pattern : coarseStems) {
            if (((Regex) pattern).containsMatchIn(joined)) {
                return new Verdict(false, Reason.PROFANITY);
            }
        }
        for (Object variant : distinctVariants) {
            for (Object pattern : obscenePatterns) {
                if (((Regex) pattern).containsMatchIn((String) variant)) {
                    return new Verdict(false, Reason.PROFANITY);
                }
            }
        }
        return new Verdict();
    }

    /** The same check under the name the post edit calls it by. */
    public static Verdict validate(String text) {
        return check(text);
    }

    /**
     * Lowercases first so capitals are mapped as well; characters without an entry stay as they
     * are, e.g. "Kokaин" becomes "кокаин", which the drug patterns match.
     */
    public static String transliterate(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        ArrayList arrayList = new ArrayList(lowerCase.length());
        for (int i = 0; i < lowerCase.length(); i++) {
            char cCharAt = lowerCase.charAt(i);
            Character mapped = (Character) homoglyphs.get(cCharAt);
            if (mapped != null) {
                cCharAt = mapped;
            }
            arrayList.add(Character.valueOf(cCharAt));
        }
        return m_2.b0(arrayList, "", null, null, null, 62);
    }

    /**
     * Any character followed by copies of itself is replaced by one copy, so "pooorn" becomes
     * "porn" and "aabb" becomes "ab".
     */
    public static String collapseRepeats(String str) {
        Pattern patternCompile = Pattern.compile("(.)\\1+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(str).replaceAll("$1");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        return strReplaceAll;
    }
}
