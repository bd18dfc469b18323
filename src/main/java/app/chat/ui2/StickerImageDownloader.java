package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.call.PlatformBridge;
import app.i18n.Messages;
import app.media.Attachment;
import app.media.MediaFilter;
import app.media.MediaFilterRules;
import app.sync.MediaBlob;
import com.velrotix.klich.stickers.StickerPack;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Reads the files picked for a sticker pack. A file the pack kind takes is read as it is (off the
 * main thread); another picture is converted to PNG where that helps; anything else is skipped
 * with its reason shown. A pack holds at most 120 stickers, so only what still fits is kept.
 */
public final class StickerImageDownloader extends T3.i_2 implements a4.e_2 {
    public int label;
    public ArrayList results;
    public Iterator iterator;
    public Attachment item;
    public String mime;
    public final List items;
    public final MediaFilter filter;
    public final PlatformBridge resolver;
    public final MutableState errorState;
    public final MutableState stickersState;
    public final MutableState packState;

    public StickerImageDownloader(List items, MediaFilter filter, PlatformBridge resolver, MutableState errorState, MutableState stickersState, MutableState packState, R3.d_2 continuation) {
        super(2, continuation);
        this.items = items;
        this.filter = filter;
        this.resolver = resolver;
        this.errorState = errorState;
        this.stickersState = stickersState;
        this.packState = packState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new StickerImageDownloader(this.items, this.filter, this.resolver, this.errorState, this.stickersState, this.packState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((StickerImageDownloader) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.results = new ArrayList();
                this.iterator = this.items.iterator();
                break;
            case 1:
                z.c_2.z(obj);
                // The file was taken as it is.
                this.results.add(new MediaBlob((byte[]) obj, this.item.name, this.mime));
                break;
            case 2:
                z.c_2.z(obj);
                addConverted((byte[]) obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (this.iterator.hasNext()) {
            final Attachment item = (Attachment) this.iterator.next();
            this.item = item;
            this.mime = item.mimeType.toLowerCase(Locale.ROOT);
            // A null check result means the file is taken unchanged.
            if (MediaFilterRules.INSTANCE.check(this.filter, this.mime, (int) item.size) == null) {
                this.label = 1;
                obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (scope, continuation) -> item.read.invoke(), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.results.add(new MediaBlob((byte[]) obj, item.name, this.mime));
                continue;
            }
            // A picture in a format the pack does not take is converted to PNG where possible.
            byte[] compressed = null;
            if (this.mime.startsWith("image/")) {
                final PlatformBridge resolver = this.resolver;
                this.label = 2;
                obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function2) (scope, continuation) -> resolver.encodePng(item), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                compressed = (byte[]) obj;
            }
            addConverted(compressed);
        }
        StickerPack currentPack = (StickerPack) this.packState.getValue();
        int capacity = 120 - (currentPack != null ? currentPack.items.size() : 0);
        ArrayList all = new ArrayList((List) this.stickersState.getValue());
        all.addAll(this.results);
        this.stickersState.setValue(kotlin.collections.CollectionsKt.take(all, capacity));
        return N3.A_2.a;
    }

    /** Keeps the PNG copy when it passes the check for this pack kind; otherwise skips the file with its reason. */
    private final void addConverted(byte[] compressed) {
        Attachment item = this.item;
        if (compressed != null && MediaFilterRules.INSTANCE.check(this.filter, "image/png", compressed.length) == null) {
            this.results.add(new MediaBlob(compressed, kotlin.text.StringsKt.substringBeforeLast(item.name, '.', item.name) + ".png", "image/png"));
            return;
        }
        String reason = MediaFilterRules.INSTANCE.check(this.filter, this.mime, (int) item.size);
        if (reason == null) {
            reason = Messages.get("не получилось открыть картинку");
        }
        this.errorState.setValue(item.name + ": " + reason);
    }
}
