// Every name the code gives kotlin.coroutines.Continuation: the code's coroutine bases and the wrapper of the real
// library's continuations implement this, so each name's casts hold.
package R3;

public interface ContinuationNames extends d_2, coroutine.context.Continuation, coroutines.ContinuationRef, resume.Resumable {
}
