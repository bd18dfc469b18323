// Stand-in for kotlinx.coroutines.internal.ThreadState (the accumulator of the thread-context fold, not public)
// under a made-up name: only passed through by the code's copy of that fold.
package app.concurrent;

public interface ThreadState {
}
