/*
 * Applies an index to one of three targets chosen by kind. Kind 0 stores the index in a
 * MutableState. Kind 1 removes the element at that position from a list held in a MutableState.
 * Any other kind switches a ChatStack to the tab at that index and pops the stack to its root.
 */
package app.chat.ui2;

import app.functional.Producer;
import runtime.MutableState;
import runtime.IndexState;
import app.sync.MediaBlob;
import collections.CollectionsKt;
import social.ChatStack;
import social.Tab;
import langcore.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IndexUpdateAction implements a4.a {
    public final int kind;
    public final int index;
    public final Object state;

    public IndexUpdateAction(int index, MutableState mutableState) {
        this.kind = 0;
        this.index = index;
        this.state = mutableState;
    }

    /**
     * Any kind can be given here, so the object must match it: a MutableState for 0 or 1, and a
     * ChatStack otherwise. A mismatch surfaces as a ClassCastException in b.
     */
    public IndexUpdateAction(Object obj, int index, int kind) {
        this.kind = kind;
        this.state = obj;
        this.index = index;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) this.state;
                int removedIndex = this.index;
                Iterable iterable = (List) mutableState.getValue();
                Collection destination = new ArrayList();
                int index = 0;
                // Removes by position, not by value: for [a, b, c] and index 1 the result is [a,
                // c]. An index outside 0..size-1 copies every element. Each element must be a
                // MediaBlob or the cast throws. The state then receives the new list, so the old
                // list is never mutated.
                for (Object element : iterable) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MediaBlob media = (MediaBlob) element;
                    if (index != removedIndex) {
                        destination.add(element);
                    }
                    index = next;
                }
                mutableState.setValue((List) destination);
                return Unit.INSTANCE;
            default:
                ChatStack chatStack = (ChatStack) this.state;
                ((IndexState) chatStack.receiver).setValue(Tab.tabs.get(this.index));
                ChatStack.popToRoot(chatStack);
                return Unit.INSTANCE;
        }
    }
}
