/*
 * A TextPaint that takes text drawing settings (brush, color, draw style, shadow, decoration) and
 * keeps the last of each in a field so repeated values can be skipped. The draw style, shadow and
 * decoration setters return early when handed null or a value equal to the cached one. Solid
 * brushes become a plain color, while shader brushes get a shader produced through derivedStateOf
 * over a kind 0 LazyTask, cached by brush and size and rebuilt only when either changes. Several
 * settings go through a PaintDelegate created on first use and kept afterwards.
 */
package richtext;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import drawing.DrawStyle;
import drawing.Fill;
import drawing.Stroke;

import geometry.DistanceMath;
import geometry.SizeHelper;

import kotlin.jvm.internal.Intrinsics;

import paint.PaintDelegate;

import state.ComposeNodes;
import state.State;

import style.TextDecoration;

import ui.graphics.Brush;
import ui.graphics.Shadow;
import ui.graphics.ShaderBrush;
import ui.graphics.SolidBrush;

import util.ColorMath;

public final class StyledTextPaint extends TextPaint {
    /**
     * Last color passed to setColorInt; it starts at 0 and applyColor does not update it.
     */
    public int colorValue;
    public DrawStyle drawStyle;
    public PaintDelegate delegate;
    public Shadow shadow;
    /**
     * Together with shaderSize and shaderBrush, caches the shader state for the last ShaderBrush
     * and size; all three are cleared together on a null brush or a plain color.
     */
    public State shaderState;
    public SizeHelper shaderSize;
    public Brush shaderBrush;
    public TextDecoration textDecoration;

    /**
     * Creates the delegate around this paint on the first call and returns that same instance on
     * every later call.
     */
    public final PaintDelegate getDelegate() {
        PaintDelegate paintDelegate = this.delegate;
        if (paintDelegate != null) {
            return paintDelegate;
        }
        PaintDelegate created = new PaintDelegate(this);
        this.delegate = created;
        return created;
    }

    public final void setColorInt(int i) {
        // Skips the delegate call when Brush.colorEquals finds the new color equal to the last one
        // recorded.
        if (Brush.colorEquals(i, this.colorValue)) {
            return;
        }
        getDelegate().setColorValue(i);
        this.colorValue = i;
    }

    public final void applyBrush(Brush brush, long j, float f) {
        // A null brush drops the cached shader and clears the paint's shader, leaving the color as
        // it was.
        if (brush == null) {
            this.shaderState = null;
            this.shaderBrush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidBrush) {
            // f scales the solid color's alpha before it is applied, and applyColor also drops any
            // cached shader.
            applyColor(ColorMath.modulateAlpha(f, ((SolidBrush) brush).color));
            return;
        }
        // A brush that is neither solid nor a shader brush changes nothing.
        if (brush instanceof ShaderBrush) {
            // the shader is only rebuilt when the brush or the size changed
            boolean z = true;
            // z stays true, forcing a rebuild, unless this is the same brush and a cached size
            // matches j.
            if (Intrinsics.areEqual(this.shaderBrush, brush)) {
                SizeHelper sizeHelper = this.shaderSize;
                if (sizeHelper != null) {
                    long packedSize = sizeHelper.packedSize;
                    z = !SizeHelper.sameSize(packedSize, j);
                }
            }
            // 9205357640488583168L is the unspecified size
            if (z && j != 9205357640488583168L) {
                this.shaderBrush = brush;
                this.shaderSize = new SizeHelper(j);
                // The shader comes from this state's value, which LazyTask kind 0 produces by
                // calling createShader with j.
                this.shaderState = ComposeNodes.derivedStateOf(new LazyTask(brush, j, 0));
            }
            // With an unspecified size no new state is made and the cached state, if any, supplies
            // the shader; with none cached the paint's shader is cleared. Alpha is then set from f
            // as a 0..1 fraction.
            State state = this.shaderState;
            getDelegate().setShader(state != null ? (Shader) state.getValue() : null);
            PaintUtils.setAlphaClamped(this, f);
        }
    }

    public final void applyColor(long j) {
        // 16 is the unspecified color
        if (j != 16) {
            setColor(Brush.colorToArgb(j));
            // A plain color replaces any shader, so the shader cache is dropped together with it.
            this.shaderState = null;
            this.shaderBrush = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    public final void applyDrawStyle(DrawStyle drawStyle) {
        if (drawStyle != null) {
            // A DrawStyle that is neither Fill.Default nor a Stroke is still cached but sets
            // nothing on the paint.
            if (!Intrinsics.areEqual(this.drawStyle, drawStyle)) {
                this.drawStyle = drawStyle;
                if (drawStyle.equals(Fill.Default)) {
                    setStyle(Paint.Style.FILL);
                    return;
                }
                if (drawStyle instanceof Stroke) {
                    // A Stroke sets style 1 through the delegate, then width, miter, join and cap,
                    // and clears any path effect.
                    getDelegate().setStyle(1);
                    Stroke stroke = (Stroke) drawStyle;
                    getDelegate().setStrokeWidth(stroke.width);
                    ((Paint) getDelegate().paint).setStrokeMiter(stroke.miter);
                    getDelegate().setStrokeJoin(stroke.join);
                    getDelegate().setStrokeCap(stroke.cap);
                    ((Paint) getDelegate().paint).setPathEffect(null);
                }
            }
        }
    }

    public final void applyShadow(Shadow shadow) {
        if (shadow != null) {
            if (!Intrinsics.areEqual(this.shadow, shadow)) {
                this.shadow = shadow;
                // Shadow.None removes the shadow layer; any other shadow sets blur, x and y offset
                // and color.
                if (shadow.equals(Shadow.None)) {
                    clearShadowLayer();
                    return;
                }
                Shadow current = this.shadow;
                float f = current.blurRadius;
                // Paint.setShadowLayer removes the layer when the radius is 0, so the smallest
                // positive float keeps an unblurred shadow visible.
                if (f == 0.0f) {
                    f = Float.MIN_VALUE;
                }
                setShadowLayer(f, DistanceMath.offsetX(current.offset), DistanceMath.offsetY(this.shadow.offset), Brush.colorToArgb(shadow.color));
            }
        }
    }

    public final void applyTextDecoration(TextDecoration textDecoration) {
        if (textDecoration != null) {
            if (!Intrinsics.areEqual(this.textDecoration, textDecoration)) {
                this.textDecoration = textDecoration;
                int i = textDecoration.mask;

                // (i | 1) == i holds only when bit 1 is set, so mask 3 turns on underline and
                // strike-through and mask 2 only strike-through.
                setUnderlineText((i | 1) == i);

                TextDecoration current = this.textDecoration;
                current.getClass();
                int i2 = current.mask;
                setStrikeThruText((i2 | 2) == i2);
            }
        }
    }

    public StyledTextPaint(int i) {
        // The int is the TextPaint flags value.
        super(i);
    }
}
