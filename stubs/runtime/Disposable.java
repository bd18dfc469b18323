// Stand-in for androidx.compose.runtime.DisposableEffectResult under a made-up name: the real interface, which the
// code's own disposers implement.
package runtime;

public interface Disposable extends androidx.compose.runtime.DisposableEffectResult {
}
