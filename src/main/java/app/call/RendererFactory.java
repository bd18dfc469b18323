/*
 * Creates and configures a SurfaceViewRenderer for the given Context, then passes it to a
 * callback. Both the renderer and the callback's result are recorded in the two ObjectRef holders
 * so the caller can reach them afterwards.
 */
package app.call;

import app.functional.Transform;

import internal.Intrinsics;
import internal.ObjectRef;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public final class RendererFactory implements Transform {
    public final WebRtcCallManager call;
    public final boolean mirror;
    public final ObjectRef rendererHolder;
    public final ObjectRef resultHolder;
    public final Transform onRendererReady;

    public RendererFactory(WebRtcCallManager call, boolean mirror, ObjectRef rendererHolder, ObjectRef resultHolder, Transform onRendererReady) {
        this.call = call;
        this.mirror = mirror;
        this.rendererHolder = rendererHolder;
        this.resultHolder = resultHolder;
        this.onRendererReady = onRendererReady;
    }

    @Override
    public final Object apply(Object obj) {
        android.content.Context c = (android.content.Context) obj;
        Intrinsics.checkNotNullParameter(c, "c");

        // The renderer is initialised with the manager's shared EGL context and no RendererEvents
        // listener before anything is drawn to it.
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(c);
        
        // Init the renderer with the EGL base context
        renderer.init(this.call.eglBase.getEglBaseContext(), null);
        
        // Set scaling type and mirror mode
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        renderer.setMirror(this.mirror);
        renderer.setEnableHardwareScaler(true);

        // Update holders
        this.rendererHolder.element = renderer;

        // rendererHolder is already filled when onRendererReady runs; if the callback throws,
        // resultHolder keeps its previous element.
        Object result = this.onRendererReady.apply(renderer);
        
        this.resultHolder.element = result;

        return renderer;
    }
}
