package app.call;

import coroutine.ContinuationImpl;
import coroutine.context.Continuation;

public final class GateContinuation extends ContinuationImpl
{
	public Object lastValue;
	public int labelBits;
	public final WebRtcCallManager owner;
	public Object result;

	public GateContinuation(final WebRtcCallManager owner, final Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object lastValue) {
		this.lastValue = lastValue;
		// Re-enters createAnswer with this frame. The sign bit set in labelBits flags the call as a
		// resumption.
		this.labelBits |= Integer.MIN_VALUE;
		return owner.createAnswer(null, this);
	}
}
