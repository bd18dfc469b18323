/*
 * Handles a text-field edit by extracting one token from the new text at the captured index, then
 * writing three states in order: the token, the selection, and null into the third state. Both
 * kinds run the same steps, so kind does not change the outcome.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SearchTextHandler implements a4.c_2 {
    public final int kind;
    /**
     * Passed as the first argument to StringUtils.extractToken on every edit. It is fixed at
     * construction.
     */
    public final int index;
    public final MutableState textState;
    public final MutableState resultState;
    public final MutableState clearState;

    public SearchTextHandler(int index, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.index = index;
        this.textState = mutableState;
        this.resultState = mutableState2;
        this.clearState = mutableState3;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.kind) {
            case 0:
                D1.B_2 textFieldValue = (D1.B_2) arg;
                Intrinsics.checkNotNullParameter(textFieldValue, "it");
                // The token is taken from the whole new text on each call, not only from the part
                // that changed.
                String extractToken = StringUtils.extractToken(this.index, textFieldValue.real.getText());
                Map siteNamesByDomain = CommentsPanel.siteNamesByDomain;
                this.textState.setValue(extractToken);
                // The selection is boxed into a TextRange (x1.I_2) before storing, because
                // MutableState holds objects.
                this.resultState.setValue(new x1.I_2(textFieldValue.b));
                // Set to null after every edit, even when the extracted token is the same as
                // before.
                this.clearState.setValue(null);
                return Unit.INSTANCE;
            default:
                D1.B_2 textFieldValue2 = (D1.B_2) arg;
                Intrinsics.checkNotNullParameter(textFieldValue2, "it");
                String extractToken2 = StringUtils.extractToken(this.index, textFieldValue2.real.getText());
                Map siteNamesByDomain2 = CommentsPanel.siteNamesByDomain;
                this.textState.setValue(extractToken2);
                this.resultState.setValue(new x1.I_2(textFieldValue2.b));
                this.clearState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
