// Stand-in for kotlinx.coroutines.CancellableContinuation under a made-up name: a subtype of the real interface
// (async.CancellableContinuationImpl is the real implementation under the code's names).
package async;

public interface CancellableContinuation extends kotlinx.coroutines.CancellableContinuation<Object> {
}
