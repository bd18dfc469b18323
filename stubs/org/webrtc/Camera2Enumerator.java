// Stand-in for Android WebRTC's org.webrtc.Camera2Enumerator: the cameras and their facing come from Android's
// CameraManager (Robolectric's, where a test adds cameras). The capturer is a plain stand-in for the device
// (Camera2Capturer): it opens nothing and reports start and stop to its observer; frames reach the video source
// through that observer.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public String[] getDeviceNames() {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    private Integer facing(String deviceName) {
        try {
            return cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
        } catch (CameraAccessException | IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isFrontFacing(String deviceName) {
        Integer f = facing(deviceName);
        return f != null && f == CameraCharacteristics.LENS_FACING_FRONT;
    }

    public boolean isBackFacing(String deviceName) {
        Integer f = facing(deviceName);
        return f != null && f == CameraCharacteristics.LENS_FACING_BACK;
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(deviceName, eventsHandler);
    }

    private final class Capturer implements CameraVideoCapturer {
        private String cameraName;
        private final CameraEventsHandler events;
        private CapturerObserver observer;
        private boolean capturing;

        Capturer(String cameraName, CameraEventsHandler events) {
            this.cameraName = cameraName;
            this.events = events;
        }

        /**
         * The helper and context are dropped, unlike the real capturer, which uses them to deliver
         * frames. Only the observer is kept.
         */
        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
            this.observer = observer;
        }

        /**
         * Width, height and framerate are ignored and no device opens. The real capturer opens the
         * camera at that format and reports its start only once the session is up; here
         * onCapturerStarted(true) comes at once.
         */
        @Override
        public synchronized void startCapture(int width, int height, int framerate) {
            capturing = true;
            if (events != null) {
                events.onCameraOpening(cameraName);
            }
            if (observer != null) {
                observer.onCapturerStarted(true);
            }
        }

        @Override
        public synchronized void stopCapture() {
            if (capturing) {
                capturing = false;
                if (observer != null) {
                    observer.onCapturerStopped();
                }
                if (events != null) {
                    events.onCameraClosed();
                }
            }
        }

        // The next camera of the list, as Camera2Capturer does.
        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            String[] names = getDeviceNames();
            if (names.length < 2) {
                if (handler != null) {
                    handler.onCameraSwitchError("No camera to switch to.");
                }
                return;
            }
            int i = java.util.Arrays.asList(names).indexOf(cameraName);
            cameraName = names[(i + 1) % names.length];
            if (handler != null) {
                handler.onCameraSwitchDone(isFrontFacing(cameraName));
            }
        }

        @Override
        public void dispose() {
            stopCapture();
        }
    }
}
