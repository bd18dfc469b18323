/*
 * Turns a text into a sequence of drawn blocks. Markdown splits the text into lines and sorts them
 * into code lines between "```" fences, quote lines and paragraph lines. It hands runs of quote
 * and paragraph lines to InlineMarkup.flushQuote and flushParagraph, builds code blocks itself,
 * and caches the resulting Block list in the composer until the text slot reports a change. It
 * then draws each block, using buildAnnotatedText for quote and paragraph runs; that method wires
 * "tag:" links to the function from LocalLinkClick. A MarkdownTextContent is registered so the
 * call can be repeated.
 */
package app.ui;

import suppliers.LazyParamsSupplier;
import R0.Modifier;
import app.chat.ui.UiHelpersKt;
import app.discovery.DialogContent;
import app.markdown.Block;
import app.markdown.BlockKind;
import app.markdown.InlineKind;
import app.markdown.InlineMarkup;
import app.markdown.Run;
import b4.Intrinsics;
import j4.Regex;
import x1.TextStyle;

import java.util.ArrayList;
import java.util.List;

public abstract class MarkdownRenderer {

    /**
     * Markdown reads this with composer.l and passes the a4.c_2 value to every TagClickListener it
     * creates, so its g is called when such a link is clicked.
     */
    public static final F0.c1_2 LocalLinkClick = new F0.c1_2(new LazyParamsSupplier(14));

