// Stand-in for androidx.compose.animation's TransitionData under its shrunk name: the fade, slide and size-change
// parts of a transition (the library's Fade, Slide and ChangeSize), built as the decompiled $default constructor is
// called (mask bits 1 fade, 2 slide, 4 changeSize, 8 scale, 16 hold, 32 effects mark the parts left at their
// defaults; the callers leave scale, hold and the effects at theirs). The library keeps TransitionData internal;
// enter()/exit() make the transition of the parts with the public factories.
package animation;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Slide;

public final class d0_2 {
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;

    public d0_2(Object fade, Object slide, Object changeSize, Object scale, boolean hold, Object effectsMap, int mask) {
        this.fade = (mask & 1) != 0 ? null : (Fade) F0.d_2.unwrap(fade);
        this.slide = (mask & 2) != 0 ? null : (Slide) F0.d_2.unwrap(slide);
        this.changeSize = (mask & 4) != 0 ? null : (ChangeSize) F0.d_2.unwrap(changeSize);
    }

    public EnterTransition enter() {
        EnterTransition t = Anim.enterNone();
        if (fade != null) {
            t = t.plus(EnterExitTransitionKt.fadeIn(fade.getAnimationSpec(), fade.getAlpha()));
        }
        if (slide != null) {
            t = t.plus(EnterExitTransitionKt.slideIn(slide.getAnimationSpec(), slide.getSlideOffset()));
        }
        if (changeSize != null) {
            t = t.plus(EnterExitTransitionKt.expandIn(changeSize.getAnimationSpec(), changeSize.getAlignment(),
                    changeSize.getClip(), changeSize.getSize()));
        }
        return t;
    }

    public ExitTransition exit() {
        ExitTransition t = Anim.exitNone();
        if (fade != null) {
            t = t.plus(EnterExitTransitionKt.fadeOut(fade.getAnimationSpec(), fade.getAlpha()));
        }
        if (slide != null) {
            t = t.plus(EnterExitTransitionKt.slideOut(slide.getAnimationSpec(), slide.getSlideOffset()));
        }
        if (changeSize != null) {
            t = t.plus(EnterExitTransitionKt.shrinkOut(changeSize.getAnimationSpec(), changeSize.getAlignment(),
                    changeSize.getClip(), changeSize.getSize()));
        }
        return t;
    }
}
