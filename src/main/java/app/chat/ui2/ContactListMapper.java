package app.chat.ui2;

import app.media.Attachment;
import collections.CollectionSizes;
import collections.CollectionUtils;
import coroutines.ContinuationRef;
import app.functional.Combiner;
import intrinsics.SuspendState;
import lambdas.SuspendBlock;
import app.sync.MediaBlob;
import results.Results;
import scope.TaskScope;
import P0.SessionProvider;
import util.UnitValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Suspend block that turns picked attachments into outgoing ones, so the total never goes past
 * ten.
 */
public final class ContactListMapper extends SuspendBlock implements Combiner {
    public final List attachments;
    public final List budget;

    public ContactListMapper(final List budget, final ContinuationRef completion, final List attachments) {
        super(2, completion);
        this.attachments = attachments;
        this.budget = budget;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        final TaskScope scope = (TaskScope) p1;
        // Each call builds a fresh copy bound to the given continuation and runs it at once. The
        // scope argument is not kept.
        return ((ContactListMapper) this.create((ContinuationRef) p2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef create(final ContinuationRef completion, final Object value) {
        return new ContactListMapper(
                budget, completion, attachments);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // Checks the resumption result before any attachment is read.
        Results.checkResult(result);
        // At most 10 attachments in total, counting those already present.
        final int max = 10 - budget.size();
        // For example, if budget already holds 7, max is 3 and only the first three picked
        // attachments are used.
        final Iterable taken = CollectionUtils.take(attachments, max);
        // Presized from the taken items. It falls back to 10 when their size cannot be determined.
        final Collection mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(taken, 10));

        for (final Attachment attachment : (Iterable<Attachment>) taken) {
            // Each attachment's bytes are read here, so all taken attachments are in memory
            // together.
            mapped.add(new MediaBlob((byte[]) attachment.read.invoke(), attachment.name, attachment.mimeType));
        }

        return mapped;
    }

}
