/*
 * One callback type serves many input handlers: the kind fixed at construction picks a branch that
 * writes the argument, often normalized, into the single MutableState it was given. Most kinds
 * take a String and store it as is, lowercased, filtered, trimmed or passed through
 * StringUtils.take with a limit. Some kinds store a boxed Integer or Boolean, one appends and one
 * counts calls. Kind 0 returns an ExpiryAction instead of writing, and every other branch returns
 * Unit.INSTANCE.
 */
package app.call;

import java.util.Locale;

import app.functional.Transform;
import app.collections.ListHashing;
import app.runtime.DisposableEffectScope;
import app.runtime.MutableState;
import app.geometry.PackedOffset;
import app.effects.ExpiryAction;
import app.core.Unit;
import app.input.InputState;
import app.distance.DistanceMath;
import app.checks.Intrinsics;
import app.text.StringUtils;

public final class StateUpdater implements a4.c_2 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // app.functional.Transform
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // Kind 0 only builds an ExpiryAction tagged 2 around the same state for the
                // DisposableEffect scope, and does not write the state here.
                return new ExpiryAction(2, this.state);
            }
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Kinds 1, 3, 5, 6, 9, 15, 17 and 24 store the text exactly as received.
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Locale.ROOT keeps lowercasing the same whatever the device locale is, so a
                // Turkish locale, for example, cannot turn "I" into a dotless "ı".
                String lowerCase = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String substringBefore = StringUtils.substringBefore(lowerCase, "@");
                MutableState mutableState = this.state;
                mutableState.setValue(substringBefore);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String lowerCase = text.toLowerCase(Locale.ROOT);
                StringBuilder newStringBuilder = ListHashing.newStringBuilder(lowerCase, "toLowerCase(...)");
                int length = lowerCase.length();
                // Kind 4's loop appends only letters, digits and underscores, so from
                // "hello-world_42!" it appends "helloworld_42".
                for (int i = 0; i < length; i++) {
                    char charAt = lowerCase.charAt(i);
                    if (Character.isLetterOrDigit(charAt) || charAt == '_') {
                        newStringBuilder.append(charAt);
                    }
                }
                String sb = newStringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
                // The limit of 24 is applied only after filtering, so removed characters do not
                // use up any of it.
                String take = StringUtils.take(24, sb);
                MutableState mutableState = this.state;
                mutableState.setValue(take);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Kind 7 stores the trimmed text rather than the raw input.
                String trimmed = StringUtils.trim(text).toString();
                MutableState mutableState = this.state;
                mutableState.setValue(trimmed);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String lowerCase = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Kind 8 lowercases and limits to 24 like kind 4, but keeps every character, so
                // "A.B-C" is stored as "a.b-c".
                String take = StringUtils.take(24, lowerCase);
                this.state.setValue(take);
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            // Unboxing first makes a null argument throw a NullPointerException, so kinds 10, 11,
            // 18, 19, 21 and 25 never store null.
            case 10:
                ((Integer) obj).intValue();
                this.state.setValue((Integer) obj);
                return Unit.INSTANCE;
            case 11:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 12: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder sb = new StringBuilder();
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    char charAt = text.charAt(i);
                    // Kind 12 keeps only digits (Character.isDigit also accepts non-ASCII digit
                    // characters) and then applies the limit 9. For example, "+1 (555) 010-9"
                    // yields "15550109".
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                String take = StringUtils.take(9, digits);
                MutableState mutableState = this.state;
                mutableState.setValue(take);
                return Unit.INSTANCE;
            }
            case 13:
                // The upper 32 bits of the packed long become the stored Integer, so a packed
                // value of 0x0000000500000003 stores 5.
                this.state.setValue(Integer.valueOf((int) (((PackedOffset) obj).packed >> 32)));
                return Unit.INSTANCE;
            case 14: {
                InputState inputState = (InputState) obj;
                Intrinsics.checkNotNullParameter(inputState, "it");
                // The state is set to false only on valid input. Invalid input leaves it
                // unchanged, and this branch never sets it to true.
                if (inputState.isValid()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                MutableState mutableState = this.state;
                // Kind 16 appends instead of replacing, so the state must already hold a String;
                // "ab" plus "c" stores "abc".
                mutableState.setValue(((String) mutableState.getValue()) + text);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 18:
                ((Integer) obj).intValue();
                this.state.setValue((Integer) obj);
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj).intValue();
                this.state.setValue((Integer) obj);
                return Unit.INSTANCE;
            case 20: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Kinds 20 and 22 use the limit 64, kind 23 uses 200, kinds 27 and 28 use 40, and
                // the default uses 160.
                String take = StringUtils.take(64, text);
                MutableState mutableState = this.state;
                mutableState.setValue(take);
                return Unit.INSTANCE;
            }
            case 21:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 22: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String take = StringUtils.take(64, text);
                MutableState mutableState = this.state;
                mutableState.setValue(take);
                return Unit.INSTANCE;
            }
            case 23: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String take = StringUtils.take(200, text);
                MutableState mutableState = this.state;
                mutableState.setValue(take);
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 25:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 26: {
                DistanceMath distanceMath = (DistanceMath) obj;
                MutableState mutableState = this.state;
                // Kind 26 ignores the DistanceMath argument and counts calls: a held 3 becomes 4,
                // and the held value must be a Number.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 27: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String take = StringUtils.take(40, text);
                MutableState mutableState = this.state;
                mutableState.setValue(take);
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String take = StringUtils.take(40, text);
                MutableState mutableState = this.state;
                mutableState.setValue(take);
                return Unit.INSTANCE;
            }
            // Every kind above 28, and any negative kind, lands here and is treated as a String
            // limited to 160. A new kind therefore needs its own case.
            default: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                String take = StringUtils.take(160, text);
                MutableState mutableState = this.state;
                mutableState.setValue(take);
                return Unit.INSTANCE;
            }
        }
    }
}
