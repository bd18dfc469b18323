// Stand-in for the pointer input modifier of Compose's Android pointerInteropFilter under a made-up name: what the
// code's touch host (app.pointer.TouchInputHost) is; nothing beyond the type is read.
package app.ui;

public interface ModifierNode {
}
