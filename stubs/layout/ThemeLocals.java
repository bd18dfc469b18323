// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under a made-up name, as the code's dispose action
// reads it: how many compositions use it (refCount) and the view attach listener it installed (listener), removed with
// the insets listeners when the last one lets go.
package layout;

public class ThemeLocals {
    public int refCount;
    public android.view.View.OnAttachStateChangeListener listener;
}
