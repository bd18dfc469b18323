/*
 * Packs several two-argument functions into one Combiner and runs the one chosen by the kind fixed
 * at construction. Kind 0 maps an index and a ChatMessage to that message's messageId. The other
 * kinds are fold steps over coroutine context elements: they fold a context with an element, pass
 * a flag or state through, compare two values, count elements, or keep the first
 * ScopedContextElement.
 */
package app.chat.ui2;

import app.concurrent.ThreadState;
import coroutine.context.ContextElement;
import coroutine.context.CoroutineContext;
import app.coroutine.scope.ScopedContextElement;
import app.functional.Combiner;
import app.lang.Intrinsics;
import com.velrotix.klich.data.model.ChatMessage;

public final class ChatMessageLambda implements Combiner {
    public final int kind;

    public ChatMessageLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                ChatMessage chatMessage = (ChatMessage) obj2;
                Intrinsics.checkNotNullParameter(chatMessage, "m");
                return chatMessage.messageId;
            case 1:
                return ((CoroutineContext) obj).fold((ContextElement) obj2);
            case 2:
                return ((CoroutineContext) obj).fold((ContextElement) obj2);
            case 3:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                ContextElement contextElement = (ContextElement) obj2;
                return Boolean.valueOf(zBooleanValue);
            case 4:
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 5:
                int iIntValue2 = ((Integer) obj).intValue();
                ContextElement contextElement2 = (ContextElement) obj2;
                return Integer.valueOf(iIntValue2 + 1);
            case 6:
                ContextElement contextElement3 = (ContextElement) obj2;
                // Elements that are not ScopedContextElement leave the accumulator untouched, so
                // only scoped ones are counted.
                if (!(contextElement3 instanceof ScopedContextElement)) {
                    return obj;
                }
                // A missing count starts at 1; a count of 0 yields the element itself
                Integer num = obj instanceof Integer ? (Integer) obj : null;
                int iIntValue3 = num != null ? num.intValue() : 1;
                return iIntValue3 == 0 ? contextElement3 : Integer.valueOf(iIntValue3 + 1);
            case 7:
                ScopedContextElement scopedElement = (ScopedContextElement) obj;
                ContextElement contextElement4 = (ContextElement) obj2;
                // The accumulator stays null until the first ScopedContextElement arrives; once it
                // is set, later elements are ignored, so the first scoped element wins.
                if (scopedElement == null && (contextElement4 instanceof ScopedContextElement)) {
                    scopedElement = (ScopedContextElement) contextElement4;
                }
                return scopedElement;
            default:
                ThreadState threadState = (ThreadState) obj;
                ContextElement contextElement5 = (ContextElement) obj2;
                return threadState;
        }
    }
}
