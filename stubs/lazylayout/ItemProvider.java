// Stand-in for a parameter type of the image content functions (UiHelpersKt.LoadingContent/OverlayContent) under a
// made-up name in this package: handed on to the image views as it is; no member of it is used.
package lazylayout;

public interface ItemProvider {
}
