// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under one of its made-up names.
package app.semantics;

public interface SemanticsReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
