/*
 * No-argument callback that runs the producer only when threshold is strictly above 0.5, so 0.5
 * itself does nothing; it returns Unit either way.
 */
package app.animation;

import app.functional.Producer;
import types.Unit;

public final class ConditionalCallback implements a4.a {
	public final float threshold;
	public final Producer callback;

	public ConditionalCallback(float threshold, Producer callback) {
		this.threshold = threshold;
		this.callback = callback;
	}

	@Override
	public final Object b() {
		if (threshold > 0.5f) {
			callback.produce();
		}
		return Unit.INSTANCE;
	}
}
