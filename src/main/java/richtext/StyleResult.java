/*
 * An immutable pair of a state record, held as a MutableState, and a TaggedAdapter, both set by
 * the constructor.
 */
package richtext;

import app.media.TaggedAdapter;

import state.MutableState;
import state.StateRecord;

public final class StyleResult {
    public final MutableState fontFamily;
    public final TaggedAdapter fontWeight;

    public StyleResult(StateRecord stateRecord, TaggedAdapter taggedAdapter) {
        this.fontFamily = stateRecord;
        this.fontWeight = taggedAdapter;
    }
}
