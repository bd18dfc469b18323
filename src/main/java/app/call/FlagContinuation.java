/*
 * Holds the suspended state of createOffer on the call manager. On resumption it stores the
 * delivered value, sets the sign bit of labelBits to mark a resumption, and re-enters
 * createOffer(false, this) with this frame.
 */
package app.call;

import coroutine.ContinuationImpl;
import coroutine.context.Continuation;

public final class FlagContinuation extends ContinuationImpl
{
	public Object lastValue;
	public int labelBits;
	public final WebRtcCallManager owner;
	public Object result;

	public FlagContinuation(final WebRtcCallManager owner, final Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object lastValue) {
		this.lastValue = lastValue;
		this.labelBits |= Integer.MIN_VALUE;
		return owner.createOffer(false, this);
	}
}
