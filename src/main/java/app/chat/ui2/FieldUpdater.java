/*
 * Turns edits of a text field into writes on two shared states, with caseId picking the rule. Most
 * cases filter or trim the new string, store it in text and reset errorState to null, 0 or false.
 * Case 2 instead reads both states to build an updated GroupState, and the default case stores
 * false in text and the id in errorState. g forwards to invoke.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import com.velrotix.klich.common.model.GroupState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import textutil.StringsKt;

import java.util.Locale;

public final class FieldUpdater implements a4.c_2 {
    public final int caseId;
    public final MutableState text;
    public final MutableState errorState;

    public FieldUpdater(MutableState text, MutableState errorState, int caseId) {
        this.caseId = caseId;
        this.text = text;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                StringBuilder digits = new StringBuilder();
                int length = it.length();
                // Keeps only characters Character.isDigit accepts, which include digits outside
                // ASCII; for "a1-2b3" the result is "123" before it goes through StringsKt.z1 with
                // 6.
                for (int index = 0; index < length; index++) {
                    char ch = it.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                String filtered = digits.toString();
                Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                this.text.setValue(StringsKt.z1(6, filtered));
                this.errorState.setValue(null);
                obj = Unit.INSTANCE;
                return obj;
            }
            case 1: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                this.text.setValue(value);
                // Unlike the other cases, the error state gets Integer 0 here rather than null or
                // false.
                this.errorState.setValue(Integer.valueOf(0));
                obj = Unit.INSTANCE;
                return obj;
            }
            case 2: {
                GroupState state = (GroupState) obj;
                // Here errorState is read as the description string, so both states must hold
                // non-null strings when this case runs; the bounds passed to z1 are 64 for the
                // name and 200 for the description.
                String name = StringsKt.z1(64, StringsKt.trim((String) this.text.getValue()).toString());
                String description = StringsKt.z1(200, StringsKt.trim((String) this.errorState.getValue()).toString());
                return GroupState.copy$default(state, name, description, null, false, 0L, null, 0L, 505);
            }
            case 3: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String lowerCase = StringsKt.trim(it).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String localPart = StringsKt.n1(lowerCase, "@");
                StringBuilder allowed = new StringBuilder();
                int length = localPart.length();
                for (int index = 0; index < length; index++) {
                    char ch = localPart.charAt(index);
                    // The ranges keep a to z (the character after z is '{'), 0 to 9 (the one after
                    // 9 is ':') and underscore; a local part "jo.hn-9" becomes "john9".
                    if ('a' <= ch && ch < '{' || '0' <= ch && ch < ':' || ch == '_') {
                        allowed.append(ch);
                    }
                }
                String filtered = allowed.toString();
                Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                this.text.setValue(StringsKt.z1(24, filtered));
                this.errorState.setValue(null);
                obj = Unit.INSTANCE;
                return obj;
            }
            case 4: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.text.setValue(StringsKt.trim(it).toString());
                this.errorState.setValue(Boolean.FALSE);
                obj = Unit.INSTANCE;
                return obj;
            }
            case 5: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.text.setValue(StringsKt.z1(1000, it));
                this.errorState.setValue(null);
                obj = Unit.INSTANCE;
                return obj;
            }
            case 6: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.text.setValue(StringsKt.z1(100, it));
                this.errorState.setValue(Boolean.FALSE);
                obj = Unit.INSTANCE;
                return obj;
            }
            default: {
                // Any caseId above 6 lands here and swaps the roles: text receives false and
                // errorState receives the id.
                String sessionId = (String) obj;
                Intrinsics.checkNotNullParameter(sessionId, "id");
                this.text.setValue(Boolean.FALSE);
                this.errorState.setValue(sessionId);
                obj = Unit.INSTANCE;
                return obj;
            }
        }
    }

    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }
}
