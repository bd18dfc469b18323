// The restart block of app.chat.ui.UiHelpersKt.LoadingContent (the image-viewer library's code merged there): kind 0
// from the early return, 1 from the end; both compose LoadingContent again with the same arguments.
package asyncimage;

public final class ImageRestarter implements app.functional.Combiner {
    public final ImageState imageState;
    public final app.functional.Producer onClick;
    public final Object modifier;
    public final Object itemProvider;
    public final int changed;
    public final int kind;

    public ImageRestarter(ImageState imageState, app.functional.Producer onClick, Object modifier, Object itemProvider, int changed, int kind) {
        this.imageState = imageState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.itemProvider = itemProvider;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object combine(Object composer, Object changedArg) {
        app.chat.ui.UiHelpersKt.LoadingContent(imageState, onClick, (modifiers.Modifier) modifier, (lazylayout.ItemProvider) itemProvider,
                (runtime.Composer) composer, runtime.ComposeNodes.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
