/*
 * Implements one single-argument callback in two modes, chosen by which constructor was used. In
 * mode 0 it turns an id into a Frame$PagePub whose page is rebuilt by PageFactory.createPage from
 * a stored Page, the session's vault and the selected flag. In mode 1 it draws onto the given draw
 * scope with app colors: an optional animated halo when selected, then a fixed-size shape in ink
 * or faint color.
 */
package app.sync;

import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.PageFactory;
import com.velrotix.klich.net.proto.Frame;
import com.velrotix.klich.net.proto.Frame$PagePub;
import app.vault.Vault;
import app.ui.KlichColors;

public final class PageCanvasDrawer implements a4.c_2 {
    /**
     * Set to 0 by the ClientSession/Page constructor and to 1 by the colors/animation constructor.
     * It decides how g casts source, target and its argument.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final boolean selected;

    public PageCanvasDrawer(boolean selected, KlichColors appColors, f0.F_2 animation) {
        this.kind = 1;
        this.selected = selected;
        this.source = appColors;
        this.target = animation;
    }

    @Override
    public final Object g(Object value) {
        boolean selected = this.selected;
        switch (this.kind) {
            case 0:
                String id = (String) value;
                Object companion = Frame$PagePub.Companion;
                Vault vault = ((ClientSession) this.source).identity;
                Page page = (Page) this.target;
                String title = page.title;
                String about = page.about;
                String handle = page.handle;
                String pageId = page.id;
                MediaRef photo = page.photo;
                // The page's title, about, handle, id and photo are passed unchanged, and only the
                // selected flag comes from this object.
                return new Frame$PagePub(id, PageFactory.createPage(vault, title, about, handle, pageId, selected, photo));
            default:
                a1.e_2 drawScope = (a1.e_2) value;
                b4.i_2.e(drawScope, "$this$Canvas");
                if (selected) {
                    KlichColors appColors = (KlichColors) this.source;
                    F0.b1_2 pulse = (F0.b1_2) this.target;
                    // The first argument to Y0.s_2.b is 0.25 × (1 − d's value): 0.25 when d is 0,
                    // falling to 0 when d is 1.
                    long haloColor = Y0.s_2.b(0.25f * (1.0f - ((Number) ((f0.F_2) pulse).d.getValue()).floatValue()), appColors.ink);
                    float halfSize = X0.f_2.c(drawScope.c()) / 2;
                    // The size factor is pulse × 0.5 + 0.5 times halfSize, so pulse 0 gives half
                    // of halfSize and pulse 1 gives all of it.
                    a1.e_2.q(drawScope, haloColor, ((((Number) pulse.getValue()).floatValue() * 0.5f) + 0.5f) * halfSize, 0L, null, 124);
                }
                KlichColors appColors2 = (KlichColors) this.source;
                // Unselected drawing uses the faint color and skips the halo. Both states use the
                // same 0.22 factor.
                long color = selected ? appColors2.ink : appColors2.faint;
                a1.e_2.q(drawScope, color, X0.f_2.c(drawScope.c()) * 0.22f, 0L, null, 124);
                return N3.A_2.a;
        }
    }

    public PageCanvasDrawer(ClientSession clientSession, Page page, boolean selected) {
        this.kind = 0;
        this.source = clientSession;
        this.target = page;
        this.selected = selected;
    }
}
