package app.chat.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.call.PlatformBridge;
import app.chat.ui.UiHelpersKt;
import app.compose.ComposeHelpers;
import app.functional.TriFunction;
import app.painting.BitmapPainter;
import app.painting.Painter;
import app.sync.MediaBlob;
import app.ui.KlichColors;
import java.util.List;

/**
 * The picked media of the post editors. Kinds 0 (the feed's inline editor) and 1 (the editor
 * dialog) fill the lazy row with one item per picked file. Kind 2 is such an item: a 64 dp tile with
 * the image (GIF and WebP animated, other images decoded once) or else the file's name, and a
 * remove button in its corner. Kind 3 is that button's action, which drops the item at index.
 */
public final class AttachmentRowContent implements a4.c_2, TriFunction, a4.a {
    public final int kind;
    public final List media;
    public final KlichColors colors;
    public final PlatformBridge platform;
    public final int index;

    public AttachmentRowContent(List media, KlichColors colors, PlatformBridge platform, int kind) {
        this(media, colors, platform, kind, -1);
    }

    public AttachmentRowContent(List media, KlichColors colors, PlatformBridge platform, int kind, int index) {
        this.kind = kind;
        this.media = media;
        this.colors = colors;
        this.platform = platform;
        this.index = index;
    }

    @Override
    public final Object g(Object obj) {
        m0.h_2 listScope = (m0.h_2) obj;
        b4.i_2.e(listScope, "$this$LazyRow");
        int size = this.media.size();
        for (int i = 0; i < size; i++) {
            AttachmentRowContent tile = new AttachmentRowContent(this.media, this.colors, this.platform, 2, i);
            m0.h_2.c0(listScope, null, new N0.b_2(1438672151, tile, true), 3);
        }
        return N3.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m0.b_2 itemScope = (m0.b_2) obj;
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        b4.i_2.e(itemScope, "$this$item");
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        // The list is read during composition; a removed tile is not composed again.
        if (this.index >= this.media.size()) {
            return N3.A_2.a;
        }
        MediaBlob blob = (MediaBlob) this.media.get(this.index);
        R0.n_2 modifier = R0.n_2.b;
        R0.q_2 tileModifier = androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.n(modifier, 64),
                s0.e_2.a(10)), this.colors.surfaceAlt, Y0.o_2.a_2);
        m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
        int keyHash = composer.P;
        F0.r0_2 locals = composer.n();
        R0.q_2 materialized = R0.a.d(composer, tileModifier);
        o1.k_2.B0.getClass();
        o1.i_2 factory = o1.j_2.b;
        if (!(composer.a instanceof F0.e_2)) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(factory);
        } else {
            composer.l0();
        }
        F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
        F0.d_2.a0(composer, o1.j_2.e, locals);
        o1.h_2 setKeyHash = o1.j_2.g;
        if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(keyHash))) {
            e0.a.t(keyHash, composer, keyHash, setKeyHash);
        }
        F0.d_2.a0(composer, o1.j_2.d, materialized);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        FillElement fill = androidx.compose.foundation.layout.c_2.c;
        if (b4.i_2.a(blob.mime, "image/gif") || b4.i_2.a(blob.mime, "image/webp")) {
            composer.Y(1438679208);
            this.platform.AnimatedImage(blob.bytes, fill, composer, 48);
            composer.q(false);
        } else if (blob.mime.startsWith("image/")) {
            composer.Y(1438681655);
            boolean blobChanged = composer.g(blob);
            Object decoded = composer.N();
            // Decoding runs again only for a different blob.
            if (blobChanged || decoded == F0.m_2.a) {
                decoded = this.platform.decodeImage(200, blob.bytes);
                composer.i0(decoded);
            }
            Painter painter = (Painter) decoded;
            if (painter != null) {
                UiHelpersKt.PainterContent(new BitmapPainter(painter), blob.name, fill, null, null, 0.0f, null, composer, 384, 120);
            }
            composer.q(false);
        } else {
            composer.Y(1438686402);
            // A file that is no image shows its name.
            C0.w0_2.b(blob.name, androidx.compose.foundation.layout.a.h(modifier, 6), this.colors.ink2, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 3, 0, null, null, composer, 0, 3120, 120830);
            composer.q(false);
        }
        composer.Y(1438690117);
        Object remembered = composer.N();
        if (remembered == F0.m_2.a) {
            remembered = new AttachmentRowContent(this.media, this.colors, this.platform, 3, this.index);
            composer.i0(remembered);
        }
        a4.a onRemove = (a4.a) remembered;
        composer.q(false);
        ComposeHelpers.RemoveButton(boxScope.a(modifier, R0.b_2.c), onRemove, composer, 0);
        composer.q(true);
        return N3.A_2.a;
    }

    @Override
    public final Object b() {
        if (this.index < this.media.size()) {
            this.media.remove(this.index);
        }
        return N3.A_2.a;
    }
}
