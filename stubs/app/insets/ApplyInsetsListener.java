// Stand-in for androidx.core's OnApplyWindowInsetsListener (not served here) under a made-up name: the listeners
// that apply window insets are of this type (the callers call them through their own shrunk names).
package app.insets;

public interface ApplyInsetsListener {
}
