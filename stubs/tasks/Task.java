// Stand-in for androidx.compose.ui.focus.FocusRequester under a made-up name, as one decompiled suspend block sees
// it: perform is requestFocus. (The real FocusRequester is final, so it cannot take this name; see the report.)
package tasks;

public interface Task {
    void perform();
}
