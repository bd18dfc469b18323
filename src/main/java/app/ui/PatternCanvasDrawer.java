/*
 * Draws a canvas background and, unless the style id is "none", a staggered grid of decorations on
 * top of it. g first fills the area with filledColor or the palette background. It then walks grid
 * points row by row, drawing either a dot with arcs or one entry of items at each point. After the
 * grid it draws outlineColor and ends with j on the same u() object whose i was called before the
 * loop.
 */
package app.ui;

import java.util.List;

public final class PatternCanvasDrawer implements a4.c_2 {
    public final boolean filled;
    public final long filledColor;
    public final KlichColors palette;
    public final Section style;
    public final List items;
    public final long outlineColor;

    public PatternCanvasDrawer(boolean filled, long filledColor, KlichColors palette,
                               Section style, List items, long outlineColor) {
        this.filled = filled;
        this.filledColor = filledColor;
        this.palette = palette;
        this.style = style;
        this.items = items;
        this.outlineColor = outlineColor;
    }

    @Override
    public final Object g(Object scopeObj) {
        a1.e_2 drawScope = (a1.e_2) scopeObj;
        b4.i_2.e(drawScope, "$this$Canvas");
        a1.e_2.j(drawScope, filled ? this.filledColor : this.palette.bg, 0L, 0, 126);
        // The "none" style draws only the background.
        if (!b4.i_2.a(this.style.id, "none")) {
            // Spacing is drawScope.C(68). Even rows start at 0.4 of it and odd rows at 0.9 of it,
            // and rows are 0.82 of it apart, so rows sit closer together than columns.
            float spacing = drawScope.C(68);
            drawScope.I().u().i(new X0.d_2(0.0F, 0.0F, X0.f_2.d(drawScope.c()), X0.f_2.b(drawScope.c())), Y0.o_2.g());
            float startX = spacing * 0.4F;
            float rowY = startX;
            int row = 0;
            // Staggered grid: odd rows start at a different horizontal offset.
            while (rowY < X0.f_2.b(drawScope.c()) + spacing) {
                float colX = row % 2 == 0 ? startX : 0.9F * spacing;
                int col = 0;
                while (colX < X0.f_2.d(drawScope.c()) + spacing) {
                    // The index mixes column and row so that neighbouring points differ. For
                    // example, row 1, col 2 gives 2*3 + 1*7 = 13.
                    int index = col * 3 + row * 7;
                    List items = this.items;
                    if (items.isEmpty()) {
                        // Without items: a dot with two arcs around it.
                        a1.e_2.q(drawScope, Y0.s_2.b, drawScope.C((float) 2.2), V.a.j(colX, rowY), null, 120);
                        for (int ring = 1; ring < 3; ring++) {
                            // Ring 1 gives radius C(9) and ring 2 gives C(13.5). Each arc starts
                            // at -50 and sweeps 100 inside a square of side 2*radius whose corner
                            // is the point minus radius.
                            float radius = drawScope.C(ring * 4.5F + 4.5F);
                            long color = Y0.s_2.b;
                            long offset = V.a.j(colX - radius, rowY - radius);
                            float diameter = radius * 2;
                            drawScope.K(color, -50.0F, 100.0F, offset, T1.g_2.m(diameter, diameter),
                                    1.0F, new a1.h_2(drawScope.C((float) 1.4), 0.0F, 1, 0, 26), null, 3);
                        }
                    } else {
                        // Items are drawn centered on the grid point, rotated and scaled by their index.
                        x1.F_2 item = (x1.F_2) items.get(index % items.size());
                        // The offset ranges from -25 to 24. For index 13: 13*37 = 481, 481 % 50 =
                        // 31, and 31 - 25 gives 6.
                        float offset = (float) (index * 37 % 50 - 25);
                        // The scale ranges from 0.8 to 1.2 in steps of 0.1. For index 13, 169 % 5
                        // = 4, which gives 1.2.
                        float scale = (float) (index * 13 % 5) * 0.1F + 0.8F;
                        C1.m_2 persistence = drawScope.I();
                        long saved = persistence.D();
                        persistence.u().m();
                        try {
                            a1.c_2 holder = (a1.c_2) persistence.b;
                            holder.K(offset, V.a.j(colX, rowY));
                            holder.L(scale, scale, V.a.j(colX, rowY));
                            long size = item.c;
                            // Half of the high 32 bits of item.c is subtracted from x and half of
                            // the low 32 bits from y, so the item's middle lands on the grid
                            // point.
                            S3.f_2.H(drawScope, item, V.a.j(
                                    colX - (int) (size >> 32) / 2.0F, rowY - (int) (size & 0xffffffffL) / 2.0F));
                        } finally {
                            // Because e0.a.v runs in finally, it gets back the value read from D()
                            // before the K and L calls, even if drawing the item throws.
                            e0.a.v(persistence, saved);
                        }
                    }
                    colX += spacing;
                    col++;
                }
                rowY += spacing * 0.82F;
                row++;
            }
            a1.e_2.j(drawScope, this.outlineColor, 0L, 5, 62);
            drawScope.I().u().j();
        }
        return N3.A_2.a;
    }
}
