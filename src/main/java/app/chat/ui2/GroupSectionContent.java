/*
 * Draws three pieces of a settings-style screen from captured values, chosen by kind: a switch
 * inside a row (kind 0), a list row whose trailing content is a kind 0 instance (kind 1), and an
 * optional button in a top bar (the default). Kind 1 passes its own callback, colors and enabled
 * flag to the kind 0 instance it creates, so the row and its switch share one callback and one
 * flag. Each branch skips its body when the changed flags and the composer allow it. Each also
 * keeps the click handler it builds in a remembered slot, so the same object is reused until its
 * keys change.
 */
package app.chat.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.call.BooleanTransform;
import app.call.DialogWindowConfigurer;
import app.controls.SwitchStyles;
import app.i18n.Messages;
import app.icons.StringResources;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import social.ChatStack;

/**
 * One class covers three slots, chosen by kind. state is a Function1 for kinds 0 and 1 and a
 * ClientSession otherwise. data is KlichColors for kinds 0 and 1 and a ChatStack otherwise. A
 * mismatch fails with ClassCastException.
 */
public final class GroupSectionContent implements Function3 {
    public final int kind;
    /**
     * Used differently per kind: kind 0 inverts it into the switch state, kind 1 uses it to pick
     * the subtitle and build the click handler, and the default kind uses it to decide whether the
     * button is shown at all.
     */
    public final boolean enabled;
    public final Object state;
    public final Object data;

    public GroupSectionContent(int kind, Object state, Object data, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.data = data;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$GroupRow");
                // Example: a changed value of 16 has bit 4 set and bit 0 clear, so (16 & 17)
                // equals 16 and the body is skipped if the composer is skipping. A value of 0 or
                // 17 always composes the body.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // checked is the inverse of enabled, so enabled=true draws an unchecked switch
                    // and enabled=false draws a checked one.
                    boolean checked = !this.enabled;
                    composer.startReplaceableGroup(-1461689738);
                    Function1 onChange = (Function1) this.state;
                    boolean changed = composer.changed(onChange);
                    Object rememberedValue = composer.rememberedValue();
                    // A new BooleanTransform is built only when the callback differs by equals
                    // from the last one, or when the slot is still empty. Otherwise the cached
                    // handler is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BooleanTransform(1, (app.functional.Transform) onChange);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onCheckedChange = (Function1) rememberedValue;
                    composer.endReplaceableGroup();
                    KlichColors colors = (KlichColors) this.data;
                    // The five colors are taken from KlichColors in the fixed order onInk, ink,
                    // muted, surfaceAlt, hairline. Reordering them changes which
                    // SwitchStyles.colors argument each color lands in.
                    androidx.compose.material3.a.a(checked, onCheckedChange, null, null, false, SwitchStyles.colors(colors.onInk, colors.ink, colors.muted, colors.surfaceAlt, colors.hairline, composer, 65420), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Group");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String title = Messages.get("Комментарии к записям");
                    ImageVector commentsIcon = StringResources.commentsIcon();
                    boolean flag = this.enabled;
                    // The subtitle depends on the same flag as the switch: the first text is used
                    // when enabled is true and the second when it is false.
                    String subtitle = Messages.get(flag ? "выключены — никто не сможет комментировать" : "включены");
                    composer.startReplaceableGroup(925650514);
                    Function1 onToggle = (Function1) this.state;
                    // The click handler is keyed on both the callback and the flag, so a change in
                    // the flag rebuilds it even when the callback is unchanged.
                    boolean changed = composer.changed(onToggle) | composer.changed(flag);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DialogWindowConfigurer((a4.c_2) onToggle, flag);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    a4.a onClick = (a4.a) rememberedValue;
                    composer.endReplaceableGroup();
                    // The trailing kind 0 instance is created again on every composition of this
                    // branch and carries the same callback, colors and flag as this row.
                    EmojiPickerKt.ListRow(title, null, new d1.e_2(commentsIcon), subtitle, null, false, false, false, onClick, null, N0.g_2.b(1856642958, new GroupSectionContent(0, onToggle, (KlichColors) this.data, flag), composer), F0.r_2.of(composer), 12582912, 6, 626);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopBar");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // When enabled is false nothing is drawn and no inner group is started, so the
                    // start and end group calls stay paired in both cases.
                    if (this.enabled) {
                        String label = Messages.get("Пропустить");
                        composer.startReplaceableGroup(912715060);
                        ClientSession repository = (ClientSession) this.state;
                        // changedInstance compares by identity, so a new session object or stack
                        // object rebuilds the ActionRunner even if it equals the old one.
                        boolean changed = composer.changedInstance(repository);
                        ChatStack chatStack = (ChatStack) this.data;
                        boolean changed2 = changed | composer.changedInstance(chatStack);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ActionRunner(repository, chatStack, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        a4.a onSkip = (a4.a) rememberedValue;
                        composer.endReplaceableGroup();
                        EmojiPickerKt.SecondaryButton(label, onSkip, androidx.compose.foundation.layout.a.l(Modifier.Companion, 0.0f, 0.0f, 8, 0.0f, 11), null, false, F0.r_2.of(composer), 384, 24);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
