package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One photo or video of the gallery sheet: its MediaStore id, whether it is a video and how long,
 * thumbnail (a suspend loader that gives the ImageBitmap or null) and the attachment it becomes
 * when picked.
 */
public final class MediaItem {
    public final String id;
    public final boolean isVideo;
    public final long durationMs;
    public final Function1 thumbnail;
    public final Attachment attachment;

    public MediaItem(String id, boolean isVideo, long durationMs, Function1 thumbnail, Attachment attachment) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.id = id;
        this.isVideo = isVideo;
        this.durationMs = durationMs;
        this.thumbnail = thumbnail;
        this.attachment = attachment;
    }
}
