/*
 * Turns the results of permission requests and content pickers into values for a callback, using
 * the platform bridge. Kind 3, and any other kind without its own case, checks the microphone
 * permission. Kind 2 maps every picked URI to file info, kind 1 reads the bytes behind the first
 * URI, and kind 0 relabels a picked video as a video-note attachment. Each branch calls the
 * callback once and returns Unit.
 */
package app.call;

import android.net.Uri;

import app.chat.ui.UiHelpersKt;
import app.functional.Producer;
import app.functional.Transform;

import collections.CollectionSizeKt;
import collections.CollectionUtils;
import collections.StringResources;


import core.Failure;
import core.Unit;

import app.media.Attachment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jvm.Intrinsics;

import render.ResultKt;

public final class ResultMapper implements Transform
{
    public final int kind;
    public final PlatformBridge owner;
    public final Transform callback;

    /**
     * Fixes kind 3, which falls through to the default permission branch.
     */
    public ResultMapper(final PlatformBridge owner, final Transform callback) {
        this.kind = 3;
        this.owner = owner;
        this.callback = callback;
    }

    public ResultMapper(final Transform callback, final PlatformBridge owner, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                final Map map = (Map) o;
                Intrinsics.checkNotNullParameter(map, "r");
                // Only an explicit TRUE for RECORD_AUDIO counts as granted. A missing entry or
                // false first shows the denial message, and the callback still receives the
                // result.
                final boolean b = Intrinsics.areEqual(map.get("android.permission.RECORD_AUDIO"), Boolean.TRUE);
                if (!b) {
                    final String message = StringResources.deniedMessage("\u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d\u0443");
                    this.owner.showNetworkError("android.permission.RECORD_AUDIO", message);
                }
                this.callback.apply(b);
                return Unit.INSTANCE;
            }
            case 2: {
                final Iterable iterable = (List) o;
                Intrinsics.checkNotNullParameter(iterable, "uris");
                // Presizes the list from the input size, or uses 10 when the input has no known
                // size.
                final ArrayList list = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(iterable, 10));
                for (final Uri uri : (Iterable<Uri>) iterable) {
                    list.add(this.owner.getFileInfo(uri));
                }
                this.callback.apply(list);
                return Unit.INSTANCE;
            }
            case 1: {
                final List list2 = (List) o;
                Intrinsics.checkNotNullParameter(list2, "uris");
                // Only the first URI is read. An empty list, a stream that cannot be opened, or
                // any read error gives the callback null.
                final Uri uri = (Uri) CollectionUtils.firstOrNull(list2);
                byte[] array = null;
                if (uri != null) {
                    Object outcome;
                    try {
                        final InputStream is = this.owner.activity.getContentResolver().openInputStream(uri);
                        if (is == null) {
                            outcome = null;
                        }
                        else {
                            byte[] read;
                            try {
                                read = kotlin.io.ByteStreamsKt.readBytes(is);
                            }
                            catch (final Throwable t) {
                                // Hands the read error to closeSafely before rethrowing it, so the
                                // outer catch turns it into a failure and the callback gets null.
                                UiHelpersKt.closeSafely(is, t);
                                throw t;
                            }
                            UiHelpersKt.closeSafely(is, null);
                            outcome = read;
                        }
                    }
                    catch (final Throwable t) {
                        outcome = ResultKt.createFailure(t);
                    }
                    if (!(outcome instanceof Failure)) {
                        array = (byte[]) outcome;
                    }
                }
                this.callback.apply(array);
                return Unit.INSTANCE;
            }
            case 0: {
                final Uri uri = (Uri) o;
                Attachment attachment;
                if (uri != null) {
                    final Attachment fileInfo = this.owner.getFileInfo(uri);
                    final kotlin.jvm.functions.Function0 source = fileInfo.read;
                    Intrinsics.checkNotNullParameter(source, "read");
                    // Keeps the picked file's size and reader but fixes the name and MIME type; a
                    // null URI passes null through to the callback.
                    attachment = new Attachment("videonote.mp4", "video/mp4", fileInfo.size, source);
                }
                else {
                    attachment = null;
                }
                this.callback.apply(attachment);
                return Unit.INSTANCE;
            }
        }
    }
}