    /**
     * changed holds one 3-bit slot per parameter: text from bit 1, style from bit 4, color from
     * bit 7, modifier from bit 10. When defaults & 8 is set, the modifier argument is replaced by
     * R0.n_2.b.
     */
    public static final void Markdown(String text, TextStyle style, long color, Modifier modifier, F0.r_2 composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.e(text, "text");
        Intrinsics.e(style, "style");
        composer.a0(-1946283055);
        // A slot is filled from composer.g or composer.f only when the caller left it zero: true
        // gives the higher value (4, 32, 256, 2048), false gives the lower one (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (!composer.g(text) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        // A defaulted modifier gets 3072, whose part inside the 1171 mask is 1024, the same as the
        // lower value.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composer.g(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 1171 masks bit 0 and the lower value of each slot. The body is skipped through
        // composer.S() only when the result is 1170 (every slot at its lower value, bit 0 clear)
        // and composer.D() is true. Example: dirty 1170 with D() true skips; dirty 1172 (text slot
        // 4) masks to 1168 and runs, as does 1171 (bit 0 set).
        if ((dirty & 1171) != 1170 || !composer.D()) {
            R0.n_2 companion = R0.n_2.b;
            Modifier mod = (defaults & 8) != 0 ? companion : modifier2;
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            a4.c_2 onClickLink = (a4.c_2) composer.l(LocalLinkClick);
            composer.Y(961265729);
            // Blocks are rebuilt only when the text slot is 4 or composer.N() returns F0.m_2.a
            // (held in empty). A change of style, color or modifier alone reuses the stored list.
            boolean invalidateCache = (dirty & 14) == 4;
            Object cached = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            if (invalidateCache || cached == empty) {
                Regex inlinePattern = InlineMarkup.codePattern;
                ArrayList blocks = new ArrayList();
                // index is advanced by hand because a fence consumes several lines in one pass of
                // the outer loop.
                List lines = j4.n_2.r1(j4.u_2.R0(text, "\r\n", "\n"), new char[]{'\n'}, 0, 6);
                ArrayList paragraph = new ArrayList();
                ArrayList quote = new ArrayList();
                int index = 0;
                while (index < lines.size()) {
                    String line = (String) lines.get(index);
                    if (j4.u_2.S0(j4.n_2.C1(line).toString(), "```")) {
                        InlineMarkup.flushParagraph(paragraph, blocks);
                        InlineMarkup.flushQuote(quote, blocks);
                        // Fenced code block: collect lines up to the closing fence
                        ArrayList code = new ArrayList();
                        // The inner loop stops on the next fence line or at the end of the lines.
                        // The index++ after the branch then skips the closing fence; with no
                        // closing fence it moves index past the end, so every remaining line
                        // belongs to this code block.
                        index++;
                        while (index < lines.size() && !j4.u_2.S0(j4.n_2.C1((String) lines.get(index)).toString(), "```")) {
                            code.add(lines.get(index));
                            index++;
                        }
                        // A code block holds one Run: the collected lines joined by O3.m_2.b0 with
                        // "\n", styled with g1.c_2.L(InlineKind.CODE). A fence pair with nothing
                        // between still adds one.
                        blocks.add(new Block(BlockKind.CODE, O3.n_2.y(new Run(O3.m_2.b0(code, "\n", null, null, null, 62), g1.c_2.L(InlineKind.CODE), 4))));
                    } else {
                        if (j4.u_2.S0(line, ">")) {
                            InlineMarkup.flushParagraph(paragraph, blocks);
                            // Quote lines collect in quote, each stored after j4.n_2.n1 with ">"
                            // and then with " ". The ">" test sees the line as is, while the fence
                            // test sees j4.n_2.C1(line).
                            quote.add(j4.n_2.n1(j4.n_2.n1(line, ">"), " "));
                        } else {
                            InlineMarkup.flushQuote(quote, blocks);
                            paragraph.add(line);
                        }
                    }
                    index++;
                }
                // The loop hands lines on only when a line of another kind follows, so the final
                // run is handed on here.
                InlineMarkup.flushParagraph(paragraph, blocks);
                InlineMarkup.flushQuote(quote, blocks);
                cached = blocks;
                composer.i0(cached);
            }
            Iterable<Block> blocks2 = (List) cached;
            composer.q(false);
            l0.u_2 columnMeasure = l0.s_2.a(l0.j_2.g(6), R0.b_2.n, composer, 6);
            int compositeKeyHash = composer.P;
            F0.r0_2 localMap = composer.n();
            Modifier materialized = R0.a.d(composer, mod);
            o1.k_2.B0.getClass();
            o1.i_2 factory = o1.j_2.b;
            // If composer.a is not an F0.e_2, F0.d_2.K() runs and throw null follows, which throws
            // NullPointerException should K return.
            boolean hasApplier = composer.a instanceof F0.e_2;
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, columnMeasure);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !Intrinsics.a(composer.N(), Integer.valueOf(compositeKeyHash))) {
                e0.a.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            // Each composer.Y in this method is closed by one composer.q(false) on every path, and
            // each composer.c0 node by one composer.q(true). This holds for the unknown-kind
            // branch too, which closes its group before throwing N3.f_2. Keep that pairing when
            // adding a block kind.
            composer.Y(1219989225);
            for (Block block : blocks2) {
                // Ordinals: 0 plain paragraph, 1 quote, 2 code block
                int ordinal = block.kind.ordinal();
                if (ordinal != 0) {
                    graphics.Shape rectangle = Y0.o_2.a_2;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.Y(1457505955);
                            composer.q(false);
                            throw new N3.f_2();
                        }
                        composer.Y(-2061921518);
                        composer.Y(1457508355);
                        // The a4.c_2 used to join code runs is created once as DialogContent(18)
                        // and stored in the composer, so later passes reuse it.
                        Object joinTransform = composer.N();
                        if (joinTransform == empty) {
                            joinTransform = new DialogContent(18);
                            composer.i0(joinTransform);
                        }
                        a4.c_2 runText = (a4.c_2) joinTransform;
                        composer.q(false);
                        String codeText = O3.m_2.b0(block.runs, "", null, null, runText, 30);
                        C1.F_2 monospace = C1.q_2.c;
                        long fontSize = style.a_2.b;
                        F.l_2.j(fontSize);
                        // The code size is J1.m_2.c(fontSize) times 0.9, recombined with the bits
                        // of fontSize under 0xff00000000L, so a value of 20 becomes 18. The family
                        // is C1.q_2.c, the one CODE runs get in buildAnnotatedText.
                        TextStyle codeStyle = TextStyle.a(style, 0L, F.l_2.A(J1.m_2.c(fontSize) * 0.9f, fontSize & 0xff00000000L), null, null, monospace, 0L, null, 0, 0L, null, null, 16777181);
                        Modifier fullWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);
                        float padding = 10;
                        C0.w0_2.b(codeText, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(fullWidth, s0.e_2.a(padding)), colors.surfaceAlt, rectangle), padding), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, dirty & 896, 0, 65528);
                        composer.q(false);
                    } else {
                        composer.Y(1457518362);
                        Modifier rowModifier = androidx.compose.foundation.layout.a.e(companion);
                        l0.e0_2 rowMeasure = l0.d0_2.b(l0.j_2.a, R0.b_2.k, composer, 0);
                        int rowKeyHash = composer.P;
                        F0.r0_2 rowLocalMap = composer.n();
                        Modifier rowMaterialized = R0.a.d(composer, rowModifier);
                        o1.k_2.B0.getClass();
                        o1.i_2 rowFactory = o1.j_2.b;
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(rowFactory);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, rowMeasure);
                        F0.d_2.a0(composer, o1.j_2.e, rowLocalMap);
                        o1.h_2 rowSetKeyHash = o1.j_2.g;
                        if (composer.O || !Intrinsics.a(composer.N(), Integer.valueOf(rowKeyHash))) {
                            e0.a.t(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, rowMaterialized);
                        // Vertical bar left of the quoted text
                        l0.o_2.a(androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.r(companion, 3), 1.0f), s0.e_2.a(2)), Y0.s_2.b(0.5f, color), rectangle), composer, 0);
                        long surfaceAlt = colors.surfaceAlt;
                        x1.f_2 quoteText = buildAnnotatedText(block.runs, color, surfaceAlt, onClickLink);
                        // Quote text is drawn in Y0.s_2.b(0.85f, color) and passes 48 rather than
                        // dirty & 896. The style slot moves into the second flag word by the shift
                        // of 18 under 0x1c00000, so style's 16 becomes 0x400000.
                        long quoteColor = Y0.s_2.b(0.85f, color);
                        C0.w0_2.c(quoteText, androidx.compose.foundation.layout.a.l(companion, 10, 0.0f, 0.0f, 0.0f, 14), quoteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer, 48, (dirty << 18) & 0x1c00000, 131064);
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.Y(-2061183439);
                    // Skip paragraphs whose runs are all empty
                    boolean hasText = false;
                    for (Run run : (List<Run>) block.runs) {
                        if (run.text.length() > 0) {
                            hasText = true;
                            break;
                        }
                    }
                    // A block with no runs is skipped too, as hasText stays false.
                    if (hasText) {
                        long surfaceAlt = colors.surfaceAlt;
                        C0.w0_2.c(buildAnnotatedText(block.runs, color, surfaceAlt, onClickLink), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer, dirty & 896, (dirty << 18) & 0x1c00000, 131066);
                    }
                    composer.q(false);
                }
            }
            composer.q(false);
            composer.q(true);
            // modifier becomes mod, so the MarkdownTextContent below repeats the call with
            // R0.n_2.b when the modifier was defaulted.
            modifier = mod;
        } else {
            composer.S();
        }
        // With no scope from composer.u(), nothing is registered.
        F0.w0_2 scope = composer.u();
        if (scope == null) {
            return;
        }
        scope.d = new MarkdownTextContent(text, style, color, modifier, changed, defaults);
    }

    /**
     * Produces one x1.f_2 with a span per run, in list order; an empty list yields builder.h()
     * with no text added.
     */
    public static final x1.f_2 buildAnnotatedText(List list, long textColor, long codeBackground, a4.c_2 onTagClick) {
        x1.c_2 builder = new x1.c_2();
        for (Run run : (List<Run>) list) {
            C1.D_2 fontWeight = run.styles.contains(InlineKind.BOLD) ? C1.D_2.h : null;
            C1.z_2 fontStyle = run.styles.contains(InlineKind.ITALIC) ? new C1.z_2(1) : null;
            // STRIKE wins over LINK: a run with both gets only I1.h_2.d, while LINK alone gets
            // I1.h_2.c, the decoration that url links use below.
            I1.h_2 textDecoration = run.styles.contains(InlineKind.STRIKE) ? I1.h_2.d : run.styles.contains(InlineKind.LINK) ? I1.h_2.c : null;
            C1.F_2 fontFamily = run.styles.contains(InlineKind.CODE) ? C1.q_2.c : null;
            long background = run.styles.contains(InlineKind.CODE) ? codeBackground : Y0.s_2.g;
            x1.B_2 style = new x1.B_2(0L, 0L, fontWeight, fontStyle, null, fontFamily, null, 0L, null, null, null, background, textDecoration, null, 59347);
            String runText = run.text;
            String url = run.url;
            // Links starting with "tag:" become clickable tags, other links open as URLs
            if (url != null && url.startsWith("tag:")) {
                // Tag links use textColor and weight C1.D_2.g without decoration, and their
                // TagClickListener gets the whole url, "tag:" included.
                x1.B_2 tagStyle = new x1.B_2(textColor, 0L, C1.D_2.g, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                int index = builder.f(new x1.k_2(url, new x1.G_2(tagStyle, null, null, null), new TagClickListener(onTagClick, url)));
                // The index from builder.f or builder.g reaches builder.e in finally, so every f
                // or g call is paired with one e call even when builder.b throws.
                try {
                    builder.b(runText);
                } finally {
                    builder.e(index);
                }
            } else if (url != null) {
                x1.B_2 style2 = new x1.B_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, I1.h_2.c, null, 61438);
                int index = builder.f(new x1.l_2(url, new x1.G_2(style2, null, null, null)));
                try {
                    builder.b(runText);
                } finally {
                    builder.e(index);
                }
            } else {
                int index = builder.g(style);
                try {
                    builder.b(runText);
                } finally {
                    builder.e(index);
                }
            }
        }
        return builder.h();
    }
}
