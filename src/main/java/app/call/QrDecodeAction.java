/*
 * Holds one of two callbacks, picked by constructor. Kind 0 decodes image bytes into QR text and
 * hands the first result to a callback through an executor. Kind 1 finds the first chat message at
 * or after a given time and launches a SubmitAction for it. The four Object fields hold different
 * types per kind and each method casts them back, so a kind works only with the fields its own
 * constructor stored.
 */
package app.call;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.chat.media.AppHelpers;

import com.velrotix.klich.data.model.ChatMessage;

import common.CallbackRunnable;
import app.chat.ui2.SubmitAction;
import text.Texts;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QrDecodeAction implements a4.c_2 {
    public final int kind;

    public final F0.f0_2 resultState;

    /**
     * For kind 0 and kind 1 in turn: flag is the AtomicBoolean or the messages state, context the
     * Context or the coroutine scope, callback the e1.a or the m0.y_2, and sink the a4.c_2 or the
     * target state.
     */
    public final Object flag;
    public final Object context;
    public final Object callback;
    public final Object sink;
    public QrDecodeAction(F0.f0_2 resultState, F0.f0_2 messages, m4.A_2 coroutineScope, m0.y_2 listState, F0.f0_2 target) {
        this.kind = 1; this.resultState = resultState;
        this.flag = messages;
        this.context = coroutineScope;
        this.callback = listState;
        this.sink = target;
    }
    public QrDecodeAction(AtomicBoolean handled, Context context, e1.a feedback, a4.c_2 onResult, F0.f0_2 state) {
        this.kind = 0; this.flag = handled;
        this.context = context;
        this.callback = feedback;
        this.sink = onResult;
        this.resultState = state;
    }

    @Override
    public final Object g(Object arg) {
        switch (kind) {
            case 0: return decodeQr((byte[]) arg);
            default: return scrollToMessage((Long) arg);
        }
    }

    private N3.A_2 scrollToMessage(long newTimeMillis) {
        // Cleared before the search, so it ends false even when no message matches and nothing is
        // launched.
        this.resultState.setValue(Boolean.FALSE);
        F0.b1_2 messages = (F0.b1_2) this.flag;
        Iterator<ChatMessage> i = ((List<ChatMessage>) messages.getValue()).iterator();
        // first message at or after the requested time
        ChatMessage item;
        do {
            if (!i.hasNext()) {
                item = null;
                break;
            }
            item = i.next();
        } while (item.timestamp < newTimeMillis);
        if (item != null) {
            SubmitAction job = new SubmitAction((F0.f0_2) this.sink, messages, null, item.messageId, (m0.y_2) this.callback);
            m4.C_2.u((m4.A_2) this.context, null, null, job, 3);
        }
        return N3.A_2.a;
    }
    private N3.A_2 decodeQr(byte[] imageBytes) {
        String entry = null;
        decode: {
            // Null bytes skip decoding and also skip the not-found message below, leaving
            // resultState untouched.
            if (imageBytes != null) {
                Object result;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                    // Bytes that BitmapFactory cannot turn into a bitmap leave entry null, which
                    // reports not-found.
                    if (bitmap == null) {
                        break decode;
                    }
                    // large images are scaled down before decoding
                    if (Math.max(bitmap.getWidth(), bitmap.getHeight()) > 1600) {
                        // Caps the longest side at 1600 and keeps the aspect ratio: 4000 by 3000
                        // gives scale 0.4 and a 1600 by 1200 bitmap.
                        float scale = 1600.0f / Math.max(bitmap.getWidth(), bitmap.getHeight());
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int)(((float)bitmap.getWidth()) * scale), (int)(scale * (float)bitmap.getHeight()), true);
                    }
                    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    l3.h_2 reader = AppHelpers.createQrDecodeHints();
                    l3.j_2 source = new l3.j_2(bitmap.getWidth(), bitmap.getHeight(), pixels);
                    r3.f_2 binarizer = new r3.f_2(source);
                    result = reader.a(new v0.s_2(29, binarizer)).a;
                } catch (Throwable t) {
                    result = z.c_2.j(t);
                }
                // Only a result that is not an N3.l_2 is taken as the decoded String; otherwise
                // entry stays null and the not-found message follows.
                if (!(result instanceof N3.l_2)) {
                    entry = (String) result;
                }
            }
        }
        if (entry != null) {
            // only the first decoded code is delivered
            if (((AtomicBoolean) this.flag).compareAndSet(false, true)) {
                // The flag comes in through the constructor, so once it is set, later decodes on
                // any action holding it are dropped without a message. The callback runs on the
                // executor that R1.d_2.a returns for the context.
                Executor main = R1.d_2.a((Context) this.context);
                main.execute(new CallbackRunnable((e1.a) this.callback, (a4.c_2) this.sink, entry, 11));
            }
        } else if (imageBytes != null) {
            // Set only when bytes were given but no text came out of them.
            this.resultState.setValue(Texts.localize("На картинке не нашлось QR-кода"));
        }
        return N3.A_2.a;
    }
}
