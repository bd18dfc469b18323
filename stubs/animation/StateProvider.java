// Stand-in for an interface of the animation library under a made-up name: what animation.StateHolder (a holder of one
// snapshot state) is; nothing beyond the type is read.
package animation;

public interface StateProvider {
}
