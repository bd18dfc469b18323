// Stand-in for androidx.core.app.NotificationCompat.Builder under its shrunk name (androidx.core is not served
// here): r is the notification the builder fills, e/f the title and text, g the content intent, l the category;
// a() builds the platform Notification through the NotificationCompat stand-in.
package Q1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class f_2 extends NotificationCompat.Builder {
    public final Notification r = mNotification;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String l;

    public f_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public Notification a() {
        mContentTitle = e;
        mContentText = f;
        mContentIntent = g;
        mCategory = l;
        return build();
    }
}
