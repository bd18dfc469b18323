// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under a made-up name: one animation
// a transition (animation.StateRegistry) runs. The library keeps it internal; the code only removes it from its
// transition's list.
package animation;

public class SnapshotCell {
}
