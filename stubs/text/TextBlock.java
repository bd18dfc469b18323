// Stand-in for androidx.compose.ui.text.MultiParagraph under a made-up name: wraps the real one (final): its
// paragraphs (children, from the real internal list, which has no public accessor) and painting with a brush or
// a color. Canvas, brush, shadow and draw style may be the real ones or wrappers F0.d_2.unwrap knows.
package text;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import java.util.ArrayList;

public final class TextBlock {
    public final MultiParagraph real;
    public final ArrayList<TextChild> children = new ArrayList<>();

    public TextBlock(MultiParagraph real) {
        this.real = real;
        for (ParagraphInfo info : real.getParagraphInfoList$ui_text()) {
            children.add(new TextChild(info));
        }
    }

    public void paintBrush(Object canvas, Object brush, float alpha, Object shadow, Object decoration, Object drawStyle, int blendMode) {
        x1.TextBridge.paintBrush(real, (Canvas) F0.d_2.unwrap(canvas), (Brush) F0.d_2.unwrap(brush), alpha, (Shadow) F0.d_2.unwrap(shadow),
                style.TextDecoration.real(decoration), (DrawStyle) F0.d_2.unwrap(drawStyle), blendMode);
    }

    public void paintColor(Object canvas, long color, Object shadow, Object decoration, Object drawStyle, int blendMode) {
        x1.TextBridge.paintColor(real, (Canvas) F0.d_2.unwrap(canvas), color, (Shadow) F0.d_2.unwrap(shadow),
                style.TextDecoration.real(decoration), (DrawStyle) F0.d_2.unwrap(drawStyle), blendMode);
    }
}
