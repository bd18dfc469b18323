/*
 * Coroutine body that loads a 256 by 256 pixel thumbnail for one content URI through
 * ContentResolver.loadThumbnail and wraps the bitmap in Y0.f_2. f creates a copy bound to the
 * continuation through j and runs m directly, which returns without suspending.
 */
package app.call;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

public final class ThumbnailLoader extends T3.i_2 implements a4.e_2 {
   public Object scope;
   public final ContentResolver resolver;
   public final Uri uri;

   public ThumbnailLoader(ContentResolver resolver, Uri uri, R3.d_2 continuation) {
      super(2, continuation);
      this.resolver = resolver;
      this.uri = uri;
   }

   @Override
   public final Object f(Object o, Object o1) {
      m4.A_2 scope = (m4.A_2) o;
      return ((ThumbnailLoader) j((R3.d_2) o1, scope)).m(N3.A_2.a);
   }

   @Override
   public final R3.d_2 j(R3.d_2 continuation, Object scope) {
      ThumbnailLoader loader = new ThumbnailLoader(resolver, uri, continuation);
      loader.scope = scope;
      return loader;
   }

   @Override
   public final Object m(Object o) {
      S3.a suspended = S3.a.COROUTINE_SUSPENDED;
      z.c_2.z(o);
      m4.A_2 scope = (m4.A_2) this.scope;
      ContentResolver resolver = this.resolver;
      Uri uri = this.uri;
      Object fallback = null;
      Object result;
      try {
         // loadThumbnail exists from Android 10 (API 29); the size is the requested thumbnail
         // size, and the null argument means no cancellation signal.
         Bitmap bitmap = resolver.loadThumbnail(uri, new Size(256, 256), null);
         b4.i_2.d(bitmap, "loadThumbnail(...)");
         result = new Y0.f_2(bitmap);
      } catch (Throwable failure) {
         // Any throwable, such as a missing or unreadable item, is caught here, so the caller
         // never sees an exception.
         result = z.c_2.j(failure);
      }

      // A failed load yields null instead of the failure
      return !(result instanceof N3.l_2) ? result : fallback;
   }
}
