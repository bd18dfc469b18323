/*
 * Builds the entries of a post's popup menu according to whether the viewer wrote the post. The
 * author check compares post.author with repository.getOwnPeerId(). An author sees an edit entry
 * and a delete entry. A non-author whose isOwnPost flag is set sees only delete, and anyone else
 * sees only a report entry. Each entry's action object is kept in the composer's remembered slots
 * and shares menuOpen. The delete and report actions also receive ownerState, scope and
 * repository.
 */
package app.chat.ui2;

import app.call.StateAction;
import app.call.VideoControlAction;
import app.functional.Producer;
import app.functional.TriFunction;
import app.nearby.ActionTask;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import column.ColumnScope;
import com.velrotix.klich.common.model.Post;
import common.ReportIcons;
import resources.StringResources;
import core.Unit;
import coroutines.CoroutineScope;
import graphics.ImageVector;
import icons.DialogDefaultsKt;
import lang.Checks;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.MutableState;
import runtime.SlotEmptyMarker;
import text.Messages;

public final class PopupMenuLambda implements TriFunction {
    public final Post post;
    public final ClientSession repository;
    public final boolean isOwnPost;
    public final CoroutineScope scope;
    public final Producer onDelete;
    public final MutableState menuOpen;
    public final MutableState reportState;
    public final MutableState ownerState;

    public PopupMenuLambda(Post post, ClientSession chatRepository,
            boolean isOwnPost, CoroutineScope coroutineScope,
            Producer function0, MutableState mutableState,
            MutableState mutableState2, MutableState mutableState3) {
        this.post = post;
        this.repository = chatRepository;
        this.isOwnPost = isOwnPost;
        this.scope = coroutineScope;
        this.onDelete = function0;
        this.menuOpen = mutableState;
        this.reportState = mutableState2;
        this.ownerState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope menuScope = (ColumnScope) obj;
        F0.r_2 composer = (F0.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(menuScope, "$this$PopupMenu");
        // Recompose unless the flags say nothing changed and the composer may skip.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(1006534800);
            // The outer replace group opened above wraps only this edit check and is closed right
            // after it, whatever the check returns.
            boolean isAuthor = Checks.areEqual(this.post.author, this.repository.getOwnPeerId());
            SlotEmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (isAuthor) {
                String editLabel = Messages.format("Изменить");
                d1.e_2 imageVector = StringResources.editIcon();
                composer.startReplaceGroup(1006538086);
                Object editAction = composer.rememberedValue();
                // The edit action has no change keys, so it is built once per slot and keeps the
                // menuOpen and reportState it first captured.
                if (editAction == emptyMarker) {
                    editAction = new VideoControlAction(this.menuOpen, this.reportState, 10);
                    composer.updateRememberedValue(editAction);
                }
                composer.end(false);
                EmojiPickerKt.MenuItem(editLabel, imageVector, false, (a4.a) editAction, composer, 3072, 4);
            }
            composer.end(false);
            // The owner id is fetched again rather than reusing isAuthor, so the delete check
            // reads the repository a second time.
            String userId = this.repository.getOwnPeerId();
            boolean isAuthor2 = Checks.areEqual(this.post.author, userId);
            Post post = this.post;
            ClientSession chatRepository = this.repository;
            boolean z = this.isOwnPost;
            if (isAuthor2 || z) {
                composer.startReplaceGroup(1006542768);
                String deleteLabel = Messages.format("Удалить");
                d1.e_2 imageVector2 = DialogDefaultsKt.deleteIcon();
                composer.startReplaceGroup(1006545062);
                // Bitwise | is used instead of || so that every changed check runs on each pass,
                // even after one has already reported a change.
                boolean dependenciesChanged = composer.changedInstance(this.scope) | composer.changedInstance(chatRepository);
                boolean changed = composer.changedInstance(post) | dependenciesChanged | composer.changed(this.onDelete);
                Object deleteAction = composer.rememberedValue();
                // A new delete action is made whenever scope, repository, post or onDelete
                // changed, so it always holds the current post and callback.
                if (changed || deleteAction == emptyMarker) {
                    deleteAction = new StateAction(this.scope, this.menuOpen, chatRepository, post, this.onDelete, this.ownerState, 5);
                    composer.updateRememberedValue(deleteAction);
                }
                composer.end(false);
                EmojiPickerKt.MenuItem(deleteLabel, imageVector2, true, (a4.a) deleteAction, composer, 384, 0);
                // Closes the delete group before returning, because the report branch below is
                // skipped and its group is never opened.
                composer.end(false);
                return Unit.INSTANCE;
            }
            composer.startReplaceGroup(1006553604);
            // A post with a non-null importSource gets the longer report label; otherwise it gets
            // the short one.
            String reportLabel = Messages.format(post.importSource != null ? "Пожаловаться / запросить удаление" : "Пожаловаться");
            d1.e_2 imageVector3 = ReportIcons.reportIcon();
            composer.startReplaceGroup(1006557851);
            boolean changed = composer.changedInstance(post) | composer.changedInstance(this.scope) | composer.changedInstance(chatRepository);
            Object reportAction = composer.rememberedValue();
            // Unlike delete, this action is not keyed on onDelete, which it never receives.
            if (changed || reportAction == emptyMarker) {
                reportAction = new ActionTask(post, this.scope, this.menuOpen, chatRepository, this.ownerState, 9);
                composer.updateRememberedValue(reportAction);
            }
            a4.a actionTask = (a4.a) reportAction;
            composer.end(false);
            EmojiPickerKt.MenuItem(reportLabel, imageVector3, true, actionTask, composer, 384, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
