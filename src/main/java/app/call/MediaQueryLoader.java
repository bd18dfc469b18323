/*
 * Coroutine body that queries the shared media store for images and videos, newest first, and
 * turns up to maxItems rows into MediaItem entries. Each entry carries a thumbnail loader and an
 * Attachment that reads the item's URI through a ContentUriTask. A failure while querying or
 * reading is swallowed, and the items gathered so far are returned. f binds a copy through j and
 * runs m without suspending.
 */
package app.call;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import app.media.Attachment;
import app.media.MediaItem;
import app.preview.UriThumbnailLoader;

public final class MediaQueryLoader extends T3.i_2 implements a4.e_2 {
   public Object scope;
   public final PlatformBridge host;
   public final int maxItems;

   public MediaQueryLoader(PlatformBridge host, R3.d_2 continuation) {
      super(2, continuation);
      this.host = host;
      // maxItems is checked after moveToNext succeeds, so at most 90 items are added and the
      // cursor may advance one row past the last one read.
      maxItems = 90;
   }

   @Override
   public final Object f(Object o, Object o1) {
      m4.A_2 scope = (m4.A_2) o;
      return ((MediaQueryLoader) j((R3.d_2) o1, scope)).m(N3.A_2.a);
   }

   @Override
   public final R3.d_2 j(R3.d_2 continuation, Object scope) {
      MediaQueryLoader loader = new MediaQueryLoader(host, continuation);
      loader.scope = scope;
      return loader;
   }

   @Override
   public final Object m(Object o) {
      S3.a suspended = S3.a.COROUTINE_SUSPENDED;
      z.c_2.z(o);
      m4.A_2 scope = (m4.A_2) this.scope;
      ContentResolver contentResolver = host.activity.getContentResolver();
      Uri contentUri = MediaStore.Files.getContentUri("external");
      String[] projection = {"_id", "media_type", "mime_type", "_display_name", "_size", "duration"};
      ArrayList list = new ArrayList<>();
      Cursor cursor;
      try {
         // Images (1) and videos (3), newest first
         cursor = contentResolver.query(contentUri, projection, "media_type IN (1, 3)", null, "date_added DESC");
         if (cursor == null) {
            // A null cursor gives the empty list.
            return list;
         }
      } catch (Throwable failure) {
         z.c_2.j(failure);
         // The value from z.c_2.j is discarded here, and the empty list is returned.
         return list;
      }

      try {
         try {
            while (cursor.moveToNext() && list.size() < maxItems) {
               // Column indexes follow the projection order: 0 _id, 1 media_type, 2 mime_type, 3
               // _display_name, 4 _size, 5 duration.
               long id = cursor.getLong(0);
               // The query admits only types 1 and 3, so anything that is not 3 is treated as an
               // image.
               boolean isVideo = cursor.getInt(1) == 3;
               String mimeType = cursor.getString(2);
               if (mimeType == null) {
                  if (isVideo) {
                     mimeType = "video/mp4";
                  } else {
                     mimeType = "image/jpeg";
                  }
               }

               String displayName = cursor.getString(3);
               if (displayName == null) {
                  displayName = "file";
               }

               long size = cursor.getLong(4);
               // Only videos read the duration column; images get 0.
               long duration = isVideo ? cursor.getLong(5) : 0L;
               Uri uri = ContentUris.withAppendedId(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                     : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
               b4.i_2.d(uri, "withAppendedId(...)");
               list.add(new MediaItem(String.valueOf(id), isVideo, duration, new UriThumbnailLoader(contentResolver, uri, null, 1),
                     new Attachment(displayName, mimeType, size, new ContentUriTask(contentResolver, uri, 1))));
            }
         } catch (Throwable failure) {
            // The cursor and the failure go to S3.f_2.A before the rethrow. The outer catch then
            // swallows the failure, so a partial list is still returned.
            S3.f_2.A(cursor, failure);
            throw failure;
         }

         // On normal exit the same call receives a null failure.
         S3.f_2.A(cursor, null);
      } catch (Throwable failure) {
         z.c_2.j(failure);
      }

      return list;
   }
}
