/*
 * Fills a popup menu for one post with up to three entries. A copy entry appears when
 * StringUtils.isBlank does not report the text blank, and an edit entry appears when canEdit is
 * set. After those, either a delete entry or a report entry appears: delete when canEdit or
 * isOwner is true, report otherwise, so each composition that is not skipped shows exactly one of
 * the two. Each entry's click handler is stored in a remembered slot and rebuilt only when its
 * keys change, and every handler is given menuState.
 */
package app.chat.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.call.PlatformBridge;
import app.call.VideoControlAction;
import app.call.VoiceTask;
import app.dialogs.DialogDefaultsKt;
import app.graphics.CopyIconKt;
import app.i18n.Messages;
import app.icons.ReportIconKt;
import app.icons.StringResources;
import app.nearby.ActionTask;
import app.sync.ClientSession;
import app.strings.StringUtils;
import app.ui.EmojiPickerKt;
import com.velrotix.klich.common.model.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PostPopupMenu implements Function3 {
    public final Post post;
    /**
     * Controls whether the edit entry appears and, together with isOwner, whether delete appears
     * instead of report.
     */
    public final boolean canEdit;
    public final boolean isOwner;
    public final CoroutineScope scope;
    public final ClientSession repository;
    public final Function0 onDelete;
    public final MutableState menuState;
    public final MutableState editState;
    public final PlatformBridge viewModel;

    public PostPopupMenu(Post post, PlatformBridge platformBridge, boolean canEdit, boolean isOwner, CoroutineScope coroutineScope, ClientSession chatRepository, Function0 onDelete, MutableState mutableState, MutableState mutableState2) {
        this.post = post;
        this.viewModel = platformBridge;
        this.canEdit = canEdit;
        this.isOwner = isOwner;
        this.scope = coroutineScope;
        this.repository = chatRepository;
        this.onDelete = onDelete;
        this.menuState = mutableState;
        this.editState = mutableState2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$PopupMenu");
        // Follows the same skip rule as the other composable lambdas here: the body is skipped
        // only when the changed value masked with 17 equals 16 and the composer is skipping.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceableGroup(-2009496477);
            // The group around the copy entry is opened and closed whether or not the text is
            // blank, so the group structure is the same in both cases.
            if (!StringUtils.isBlank(this.post.text)) {
                String copyLabel = Messages.get("Копировать");
                ImageVector copyIcon = CopyIconKt.copyIcon();
                composer.startReplaceableGroup(-2009493129);
                // Keyed on the identity of the bridge and of the post. menuState is captured but
                // is not one of the keys.
                boolean changed = composer.changedInstance(this.viewModel) | composer.changedInstance(this.post);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    Post post2 = this.post;
                    rememberedValue = new VoiceTask(this.viewModel, post2, this.menuState, 13);
                    composer.updateRememberedValue(rememberedValue);
                }
                a4.a producer = (a4.a) rememberedValue;
                composer.endReplaceableGroup();
                EmojiPickerKt.MenuItem(copyLabel, new d1.e_2(copyIcon), false, producer, (F0.r_2) composer, 0, 4);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2009491222);
            if (this.canEdit) {
                String editLabel = Messages.get("Изменить");
                ImageVector editIcon = StringResources.editIcon();
                composer.startReplaceableGroup(-2009488618);
                Object rememberedValue2 = composer.rememberedValue();
                // The handler is built only while the slot is empty, with no change check, so the
                // menuState and editState captured the first time are used on every later
                // composition.
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    MutableState mutableState = this.menuState;
                    rememberedValue2 = new VideoControlAction((app.runtime.MutableState) mutableState, (app.runtime.MutableState) this.editState, 9);
                    composer.updateRememberedValue(rememberedValue2);
                }
                a4.a producer2 = (a4.a) rememberedValue2;
                composer.endReplaceableGroup();
                EmojiPickerKt.MenuItem(editLabel, new d1.e_2(editIcon), false, producer2, (F0.r_2) composer, 3072, 4);
            }
            composer.endReplaceableGroup();
            CoroutineScope coroutineScope = this.scope;
            ClientSession chatRepository = this.repository;
            // Example: canEdit=false with isOwner=true still shows delete. Report is reached only
            // when both flags are false.
            if (this.canEdit || this.isOwner) {
                composer.startReplaceableGroup(-2009484875);
                String deleteLabel = Messages.get("Удалить");
                ImageVector deleteIcon = DialogDefaultsKt.deleteIcon();
                composer.startReplaceableGroup(-2009482581);
                boolean scopeChanged = composer.changedInstance(coroutineScope);
                boolean changed2 = composer.changedInstance(chatRepository) | scopeChanged;
                boolean changed3 = changed2 | composer.changedInstance(this.post);
                // The delete handler is rebuilt when the scope, session or post changes by
                // identity, or when onDelete changes by equals. menuState is not a key.
                boolean anyChanged = (changed3 | composer.changed(this.onDelete));
                Object rememberedValue3 = composer.rememberedValue();
                if (anyChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                    MutableState mutableState2 = this.menuState;
                    CoroutineScope coroutineScope2 = this.scope;
                    ClientSession repository = this.repository;
                    Post post3 = this.post;
                    Function0 producer3 = this.onDelete;
                    ActionTask actionTask = new ActionTask(coroutineScope2, mutableState2, repository, post3, producer3, 8);
                    composer.updateRememberedValue(actionTask);
                    rememberedValue3 = actionTask;
                }
                a4.a producer4 = (a4.a) rememberedValue3;
                composer.endReplaceableGroup();
                // The third argument is true for both delete and report, while copy and edit pass
                // false.
                EmojiPickerKt.MenuItem(deleteLabel, new d1.e_2(deleteIcon), true, producer4, (F0.r_2) composer, 384, 0);
                // The delete group ends and the method returns here, so the report code below
                // never runs once delete has been shown.
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
            }
            composer.startReplaceableGroup(-2009476432);
            String reportLabel = Messages.get("Пожаловаться");
            ImageVector reportIcon = ReportIconKt.reportIcon();
            composer.startReplaceableGroup(-2009474262);
            boolean scopeChanged2 = composer.changedInstance(coroutineScope);
            ClientSession repository2 = this.repository;
            // Keyed like the delete handler minus onDelete, because the report handler is built
            // without it.
            boolean changed4 = scopeChanged2 | composer.changedInstance(repository2) | composer.changedInstance(this.post);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                MutableState mutableState3 = this.menuState;
                CoroutineScope coroutineScope3 = this.scope;
                ClientSession repository3 = this.repository;
                Post post4 = this.post;
                ClickAction clickAction = new ClickAction((m4.A_2) coroutineScope3, (F0.f0_2) mutableState3, repository3, post4);
                composer.updateRememberedValue(clickAction);
                rememberedValue4 = clickAction;
            }
            a4.a producer5 = (a4.a) rememberedValue4;
            composer.endReplaceableGroup();
            EmojiPickerKt.MenuItem(reportLabel, new d1.e_2(reportIcon), true, producer5, (F0.r_2) composer, 384, 0);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
