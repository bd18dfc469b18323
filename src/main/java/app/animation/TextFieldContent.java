/*
 * Composable content that renders one of four views for the same text and modifier, chosen by
 * flags: 0 gives showFingerprint, 1 qrCode, 2 renderQrCode, and any other value signatureKeyView.
 * Each call passes padding with its lowest bit set, through ComposeNodes.updateChangedFlags, as
 * the changed flags.
 */
package app.animation;

import app.functional.Combiner;
import modifier.Modifier;
import runtime.ComposeNodes;
import runtime.Composer;
import types.Unit;
import app.ui.SafetyCodeKt;

public final class TextFieldContent implements Combiner {
	public final int flags;
	public final String text;
	public final Modifier state;
	public final int padding;

	public TextFieldContent(String text, Modifier modifier, int padding, int flags) {
		this.flags = flags;
		this.text = text;
		state = modifier;
		this.padding = padding;
	}

	@Override
	public final Object combine(Object composerObj, Object changed) {
		Composer composer = (Composer)composerObj;
		((Integer)changed).intValue();
		switch (flags) {
			case 0:
				// Only this case passes state and composer directly, cast to R0.q_2 and F0.r_2,
				// instead of through R0.q_2.real.
				SecurityCodeUi.showFingerprint(text, (R0.q_2) state, (F0.r_2) composer, ComposeNodes.updateChangedFlags(padding | 1));
				return Unit.INSTANCE;
			case 1:
				SafetyCodeKt.qrCode(text, R0.q_2.real(state), composer, ComposeNodes.updateChangedFlags(padding | 1));
				return Unit.INSTANCE;
			case 2:
				SafetyCodeKt.renderQrCode(text, R0.q_2.real(state), composer, ComposeNodes.updateChangedFlags(padding | 1));
				return Unit.INSTANCE;
			default:
				SafetyCodeKt.signatureKeyView(text, R0.q_2.real(state), composer, ComposeNodes.updateChangedFlags(padding | 1));
				return Unit.INSTANCE;
		}
	}
}
