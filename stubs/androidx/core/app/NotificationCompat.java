// Stand-in for androidx.core.app.NotificationCompat (androidx.core is not served here), with the
// fields and members app/mesh uses: the builder keeps what the caller sets and build() makes the
// platform's Notification from it.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {

    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        // icon, defaults, flags and vibrate are set on it directly and carried into build()
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public Style mStyle;
        public String mCategory;
        public int mPriority;
        public boolean mSilent;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
        }

        // setFlag(mask, true): FLAG_AUTO_CANCEL is 16.
        public void c(int mask) {
            mNotification.flags |= mask;
        }

        // Texts are cut to 5120 chars, as in androidx.
        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs != null && cs.length() > 5 * 1024) {
                return cs.subSequence(0, 5 * 1024);
            }
            return cs;
        }

        public Notification build() {
            Notification.Builder b = new Notification.Builder(mContext, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setCategory(mCategory)
                    .setPriority(mPriority)
                    .setWhen(mNotification.when);
            if (mStyle instanceof BigTextStyle) {
                b.setStyle(new Notification.BigTextStyle().bigText(((BigTextStyle) mStyle).mBigText));
            }
            if (mSilent) {
                // A silent notification alerts only through its group summary, so never by itself.
                b.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            }
            Notification n = b.build();
            n.defaults = mNotification.defaults;
            n.flags |= mNotification.flags;
            n.vibrate = mNotification.vibrate;
            return n;
        }
    }

    public abstract static class Style {
        public Builder mBuilder;

        public void setBuilder(Builder builder) {
            if (mBuilder != builder) {
                mBuilder = builder;
                if (builder != null) {
                    builder.mStyle = this;
                }
            }
        }
    }

    public static class BigTextStyle extends Style {
        public CharSequence mBigText;
    }
}
