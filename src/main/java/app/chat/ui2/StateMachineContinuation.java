/*
 * Continuation used by AppHelpers.scrollToMessage to carry its progress across suspensions. result
 * holds the value it resumes with, label the resume point, and state and payload are kept between
 * steps. m stores the result, sets the flag bit in label and calls scrollToMessage again with this
 * object.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;

import app.chat.media.AppHelpers;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends T3.c_2 {
    public Object result;
    public MutableState state;
    public String payload;
    public int label;

    public StateMachineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        // The result must be stored before re-entry, because scrollToMessage gets only this object
        // and nulls for its other arguments.
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.scrollToMessage(null, null, this, null, null);
    }
}
