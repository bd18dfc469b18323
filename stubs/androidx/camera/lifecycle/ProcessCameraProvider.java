// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle; CameraX is not served here): it hands on to
// the device's one camera, provider.CameraProvider (frames from -Dklich.cameraImage). Binding without a camera fails
// as CameraX's does; while an ImageAnalysis is bound, a thread hands its analyzer the camera's frames.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Arrays;
import java.util.List;
import provider.CameraProvider;

public final class ProcessCameraProvider {
    private static final Camera CAMERA = new Camera() {
    };
    private final CameraProvider camera;

    private ProcessCameraProvider(CameraProvider camera) {
        this.camera = camera;
    }

    /**
     * The future here is already done, unlike CameraX's, which can complete later.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        try {
            return Futures.immediateFuture(new ProcessCameraProvider(CameraProvider.getInstance(context).get()));
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    public void unbindAll() {
        camera.unbindAll();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        return bindToLifecycle(owner, selector, group.useCases.toArray(new UseCase[0]));
    }

    /**
     * The owner and the selector are ignored: unlike CameraX, destroying the owner does not unbind
     * these use cases.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (CameraProvider.frame() == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        synchronized (camera.bound) {
            camera.bound.addAll(Arrays.asList(useCases));
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                feed((ImageAnalysis) useCase);
            }
        }
        return CAMERA;
    }

    private void feed(ImageAnalysis analysis) {
        Thread frames = new Thread(() -> {
            try {
                while (isBound(analysis)) {
                    Bitmap frame = CameraProvider.frame();
                    if (frame == null) {
                        return;
                    }
                    ImageProxy image = new ImageProxy(frame);
                    analysis.boundExecutor.execute(() -> analysis.boundAnalyzer.analyze(image));
                    image.closed.await();
                    Thread.sleep(100L);
                }
            } catch (InterruptedException e) {
                // the camera is closed
            }
        }, "camera-frames");
        frames.setDaemon(true);
        frames.start();
    }

    private boolean isBound(UseCase useCase) {
        List<Object> bound = camera.bound;
        synchronized (bound) {
            return bound.contains(useCase);
        }
    }
}
