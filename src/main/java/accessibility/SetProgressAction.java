/*
 * Empty abstract ComposeHelpers subclass, passed as a class argument in AccessibilityActionCompat.
 */
package accessibility;

import app.compose.ComposeHelpers;

public abstract class SetProgressAction extends ComposeHelpers {
}
