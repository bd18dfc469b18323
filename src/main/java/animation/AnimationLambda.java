/*
 * Captures the arguments of an animated content call so it can be replayed later through combine,
 * which receives a Composer and an integer. The variant field picks one of two entry points in
 * androidx.compose.animation.a. Every other field is passed through unchanged, except
 * changedFlags, which is adjusted first. Each call returns the unit value.
 */
package animation;

import F0.ComposeNodes;
import F0.Composer;
import N0.ContentLambda;
import N3.Unit;
import R0.Modifier;
import app.functional.Combiner;
import app.functional.TriFunction;
import b4.Lambda;

public final class AnimationLambda extends Lambda implements Combiner {
    public final int changedFlags;
    public final int defaultFlags;
    public final ContentLambda content;
    public final boolean enabled;
    public final EnterAnimation transition;
    public final String label;
    public final Modifier modifier;
    public final ExitAnimation spec;
    // Selects which of the two animated content overloads gets invoked.
    public final int variant;

    public AnimationLambda(final boolean enabled, final Modifier modifier,
                           final EnterAnimation transition, final ExitAnimation spec, final String label, final ContentLambda content,
                           final int changedFlags, final int defaultFlags, final int variant) {
        super(2);
        this.variant = variant;
        this.enabled = enabled;
        this.modifier = modifier;
        this.transition = transition;
        this.spec = spec;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object combine(final Object p1, final Object p2) {
        // Only variant 0 reaches the b entry point; any other value, such as 1 or 7, falls into
        // default and reaches c.
        switch (this.variant) {
            default: {
                final Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Setting bit 0 before the update means a stored changedFlags of 6 is handed to
                // updateChangedFlags as 7, while 7 stays 7.
                final int h0 = ComposeNodes.updateChangedFlags(this.changedFlags | 0x1);
                final int defaultFlags = this.defaultFlags;
                final ContentLambda content
                        = (ContentLambda)this.content;
                androidx.compose.animation.a.c(this.enabled, this.modifier, this.transition, this.spec, this.label, content, composer, h0, defaultFlags);
                // Both branches return the same singleton, so a caller cannot tell from the result
                // which entry point ran.
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                final int h2 = ComposeNodes.updateChangedFlags(this.changedFlags | 0x1);
                final int defaultFlags2 = this.defaultFlags;
                final ContentLambda content2
                        = (ContentLambda)this.content;
                androidx.compose.animation.a.b(this.enabled, this.modifier, this.transition, this.spec, this.label, content2, composer2, h2, defaultFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
