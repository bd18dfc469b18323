/*
 * Coroutine body that reads an attachment's bytes, decodes them into a Bitmap, shrinks it when its
 * longer side exceeds 512 pixels and re-encodes it as PNG. It returns the PNG bytes, or null when
 * decoding yields no bitmap or when the result from the catch path is a Result.Failure. invoke
 * builds a fresh instance through j and runs m directly.
 */
package app.chat.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.call.PlatformBridge;
import app.media.Attachment;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;

public final class ImageCompressCoroutine extends T3.i_2 implements Function2 {
    public final PlatformBridge converter;
    public final Attachment source;

    public ImageCompressCoroutine(PlatformBridge converter, Attachment source, Continuation completion) {
        super(2, completion);
        this.converter = converter;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        ImageCompressCoroutine this_create = (ImageCompressCoroutine) j((Continuation) p2, scope);
        return this_create.m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object obj) {
        return new ImageCompressCoroutine(this.converter, this.source, completion);
    }

    @Override
    public final Object m(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(result);
        byte[] bArr = (byte[]) this.source.read.invoke();
        // Throws NullPointerException here if converter is null, before any decoding.
        this.converter.getClass();
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        Object obj = null;
        Object compressed;
        try {
            Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
            if (bitmapDecodeByteArray == null) {
                // Undecodable bytes return null without reaching the catch.
                return obj;
            }
            // downscale so that the longer side is at most 512 px
            float fMin = Math.min(1.0f, 512.0f / Math.max(bitmapDecodeByteArray.getWidth(), bitmapDecodeByteArray.getHeight()));
            // A 2048 by 1024 image gets 512/2048 = 0.25 and becomes 512 by 256; a 300 by 200 image
            // gets 1.0 and is kept as is.
            if (fMin < 1.0f) {
                int width = (int) (bitmapDecodeByteArray.getWidth() * fMin);
                int i = 1;
                // Each side is clamped to at least 1 pixel: a 4000 by 3 image scales by 0.128,
                // giving a height of 0.38 that truncates to 0 and becomes 1.
                if (width < 1) {
                    width = 1;
                }
                int height = (int) (bitmapDecodeByteArray.getHeight() * fMin);
                if (height >= 1) {
                    i = height;
                }
                bitmapDecodeByteArray = Bitmap.createScaledBitmap(bitmapDecodeByteArray, width, i, true);
            }
            Intrinsics.checkNotNull(bitmapDecodeByteArray);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value does not change the output.
            bitmapDecodeByteArray.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            compressed = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            compressed = z.c_2.j(th);
        }
        if (!(compressed instanceof Result.Failure)) {
            obj = compressed;
        }
        return (byte[]) obj;
    }
}
