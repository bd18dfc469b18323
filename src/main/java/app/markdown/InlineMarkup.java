/*
 * Turns raw text into styled runs and blocks. parseInline walks the text one character at a time
 * and tries the markup patterns only at marker characters, buffering everything else. flushText
 * then splits each buffered stretch into bare-URL link runs and, through splitHashtags, into
 * hashtag link runs and plain runs. flushParagraph and flushQuote each wrap the pending lines into
 * one block by running parseInline over them. All patterns are static and shared by every call.
 */
package app.markdown;

import N3.Pair;

import O3.D_2;
import O3.m_2;
import O3.n_2;
import O3.s_2;

import b4.Intrinsics;

import j4.Regex;
import j4.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class InlineMarkup {
    public static final Regex boldPattern;
    public static final Regex codePattern;
    public static final Regex italicPattern;
    public static final Regex linkPattern;
    public static final Regex strikePattern;
    public static final Regex urlPattern;

    static {
        codePattern = new Regex("`([^`\\n]+)`");
        linkPattern = new Regex("\\[([^\\]\\n]+)]\\((https?://[^\\s)]+)\\)");
        boldPattern = new Regex("\\*\\*(?=\\S)(.+?)(?<=\\S)\\*\\*");
        strikePattern = new Regex("~~(?=\\S)(.+?)(?<=\\S)~~");
        // Italic accepts either *x* or _x_, and each alternative captures into its own group, 1 or
        // 2. A marker that touches a word character or a like marker is not italic, so snake_case
        // words stay plain.
        italicPattern = new Regex("(?<![\\w*])\\*(?=\\S)([^*\\n]+?)(?<=\\S)\\*(?![\\w*])|(?<![\\w_])_(?=\\S)([^_\\n]+?)(?<=\\S)_(?![\\w_])");
        urlPattern = new Regex("https?://[^\\s<>\"'\\]\\[)]+");
    }

    /**
     * Returns the runs for one piece of text; an empty string yields an empty list.
     */
    public static final ArrayList parseInline(String str) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        loop0: while (i2 < str.length()) {
            char ch = str.charAt(i2);
            // Only these characters can open markup, so every other position skips the pattern
            // attempts.
            if (ch == '[' || ch == '`' || ch == '*' || ch == '~' || ch == '_') {
                // Patterns are tried in this fixed order and the first one that matches at i2
                // wins; CODE comes first so markup inside backticks stays literal.
                Iterator it = n_2.z(new Pair[]{new Pair(codePattern, InlineKind.CODE), new Pair(linkPattern, InlineKind.LINK), new Pair(boldPattern, InlineKind.BOLD), new Pair(strikePattern, InlineKind.STRIKE), new Pair(italicPattern, InlineKind.ITALIC)}).iterator();
                while (true) {
                    Pair hit = null;
                    if (it.hasNext()) {
                        Pair candidate = (Pair) it.next();
                        Regex regex = (Regex) candidate.a;
                        InlineKind inlineKind = (InlineKind) candidate.b;
                        regex.getClass();
                        // Try the pattern anchored at the current position, with lookarounds seeing the whole text.
                        Matcher matcher = regex.a_2.matcher(str).useAnchoringBounds(false).useTransparentBounds(true).region(i2, str.length());
                        h_2 match;
                        if (matcher.lookingAt()) {
                            match = new h_2(matcher, str);
                        } else {
                            match = null;
                        }
                        if (match != null) {
                            hit = new Pair(match, inlineKind);
                        }
                        // No match for this pattern, so the next one is tried; when the list runs
                        // out, hit stays null and the character falls through as plain text.
                        if (hit == null) {
                            continue;
                        }
                    }
                    if (hit != null) {
                        h_2 matchResult = (h_2) hit.a;
                        InlineKind inlineKind2 = (InlineKind) hit.b;
                        flushText(sb, arrayList);
                        int ordinal = inlineKind2.ordinal();
                        // The kind with ordinal 1 reads group 1, or group 2 when group 1 is empty,
                        // matching the two capture groups of the italic alternatives, and is
                        // styled ITALIC.
                        if (ordinal == 1) {
                            CharSequence charSequence = (CharSequence) ((D_2) matchResult.a()).get(1);
                            if (charSequence.length() == 0) {
                                charSequence = (String) ((D_2) matchResult.a()).get(2);
                            }
                            arrayList.add(new Run((String) charSequence, g1.c_2.L(InlineKind.ITALIC), 4));
                        } else if (ordinal != 4) {
                            arrayList.add(new Run((String) ((D_2) matchResult.a()).get(1), g1.c_2.L(inlineKind2), 4));
                        } else {
                            // Ordinal 4 keeps group 1 as the run text and group 2, the http or
                            // https address, as its url.
                            arrayList.add(new Run((String) ((D_2) matchResult.a()).get(1), (String) ((D_2) matchResult.a()).get(2), g1.c_2.L(InlineKind.LINK)));
                        }
                        // Scanning resumes at b().b + 1 of the match instead of one character on,
                        // so the matched characters are never buffered as plain text.
                        i2 = matchResult.b().b + 1;
                        continue loop0;
                    }
                    break;
                }
            }
            sb.append(ch);
            i2++;
        }
        flushText(sb, arrayList);
        return arrayList;
    }

    // Moves pending plain text into runs, turning bare URLs into link runs.
    public static final void flushText(StringBuilder sb, ArrayList arrayList) {
        if (sb.length() > 0) {
            String string = sb.toString();
            Intrinsics.d(string, "toString(...)");
            ArrayList arrayList2 = new ArrayList();
            // Text between URLs goes through splitHashtags, and each URL becomes a run whose text
            // and url are the same trimmed string.
            Y3.h_2 urlMatches = Regex.c(urlPattern, string);
            L0.c_2 urlIterator = new L0.c_2(urlMatches);
            int i3 = 0;
            while (urlIterator.hasNext()) {
                h_2 urlMatch = (h_2) urlIterator.next();
                String group = urlMatch.a_2.group();
                Intrinsics.d(group, "group(...)");
                // Trailing sentence punctuation is not part of the URL.
                String url = j4.n_2.B1(group, '.', ',', '!', '?', ';', ':');
                if (urlMatch.b().a > i3) {
                    String before = string.substring(i3, urlMatch.b().a);
                    Intrinsics.d(before, "substring(...)");
                    s_2.Q(arrayList2, splitHashtags(before));
                }
                arrayList2.add(new Run(url, url, g1.c_2.L(InlineKind.LINK)));
                i3 = urlMatch.b().a + url.length();
            }
            if (i3 < string.length()) {
                String rest = string.substring(i3);
                Intrinsics.d(rest, "substring(...)");
                s_2.Q(arrayList2, splitHashtags(rest));
            }
            s_2.Q(arrayList, arrayList2);
            sb.setLength(0);
        }
    }

    /**
     * Builds one PARAGRAPH block from parseInline over the pending lines and then clears them;
     * with no pending lines it does nothing.
     */
    public static final void flushParagraph(ArrayList arrayList, ArrayList arrayList2) {
        if (!arrayList.isEmpty()) {
            arrayList2.add(new Block(BlockKind.PARAGRAPH, parseInline(m_2.b0(arrayList, "\n", null, null, null, 62))));
            arrayList.clear();
        }
    }

    /**
     * Same as flushParagraph but yields a QUOTE block.
     */
    public static final void flushQuote(ArrayList arrayList, ArrayList arrayList2) {
        if (!arrayList.isEmpty()) {
            arrayList2.add(new Block(BlockKind.QUOTE, parseInline(m_2.b0(arrayList, "\n", null, null, null, 62))));
            arrayList.clear();
        }
    }

    /**
     * Splits plain text into runs at valid hashtags; the text between tags becomes runs with no
     * url, built with mask 6.
     */
    public static ArrayList splitHashtags(String str) {
        ArrayList arrayList = new ArrayList();
        Y3.h_2 tagMatches = Regex.c(Hashtags.pattern, str);
        L0.c_2 tagIterator = new L0.c_2(tagMatches);
        int i2 = 0;
        while (tagIterator.hasNext()) {
            h_2 tagMatch = (h_2) tagIterator.next();
            Regex hashtagPattern = Hashtags.pattern;
            String raw = (String) ((D_2) tagMatch.a()).get(1);
            Intrinsics.e(raw, "raw");
            // Locale.ROOT keeps lowercasing independent of the device locale, so a given tag
            // always gets the same url.
            String tag = j4.n_2.n1(raw, "#").toLowerCase(Locale.ROOT);
            Intrinsics.d(tag, "toLowerCase(...)");
            int length = tag.length();
            // A tag is 2..40 chars, has at least one letter and only letters, digits or '_'.
            valid: {
                if (2 <= length && length < 41) {
                    letterSearch: for (int i3 = 0; i3 < tag.length(); i3++) {
                        if (Character.isLetter(tag.charAt(i3))) {
                            for (int i4 = 0; i4 < tag.length(); i4++) {
                                char ch = tag.charAt(i4);
                                if (!Character.isLetterOrDigit(ch) && ch != '_') {
                                    break letterSearch;
                                }
                            }
                            break valid;
                        }
                    }
                }
                tag = null;
            }
            // An invalid tag is skipped without moving i2, so its characters stay inside the next
            // plain run; a tag made only of digits is one example.
            if (tag == null) {
                continue;
            }
            if (tagMatch.b().a > i2) {
                String before = str.substring(i2, tagMatch.b().a);
                Intrinsics.d(before, "substring(...)");
                arrayList.add(new Run(before, null, 6));
            }
            String group = tagMatch.a_2.group();
            Intrinsics.d(group, "group(...)");
            // The run shows the matched text as written, while its url is "tag:" plus the
            // lowercased tag.
            arrayList.add(new Run(group, "tag:".concat(tag), g1.c_2.L(InlineKind.LINK)));
            i2 = tagMatch.b().b + 1;
        }
        // Whatever follows the last valid tag becomes a final plain run, or the whole string does
        // when no tag was valid.
        if (i2 < str.length()) {
            String rest = str.substring(i2);
            Intrinsics.d(rest, "substring(...)");
            arrayList.add(new Run(rest, null, 6));
        }
        return arrayList;
    }
}
