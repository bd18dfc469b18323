/*
 * Composable functions for a peer-verification screen. They show a text that starts as a scrambled
 * string and is driven by an animator, a hex fingerprint rebuilt from a clock value, a full-screen
 * dialog whose particles, dimming peers and revealed code all follow one progress value, a radar
 * drawing, and a spinner with a caption. Every function except ProgressLabel follows the same
 * pattern. It folds its arguments into a dirty bitmask and skips the body when no probe reports a
 * change. It caches derived values in slots that are rebuilt only when their inputs change, and it
 * ends by handing the current scope an update object with the same arguments. showVerifyDialog
 * reuses animateDecryption and showLabeledValue, and the scrambled characters come from
 * pickRandomChar.
 */
package app.animation;

import C0.w0_2;

import F0.Z_2;
import F0.c1_2;
import F0.f0_2;
import F0.l0_2;
import F0.r0_2;
import F0.r_2;

import J1.m_2;

import N3.A_2;

import R0.n_2;
import R0.q_2;

import Y0.o_2;



import suppliers.LazyParamsSupplier;
import app.call.ShapeDrawer;
import app.i18n.Messages;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.SafetyCodeKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;

import f0.F_2;
import f0.I_2;
import f0.v_2;
import f0.z_2;

import java.util.ArrayList;
import java.util.List;

import l0.d0_2;
import l0.e0_2;
import l0.s_2;
import l0.u_2;

import m1.G_2;

import x1.H_2;
import x1.J_2;

/**
 * Every member is static, so nothing here needs an instance of this abstract class.
 */
public abstract class SecurityCodeUi {

    public static final v_2 springSpec = new v_2(0.2f, 0.0f, 0.0f);

