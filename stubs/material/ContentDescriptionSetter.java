// Stand-in for the semantics lambdas of the library's composables under a made-up name (R8 merged them, picked by
// kind): kind 1 is Image's (the content description and the image role; see SemanticsBridge).
package material;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ContentDescriptionSetter implements app.functional.Transform {
    private final String description;
    private final int kind;

    public ContentDescriptionSetter(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object apply(Object receiver) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        SemanticsBridge.imageSemantics((SemanticsPropertyReceiver) receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
