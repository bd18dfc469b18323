/*
 * Coroutine body that asks for both the camera and the record-audio permissions through the
 * activity's launcher. The grant result goes to a UiActionLambda built from host, onResult and
 * state. f binds a fresh copy to the continuation through j and runs m at once, and m returns unit
 * without suspending.
 */
package app.call;

import app.sync.UiActionLambda;

public final class CameraAudioPermissionRequest extends T3.i_2 implements a4.e_2 {
   public final PlatformBridge host;
   public final a4.c_2 onResult;
   public final F0.f0_2 state;

   public CameraAudioPermissionRequest(PlatformBridge host, a4.c_2 onResult, F0.f0_2 state, R3.d_2 continuation) {
      super(2, continuation);
      this.host = host;
      this.onResult = onResult;
      this.state = state;
   }

   @Override
   public final Object f(Object o, Object o1) {
      m4.A_2 scope = (m4.A_2) o;
      // j copies the captured fields into a new instance, so each invocation runs on its own
      // object.
      CameraAudioPermissionRequest request = (CameraAudioPermissionRequest) j((R3.d_2) o1, scope);
      N3.A_2 unit = N3.A_2.a;
      request.m(unit);
      return unit;
   }

   @Override
   public final R3.d_2 j(R3.d_2 continuation, Object o) {
      a4.c_2 onResult = this.onResult;
      F0.f0_2 state = this.state;
      return new CameraAudioPermissionRequest(host, onResult, state, continuation);
   }

   @Override
   public final Object m(Object o) {
      S3.a suspended = S3.a.COROUTINE_SUSPENDED;
      z.c_2.z(o);
      PlatformBridge host = this.host;
      host.activity.launch(O3.n_2.z(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}),
            new UiActionLambda(host, onResult, state, 2));
      return N3.A_2.a;
   }
}