    /**
     * Shows plain or a scrambled string of similar length in one Text, switching to a smaller mono
     * style while scrambled. It creates the two state holders for the shown text and the style
     * flag, and it hands both to TextScrambleAnimator. plain, cipher and style go through the
     * non-null check first.
     */
    public static final void animateDecryption(final String plain, final String cipher, final boolean active, final boolean startScrambled, final J_2 style, final long color, q_2 modifier, r_2 composer, final int changed) {
        int dirty;
        q_2 resolvedModifier;
        b4.i_2.e(plain, "plain");
        b4.i_2.e(cipher, "cipher");
        b4.i_2.e(style, "style");
        composer.a0(-579998190);
        // Parameter i owns bits 3i+1..3i+3. The group is probed only when the caller left it zero,
        // and it receives 4<<3i when the probe is true and 2<<3i when it is false. For plain that
        // gives 4 or 2, for cipher 32 or 16, and for color 131072 or 65536.
        if ((changed & 6) == 0) {
            dirty = (composer.g(plain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(cipher) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(active) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(startScrambled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(style) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.f(color) ? 131072 : 65536;
        }
        // 1572864 sets both flag bits of the modifier group (bits 19 and 20), so the modifier is
        // never probed and never blocks the skip test.
        dirty |= 1572864;
        // 599187 selects bit 0 plus the low bit of each of the seven groups. The result equals
        // 599186 only when bit 0 is clear and every group holds its 2-style value, and
        // composer.D() must also return true before the body is skipped. In that case the caller's
        // modifier is kept for the restart.
        if ((dirty & 599187) == 599186 && composer.D()) {
            composer.S();
            resolvedModifier = modifier;
        } else {
            n_2 companion = n_2.b;
            J_2 monoStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).mono;
            long fontSize = style.a_2.b;
            F.l_2.j(fontSize);
            // The size is 0.88 of style's font size. The mask keeps the unit bits above the low 32
            // of the packed size, so a size of 20 becomes 17.6 in the same unit. Line height comes
            // from style.b.c.
            J_2 scrambledStyle = J_2.a(monoStyle, 0L, F.l_2.A(m_2.c(fontSize) * 0.88f, fontSize & 0xff00000000L), null, null, null, 0L, null, 0, style.b.c, null, null, 16646141);
            composer.Y(994105134);
            int plainDirty = dirty & 14;
            // The cipher group reads 32 and the plain group reads 4 when their probes were true.
            boolean cipherChanged = (dirty & 112) == 32;
            boolean plainChanged = plainDirty == 4;
            Object scrambledSlot = composer.N();
            Z_2 empty = F0.m_2.a;
            // The scrambled string is rebuilt only when plain or cipher reported a change or the
            // slot is still empty. Otherwise the cached one survives recomposition.
            if (cipherChanged | plainChanged || scrambledSlot == empty) {
                // The target is plain's length times 1.25, truncated, with 16 and 320 passed as
                // bounds. A 40-character plain gives 50.
                int length = V0.a.k0((int) (plain.length() * 1.25d), 16, 320);
                // With an empty cipher, each character comes from pickRandomChar(3, null), whose
                // mask makes it use its 25-character default set.
                if (cipher.length() == 0) {
                    char[] chars = new char[length];
                    for (int index = 0; index < length; index++) {
                        chars[index] = pickRandomChar(3, null);
                    }
                    scrambledSlot = new String(chars);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Whole copies are appended until the builder holds at least length
                    // characters. For cipher "abc" and a length of 16 that is six copies, or 18
                    // characters, which go to j4.n_2.z1 along with length.
                    while (sb.length() < length) {
                        sb.append(cipher);
                    }
                    String repeated = sb.toString();
                    b4.i_2.d(repeated, "toString(...)");
                    scrambledSlot = j4.n_2.z1(length, repeated);
                }
                composer.i0(scrambledSlot);
            }
            String scrambled = (String) scrambledSlot;
            Object textSlot = B.h_2.c(composer, false, 994113694);
            Z_2 policy = Z_2.f;
            if (textSlot == empty) {
                // This state is created only once. It starts as plain only when startScrambled and
                // active are both false, and as scrambled otherwise. Later argument changes do not
                // rewrite it here, because only the animator holds the holder.
                textSlot = F0.d_2.Q(!startScrambled && !active ? plain : scrambled, policy);
                composer.i0(textSlot);
            }
            final f0_2 shownText = (f0_2) textSlot;
            Object styleSlot = B.h_2.c(composer, false, 994116739);
            if (styleSlot == empty) {
                // The style flag is also created once, and it is true exactly when the initial
                // text is the scrambled one, so text and style start in step.
                styleSlot = F0.d_2.Q(startScrambled || active, policy);
                composer.i0(styleSlot);
            }
            final f0_2 useScrambledStyle = (f0_2) styleSlot;
            composer.q(false);
            Boolean activeKey = Boolean.valueOf(active);
            composer.Y(994120769);
            // The animator is rebuilt when scrambled, active (256 in group 2) or plain changed, so
            // its coroutine receives the new inputs.
            boolean effectChanged = composer.g(scrambled) | ((dirty & 896) == 256) | (plainDirty == 4);
            Object effectSlot = composer.N();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new TextScrambleAnimator(active, scrambled, plain, shownText, useScrambledStyle, null);
                composer.i0(effectSlot);
            }
            a4.e_2 effect = (a4.e_2) effectSlot;
            composer.q(false);
            // The effect is keyed by active and plain, and it runs the animator built above.
            F0.d_2.g(activeKey, plain, effect, composer);
            // The style flag is read on every composition. (dirty >> 15) & 112 moves the modifier
            // group (bits 19–21) into the call's slot 1, and (dirty >> 9) & 896 moves the color
            // group (bits 16–18) into slot 2.
            w0_2.b((String) shownText.getValue(), companion, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Boolean) useScrambledStyle.getValue()).booleanValue() ? scrambledStyle : style, composer, ((dirty >> 15) & 112) | ((dirty >> 9) & 896), 0, 65528);
            resolvedModifier = companion;
        }
        // DecryptTextUpdate gets the same arguments and the caller's changed flags, not dirty, so
        // a restart re-runs this function exactly as it was called.
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DecryptTextUpdate(plain, cipher, active, startScrambled, style, color, resolvedModifier, changed);
        }
    }

    /**
     * Stacks a verified mark, a 24-hex-digit fingerprint and myKey in a centred column, inside a
     * clickable box on the theme background. The fingerprint depends only on the clock value, not
     * on myKey.
     */
    public static final void showFingerprint(final String myKey, q_2 modifier, r_2 composer, final int changed) {
        int dirty;
        composer.a0(1278021579);
        if ((changed & 6) == 0) {
            dirty = (composer.g(myKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // There are two groups here, so mask 19 covers bit 0 and bits 1 and 4, and 18 means
        // neither probe was true.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.LocalColors);
            composer.Y(-1009092959);
            Object clockSlot = composer.N();
            Z_2 empty = F0.m_2.a;
            if (clockSlot == empty) {
                // The clock starts at 0 and is created once. MinuteTicker is the only holder of it
                // given out here, so the fingerprint changes only when the ticker writes a new
                // value.
                clockSlot = F0.d_2.P(0L);
                composer.i0(clockSlot);
            }
            l0_2 clock = (l0_2) clockSlot;
            composer.q(false);
            A_2 unit = A_2.a;
            composer.Y(-1009090955);
            Object tickerSlot = composer.N();
            if (tickerSlot == empty) {
                tickerSlot = new MinuteTicker(clock, null);
                composer.i0(tickerSlot);
            }
            a4.e_2 ticker = (a4.e_2) tickerSlot;
            composer.q(false);
            // The ticker's only key is the constant A_2.a, so no argument change gives it a new
            // key.
            F0.d_2.f(composer, ticker, unit);
            long seed = clock.h();
            composer.Y(-1009087609);
            boolean seedChanged = composer.f(seed);
            Object fingerprintSlot = composer.N();
            // The fingerprint is rebuilt only when seed changed. e4.e_2 is built from the low and
            // high 32 bits of the clock value, and each of the 24 draws random.d(16) indexes the
            // 16 hex digits.
            if (seedChanged || fingerprintSlot == empty) {
                long currentSeed = clock.h();
                e4.d_2 random = new e4.e_2((int) currentSeed, (int) (currentSeed >> 32));
                char[] chars = new char[24];
                for (int index = 0; index < 24; index++) {
                    chars[index] = "0123456789abcdef".charAt(random.d(16));
                }
                // groups of four hex digits separated by spaces
                fingerprintSlot = O3.m_2.b0(j4.n_2.V0(new String(chars), 4), " ", null, null, null, 62);
                composer.i0(fingerprintSlot);
            }
            // Six four-digit groups and five spaces make 29 characters.
            String fingerprint = (String) fingerprintSlot;
            composer.q(false);
            q_2 background = androidx.compose.foundation.a.b(modifier, colors.background, o_2.a_2);
            composer.Y(-1009080763);
            Object interactionSlot = composer.N();
            if (interactionSlot == empty) {
                interactionSlot = new k0.i_2();
                composer.i0(interactionSlot);
            }
            k0.i_2 interactionSource = (k0.i_2) interactionSlot;
            Object clickSlot = B.h_2.c(composer, false, -1009079296);
            if (clickSlot == empty) {
                clickSlot = new LazyParamsSupplier(10);
                composer.i0(clickSlot);
            }
            a4.a onClick = (a4.a) clickSlot;
            composer.q(false);
            q_2 clickable = androidx.compose.foundation.a.e(background, interactionSource, null, false, onClick, 28);
            // Each node follows a fixed order. First comes the applier check (otherwise F0.d_2.K()
            // and throw), then c0, then m(nodeFactory) when composer.O is set or l0 otherwise.
            // After that come the policy, the locals, the hash and finally the modifier. The same
            // block repeats for every box, column and row in this file.
            G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
            int boxHash = composer.P;
            r0_2 boxLocals = composer.n();
            q_2 boxModifier = R0.a.d(composer, clickable);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, boxLocals);
            o1.h_2 setHash = o1.j_2.g;
            // The hash is written only while inserting or when the stored one differs.
            if (composer.O || !b4.i_2.a(composer.N(), boxHash)) {
                e0.a.t(boxHash, composer, boxHash, setHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, boxModifier);
            R0.g_2 centerHorizontally = R0.b_2.p;
            n_2 companion = n_2.b;
            u_2 columnPolicy = s_2.a(l0.j_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            r0_2 columnLocals = composer.n();
            q_2 columnModifier = R0.a.d(composer, companion);
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            F0.d_2.a0(composer, setLocals, columnLocals);
            if (composer.O || !b4.i_2.a(composer.N(), columnHash)) {
                e0.a.t(columnHash, composer, columnHash, setHash);
            }
            F0.d_2.a0(composer, setModifier, columnModifier);
            // A spacer of 28 separates the mark from the fingerprint, and one of 10 separates the
            // fingerprint from the key.
            SafetyCodeKt.verifiedMark(88, null, true, 0L, composer, 390, 10);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 28));
            c1_2 typographyLocal = ThemeKt.LocalTypography;
            J_2 monoStyle = ((TypographySet) composer.l(typographyLocal)).mono;
            w0_2.b(fingerprint, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monoStyle, composer, 0, 0, 65530);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 10));
            J_2 bodyStyle = ((TypographySet) composer.l(typographyLocal)).body;
            // dirty & 14 forwards myKey's group into the Text call's slot 0.
            w0_2.b(myKey, null, colors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty & 14, 0, 65530);
            // The first call closes the column and the second closes the box, in reverse of the
            // opening order. Dropping either one leaves a node open.
            composer.q(true);
            composer.q(true);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FingerprintUpdate(myKey, modifier, changed, 0);
        }
    }

    /**
     * Full-screen verification view. Particles built from both keys are drawn against a progress
     * value that PulseAnimator drives. The two peer cards dim once progress passes 0.6, and the
     * title, code box and captions appear after 0.78. A tap goes through ConditionalCallback with
     * the current progress and onDone.
     */
    public static final void showVerifyDialog(final String myNick, final String myId, final String myKey, final String theirNick, final String theirId, final String theirKey, final String hint, final String title, final a4.a onDone, r_2 composer, final int changed) {
        int dirty;
        b4.i_2.e(myNick, "myNick");
        b4.i_2.e(myId, "myId");
        b4.i_2.e(theirNick, "theirNick");
        b4.i_2.e(theirId, "theirId");
        b4.i_2.e(onDone, "onDone");
        composer.a0(-1106262746);
        if ((changed & 6) == 0) {
            dirty = (composer.g(myNick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(myId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(myKey) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(theirNick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(theirId) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.g(theirKey) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.g(hint) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.g(title) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.i(onDone) ? 67108864 : 33554432;
        }
        // There are nine groups here, and 38347923 selects bit 0 plus the low bit of each one.
        if ((dirty & 38347923) == 38347922 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.LocalColors);
            composer.Y(-1268966424);
            Object progressSlot = composer.N();
            Z_2 empty = F0.m_2.a;
            if (progressSlot == empty) {
                // progress is created once at 0. The animator is rebuilt only when a different
                // progress object is seen, and it is launched with the constant key.
                progressSlot = f0.e_2.a(0.0f);
                composer.i0(progressSlot);
            }
            f0.d_2 progress = (f0.d_2) progressSlot;
            composer.q(false);
            A_2 unit = A_2.a;
            composer.Y(-1268964681);
            boolean progressChanged = composer.i(progress);
            Object animatorSlot = composer.N();
            if (progressChanged || animatorSlot == empty) {
                animatorSlot = new PulseAnimator(progress, null);
                composer.i0(animatorSlot);
            }
            a4.e_2 animator = (a4.e_2) animatorSlot;
            composer.q(false);
            F0.d_2.f(composer, animator, unit);
            H_2 textMeasurer = V0.a.B0(0, composer, 0, 1);
            J_2 particleStyle = J_2.a(((TypographySet) composer.l(ThemeKt.LocalTypography)).label, 0L, F.l_2.x(13), null, null, null, 0L, null, 0, 0L, null, null, 16777213);
            composer.Y(-1268958097);
            Object particlesSlot = composer.N();
            if (particlesSlot == empty) {
                // fixed seed, so the particle layout is the same on every composition
                e4.d_2 random = new e4.e_2(7, 0);
                // There are 120 particles. Even indices take characters from myKey and odd ones
                // from theirKey, using (index * 5) % length, so index 3 with an 8-character key
                // takes character 7. An empty key becomes "00", which avoids a modulo by zero. The
                // list is built only while the slot is empty, so later key changes do not rebuild
                // it.
                ArrayList particleList = new ArrayList(120);
                for (int index = 0; index < 120; index++) {
                    boolean mine = index % 2 == 0;
                    String source = mine ? myKey : theirKey;
                    if (source.length() == 0) {
                        source = "00";
                    }
                    // Four draws per particle, in order: raw; times 0.45 plus 0.55; times 2π;
                    // minus 0.5 then times 0.6. A draw of 0.5 gives 0.775 for the second and 0 for
                    // the last.
                    particleList.add(new CodeParticle(source.charAt((index * 5) % source.length()), mine, random.b(), (random.b() * 0.45f) + 0.55f, random.b() * 2.0f * 3.1415927f, (random.b() - 0.5f) * 0.6f));
                }
                composer.i0(particleList);
                particlesSlot = particleList;
            }
            List particles = (List) particlesSlot;
            composer.q(false);
            // progress is read once, and the click callback, the drawing, the dimming and the
            // reveal all use this same number within the pass.
            float floatValue = ((Number) progress.d()).floatValue();
            n_2 companion = n_2.b;
            R0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            long backgroundColor = colors.background;
            graphics.Shape rectangle = o_2.a_2;
            q_2 background = androidx.compose.foundation.a.b(fillElement, backgroundColor, rectangle);
            composer.Y(-1268942764);
            Object interactionSlot = composer.N();
            if (interactionSlot == empty) {
                interactionSlot = new k0.i_2();
                composer.i0(interactionSlot);
            }
            k0.i_2 interactionSource = (k0.i_2) interactionSlot;
            composer.q(false);
            composer.Y(-1268941273);
            // 234881024 is onDone's group (bits 25–27), and 67108864 is its true value 4<<24.
            boolean clickChanged = composer.d(floatValue) | ((dirty & 234881024) == 67108864);
            Object clickSlot = composer.N();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new ConditionalCallback(floatValue, onDone);
                composer.i0(clickSlot);
            }
            a4.a onClick = (a4.a) clickSlot;
            composer.q(false);
            q_2 clickable = androidx.compose.foundation.a.e(background, interactionSource, null, false, onClick, 28);
            R0.i_2 topStart = R0.b_2.a;
            G_2 boxPolicy = l0.o_2.e(topStart, false);
            int boxHash = composer.P;
            r0_2 boxLocals = composer.n();
            q_2 boxModifier = R0.a.d(composer, clickable);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, boxLocals);
            o1.h_2 setHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), boxHash)) {
                e0.a.t(boxHash, composer, boxHash, setHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.Y(-11826675);
            // The draw lambda is rebuilt when progress, particles, the measurer, the style or the
            // colors change. Because progress moves while the animation runs, this happens on each
            // such composition.
            boolean drawChanged = composer.d(floatValue) | composer.i(particles) | composer.g(textMeasurer) | composer.g(particleStyle) | composer.g(colors);
            Object drawSlot = composer.N();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new VerifyContentLambda(floatValue, particles, textMeasurer, particleStyle, colors);
                composer.i0(drawSlot);
            }
            a4.c_2 onDraw = (a4.c_2) drawSlot;
            composer.q(false);
            V.a.b(fillElement, onDraw, composer, 6);
            q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(boxScope.a(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), Spacing.md, 0.0f, 2), R0.b_2.b), 0.36f);
            e0_2 rowPolicy = d0_2.b(l0.j_2.f, R0.b_2.m, composer, 54);
            int rowHash = composer.P;
            r0_2 rowLocals = composer.n();
            q_2 rowMaterialized = R0.a.d(composer, rowModifier);
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
            F0.d_2.a0(composer, setLocals, rowLocals);
            if (composer.O || !b4.i_2.a(composer.N(), rowHash)) {
                e0.a.t(rowHash, composer, rowHash, setHash);
            }
            F0.d_2.a0(composer, setModifier, rowMaterialized);
            String selfLabel = Messages.localize("\u0432\u044b");
            // fade is (p − 0.6) / 0.2, with 0 and 1 passed as its bounds, and alpha is 1 − 0.6 ×
            // fade. At p = 0.7 fade is 0.5 and alpha is 0.7, and at p = 0.8 alpha is 0.4.
            float fade = (floatValue - 0.6f) / 0.2f;
            // dirty & 126 passes the myNick and myId groups (bits 1–6) through as nick and id.
            // (dirty >> 9) & 126 moves theirNick and theirId (bits 10–15) into the same places.
            // The label group stays zero, so it is probed.
            showLabeledValue(myNick, myId, selfLabel, 1.0f - (V0.a.j0(fade, 0.0f, 1.0f) * 0.6f), composer, dirty & 126);
            showLabeledValue(theirNick, theirId, "@".concat(theirNick), 1.0f - (V0.a.j0(fade, 0.0f, 1.0f) * 0.6f), composer, (dirty >> 9) & 126);
            composer.q(true);
            // reveal rises from 0 at p = 0.78 to 1 at p = 1.0, reaching 0.5 at p = 0.89. It is
            // passed to a0 and to the ShapeDrawer layer block.
            float reveal = V0.a.j0((floatValue - 0.78f) / 0.22f, 0.0f, 1.0f);
            q_2 faded = V0.a.a0(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.i(boxScope.a(companion, R0.b_2.h), Spacing.lg, 56), 0.0f, 420, 1), reveal);
            composer.Y(-11702309);
            boolean revealChanged = composer.d(reveal);
            Object layerSlot = composer.N();
            if (revealChanged || layerSlot == empty) {
                layerSlot = new ShapeDrawer(reveal, 1);
                composer.i0(layerSlot);
            }
            a4.c_2 layerBlock = (a4.c_2) layerSlot;
            composer.q(false);
            q_2 columnModifier = androidx.compose.ui.graphics.a.a(faded, layerBlock);
            R0.g_2 centerHorizontally = R0.b_2.p;
            u_2 columnPolicy = s_2.a(l0.j_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            r0_2 columnLocals = composer.n();
            q_2 columnMaterialized = R0.a.d(composer, columnModifier);
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            F0.d_2.a0(composer, setLocals, columnLocals);
            if (composer.O || !b4.i_2.a(composer.N(), columnHash)) {
                e0.a.t(columnHash, composer, columnHash, setHash);
            }
            F0.d_2.a0(composer, setModifier, columnMaterialized);
            c1_2 typographyLocal = ThemeKt.LocalTypography;
            J_2 headlineStyle = ((TypographySet) composer.l(typographyLocal)).headline;
            I1.g_2 titleAlign = new I1.g_2(3);
            // (dirty >> 21) & 14 moves the title group (bits 22–24) into slot 0.
            w0_2.b(title, null, colors.accent, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, headlineStyle, composer, (dirty >> 21) & 14, 0, 65018);
            float gap = 18;
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, gap));
            q_2 codeBoxModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(S3.f_2.x(companion, s0.e_2.a(20)), colors.surface, rectangle), 22, gap);
            G_2 codeBoxPolicy = l0.o_2.e(topStart, false);
            int codeBoxHash = composer.P;
            r0_2 codeBoxLocals = composer.n();
            q_2 codeBoxMaterialized = R0.a.d(composer, codeBoxModifier);
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, codeBoxPolicy);
            F0.d_2.a0(composer, setLocals, codeBoxLocals);
            if (composer.O || !b4.i_2.a(composer.N(), codeBoxHash)) {
                e0.a.t(codeBoxHash, composer, codeBoxHash, setHash);
            }
            F0.d_2.a0(composer, setModifier, codeBoxMaterialized);
            composer.Y(467470593);
            // The decrypting hint enters composition only once progress passes 0.78, so its cached
            // strings are built at that point. An empty cipher means random scramble characters,
            // and startScrambled makes it begin scrambled. 3504 is 48 | 384 | 3072, which fills
            // groups 1–3 so cipher, active and startScrambled are not probed. Style and color stay
            // zero, so they are probed, and the hint group (bits 19–21) goes into slot 0.
            if (reveal > 0.0f) {
                J_2 monoStyle = ((TypographySet) composer.l(typographyLocal)).mono;
                long codeFontSize = F.l_2.x(17);
                long codeLineHeight = F.l_2.x(28);
                animateDecryption(hint, "", false, true, J_2.a(monoStyle, 0L, codeFontSize, null, null, null, F.l_2.x(1), null, 3, codeLineHeight, null, null, 16613245), colors.accent, null, composer, ((dirty >> 18) & 14) | 3504);
            }
            // This closes the group opened before the reveal test whether or not the branch ran.
            // The q(true) that follows closes the code box.
            composer.q(false);
            composer.q(true);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 12));
            String explanation = Messages.localize("\u041a\u043e\u0434 \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0441\u0442\u0438. \u0421\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442 \u0443 \u0432\u0430\u0441 \u043e\u0431\u043e\u0438\u0445 \u2014 \u043f\u043e\u0441\u0440\u0435\u0434\u043d\u0438\u043a\u0430 \u043d\u0435\u0442.");
            J_2 explanationStyle = ((TypographySet) composer.l(typographyLocal)).body;
            I1.g_2 explanationAlign = new I1.g_2(3);
            // A localized explanation sits under the code box, followed by a gap of 28 and a
            // localized prompt.
            w0_2.b(explanation, null, colors.textTertiary, 0L, null, null, null, 0L, null, explanationAlign, 0L, 0, false, 0, 0, null, explanationStyle, composer, 0, 0, 65018);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 28));
            String continueHint = Messages.localize("\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c");
            J_2 continueStyle = ((TypographySet) composer.l(typographyLocal)).body;
            w0_2.b(continueHint, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, continueStyle, composer, 0, 0, 65530);
            // These calls close the centred column and then the outer box. The row was already
            // closed after the two labels.
            composer.q(true);
            composer.q(true);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new VerifyUpdate(myNick, myId, myKey, theirNick, theirId, theirKey, hint, title, onDone, changed);
        }
    }

    /**
     * A column that dims everything by alpha. It holds a peer card of size 56, a gap of 8 and the
     * label in the secondary text color.
     */
    public static final void showLabeledValue(String nick, String id, String label, float alpha, r_2 composer, int changed) {
        int dirty;
        composer.a0(-1545755708);
        if ((changed & 6) == 0) {
            dirty = (composer.g(nick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(id) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(alpha) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.S();
        } else {
            R0.g_2 centerHorizontally = R0.b_2.p;
            n_2 companion = n_2.b;
            q_2 columnModifier = androidx.compose.foundation.layout.a.l(V0.a.a0(companion, alpha), 0.0f, 0.0f, 0.0f, 30, 7);
            u_2 columnPolicy = s_2.a(l0.j_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            r0_2 columnLocals = composer.n();
            q_2 columnMaterialized = R0.a.d(composer, columnModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
            F0.d_2.a0(composer, o1.j_2.e, columnLocals);
            o1.h_2 setHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), columnHash)) {
                e0.a.t(columnHash, composer, columnHash, setHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, columnMaterialized);
            // The flags combine the nick group (dirty & 14), the id group (dirty & 112) and the
            // constant 24960.
            SafetyCodeKt.peerCard(nick, id, 56, null, true, null, composer, (dirty & 14) | 24960 | (dirty & 112), 40);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 8));
            J_2 bodyStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).body;
            // (dirty >> 6) & 14 moves the label group (bits 7–9) into slot 0.
            w0_2.b(label, null, ((KlichColors) composer.l(ThemeKt.LocalColors)).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, (dirty >> 6) & 14, 0, 65530);
            composer.q(true);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabeledValueUpdate(nick, id, label, alpha, changed);
        }
    }

    /**
     * Draws dots through ScreenContent together with two transition values, sweep and pulse, and
     * the theme colors.
     */
    public static final void showRadarSweep(final ArrayList dots, q_2 modifier, r_2 composer, final int changed) {
        int dirty;
        composer.a0(1844853307);
        if ((changed & 6) == 0) {
            dirty = (composer.i(dots) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.LocalColors);
            I_2 radarTransition = f0.e_2.o("radar", composer, 0);
            D1.J_2 linearEasing = z_2.c;
            // sweep runs between 0 and 360 with 4200 and linear easing passed to its spec, and
            // pulse runs between 0 and 1 with 2600. ScreenContent is rebuilt whenever colors,
            // either holder or dots change.
            F_2 sweep = f0.e_2.f(radarTransition, 0.0f, 360.0f, f0.e_2.n(f0.e_2.q(4200, 0, linearEasing, 2), 1, 4), "sweep", composer, 29112, 0);
            F_2 pulse = f0.e_2.f(f0.e_2.o("pulse", composer, 0), 0.0f, 1.0f, f0.e_2.n(f0.e_2.q(2600, 0, linearEasing, 2), 1, 4), "p", composer, 29112, 0);
            composer.Y(193621831);
            boolean drawChanged = composer.g(colors) | composer.g(pulse) | composer.g(sweep) | composer.i(dots);
            Object drawSlot = composer.N();
            if (drawChanged || drawSlot == F0.m_2.a) {
                drawSlot = new ScreenContent(colors, dots, pulse, sweep, 0);
                composer.i0(drawSlot);
            }
            a4.c_2 onDraw = (a4.c_2) drawSlot;
            composer.q(false);
            // (dirty >> 3) & 14 moves the modifier group (bits 4–6) into the drawing call's slot
            // 0.
            V.a.b(modifier, onDraw, composer, (dirty >> 3) & 14);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // The restart object gets the caller's changed flags along with dots and modifier.
            scope.d = new app.accounttransfer.ContentRenderer(changed, 1, dots, modifier);
        }
    }

    /**
     * Returns the character of set at random.d(set.length()), drawn from the shared e4.d_2.a_2.
     * When the mask includes the value 2, set is replaced by the 25-character default. Otherwise
     * the caller's set is used as given and must pass the non-null check.
     */
    public static char pickRandomChar(int mask, String set) {
        e4.c_2 random = e4.d_2.a_2;
        // bit 2 of the mask selects the default character set
        if ((mask & 2) != 0) {
            set = "0123456789abcdef+/=#%&*<>";
        }
        b4.i_2.e(random, "r");
        b4.i_2.e(set, "set");
        return set.charAt(random.d(set.length()));
    }

    /**
     * A spinner with a line of text under it, centred in modifier on the screen's background: what
     * shows over a screen while a long step runs (the sign-up's key derivation).
     */
    public static final void ProgressLabel(String text, q_2 modifier, r_2 composer, int changed) {
        composer.Y(-1203564139);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        // The box takes modifier with colors.bg behind it, and the column inside it takes n_2.b.
        // The two end calls close the column first and then the box, and the final q(false) closes
        // the group opened first.
        app.chat.ChatLayouts.centeredBox(composer, androidx.compose.foundation.a.b(modifier, colors.bg, o_2.a_2));
        app.chat.ChatLayouts.centeredColumn(composer, n_2.b);
        // The progress indicator is 32 in size, drawn in colors.ink, with 438 as its flags. A gap
        // of Spacing.md separates it from the caption, which uses typography.caption in ink2.
        C0.f0_2.b(androidx.compose.foundation.layout.c_2.n(n_2.b, 32), colors.ink, 3, 0L, 0, composer, 438, 24);
        app.chat.ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(n_2.b, Spacing.md));
        app.chat.ChatLayouts.text(composer, text, null, colors.ink2, typography.caption);
        app.chat.ChatLayouts.end(composer);
        app.chat.ChatLayouts.end(composer);
        composer.q(false);
    }
}
