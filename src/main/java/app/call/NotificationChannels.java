/*
 * Registers two call notification channels with the system NotificationManager: calls_ongoing at
 * importance 2, and calls_ring at importance 4 with no sound.
 */
package app.call;

import internal.Intrinsics;

import text.StringResolver;

public final class NotificationChannels {

    public static void createChannels(android.content.Context context) {

        // A null context fails at this check, before any channel is created.
        Intrinsics.checkNotNullParameter(context, "ctx");

        android.app.NotificationManager notificationManager = context.getSystemService(android.app.NotificationManager.class);

        // Importance 2 is NotificationManager.IMPORTANCE_LOW; the ring channel below uses 4, which
        // is IMPORTANCE_HIGH.
        android.app.NotificationChannel ongoingChannel = new android.app.NotificationChannel("calls_ongoing", StringResolver.resolve("\u0418\u0434\u0443\u0449\u0438\u0439 \u0437\u0432\u043e\u043d\u043e\u043a"), 2);

        notificationManager.createNotificationChannel(ongoingChannel);

        android.app.NotificationChannel ringChannel = new android.app.NotificationChannel("calls_ring", StringResolver.resolve("\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0435 \u0437\u0432\u043e\u043d\u043a\u0438"), 4);

        // Set sound to null and audio attributes to null
        ringChannel.setSound(null, null);

        notificationManager.createNotificationChannel(ringChannel);

    }

}
