/*
 * Restart callback that re-invokes one of two composables with arguments captured at construction.
 * Kind 0 calls ChatUi.confirmDialog and kind 1 calls UpdateUiKt.UpdateRow. The constructor used
 * fixes both the kind and the runtime type of payload (ComposableBlock or Float). combine casts
 * payload to match, so the constructor and the branch must stay paired.
 */
package app.chat.ui2;

import app.chat.ChatUi;
import app.composables.ComposableBlock;
import app.core.Unit;
import app.functional.Combiner;
import app.functional.Producer;
import app.runtime.ComposerSupport;
import app.runtime.UiComposer;
import app.session.UpdateUiKt;

public final class TextRowContent implements Combiner {
    public final int kind;
    public final String leadingAction;
    public final String subtitle;
    public final Producer trailingAction;
    public final Producer description;
    public final String extra;
    public final Object payload;
    /**
     * These hold the changed and default flag words of the original call, replayed on each
     * restart.
     */
    public final int changedBits;
    public final int defaultBits;

    public TextRowContent(String leadingAction, String subtitle, Producer trailingAction, Producer description, String extra, ComposableBlock payload, int changedBits, int defaultBits) {
        this.kind = 0;
        this.leadingAction = leadingAction;
        this.subtitle = subtitle;
        this.trailingAction = trailingAction;
        this.description = description;
        this.extra = extra;
        this.payload = payload;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public TextRowContent(String leadingAction, String subtitle, Float payload, String extra, Producer trailingAction, Producer description, int changedBits, int defaultBits) {
        this.kind = 1;
        this.leadingAction = leadingAction;
        this.subtitle = subtitle;
        this.payload = payload;
        this.extra = extra;
        this.trailingAction = trailingAction;
        this.description = description;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // app.functional.Combiner
    public final Object combine(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The second argument is only cast, which acts as a type check. Its value is not
                // used.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before the flags pass through updateChangedFlags, so the replayed
                // call always sees that bit set.
                int changed = ComposerSupport.updateChangedFlags(this.changedBits | 1);
                int defaults = this.defaultBits;
                ComposableBlock block = (ComposableBlock) this.payload;
                ChatUi.confirmDialog(this.leadingAction, this.subtitle, this.trailingAction, this.description, this.extra, block, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 receives its composer as F0.r_2 rather than UiComposer and passes it on
                // as is.
                F0.r_2 composer = (F0.r_2) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerSupport.updateChangedFlags(this.changedBits | 1);
                // payload is cast to Float here, which holds only for objects built with the
                // second constructor.
                UpdateUiKt.UpdateRow(this.leadingAction, this.subtitle, (Float) this.payload, this.extra, this.trailingAction, this.description, composer, changed, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
