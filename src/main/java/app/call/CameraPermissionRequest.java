/*
 * Coroutine body that asks for the camera permission alone through the activity's launcher and
 * passes the grant result to a UiActionLambda holding onGranted and state. f builds a copy bound
 * to the continuation through j and runs m immediately, and m never suspends.
 */
package app.call;

import app.sync.UiActionLambda;

public final class CameraPermissionRequest extends T3.i_2 implements a4.e_2 {
   public final PlatformBridge host;
   public final a4.a onGranted;
   public final F0.f0_2 state;

   public CameraPermissionRequest(PlatformBridge host, a4.a onGranted, F0.f0_2 state, R3.d_2 continuation) {
      super(2, continuation);
      this.host = host;
      this.onGranted = onGranted;
      this.state = state;
   }

   @Override
   public final Object f(Object o, Object o1) {
      m4.A_2 scope = (m4.A_2) o;
      CameraPermissionRequest request = (CameraPermissionRequest) j((R3.d_2) o1, scope);
      N3.A_2 unit = N3.A_2.a;
      request.m(unit);
      return unit;
   }

   @Override
   public final R3.d_2 j(R3.d_2 continuation, Object o) {
      a4.a onGranted = this.onGranted;
      F0.f0_2 state = this.state;
      return new CameraPermissionRequest(host, onGranted, state, continuation);
   }

   @Override
   public final Object m(Object o) {
      S3.a suspended = S3.a.COROUTINE_SUSPENDED;
      z.c_2.z(o);
      PlatformBridge host = this.host;
      // Mode 1 picks the single-permission branch of UiActionLambda; the camera-and-audio request
      // uses mode 2.
      host.activity.launch(O3.n_2.y("android.permission.CAMERA"), new UiActionLambda(host, onGranted, state, 1));
      return N3.A_2.a;
   }
}
