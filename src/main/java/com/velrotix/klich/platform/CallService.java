/*
 * Keeps an ongoing call alive as a started, unbound Android service. Each start command reads the
 * title and video flag from the intent and asks NotificationChannels to create channels. It then
 * builds a notification on the "calls_ongoing" channel whose tap opens MainActivity. That
 * notification and a foreground type mask go to one of two helpers chosen by SDK level. Any
 * throwable from that hand-off is caught and passed to c_2.j, so the command still returns
 * normally.
 */
package com.velrotix.klich.platform;

import strings.Messages;

import Q1.D_2;
import Q1.E_2;
import Q1.f_2;

import app.call.NotificationChannels;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.velrotix.klich.MainActivity;
import com.velrotix.klich.R;

import render.c_2;

/**
 * Фоновый сервис активного звонка: переводит процесс в foreground (FGS type=microphone/camera)
 * и показывает постоянное уведомление «идёт звонок».
 */
public final class CallService extends Service {
    public static final NotificationChannels Companion = new NotificationChannels();

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through start
        // commands.
        return null;
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing "title" extra yields an empty title, never null.
        String callerName = intent != null ? intent.getStringExtra("title") : null;
        if (callerName == null) {
            callerName = "";
        }
        boolean video = intent != null ? intent.getBooleanExtra("video", false) : false;
        Companion.getClass();
        NotificationChannels.createChannels(this);
        Intent back = new Intent(this, (Class<?>) MainActivity.class); // тап по уведомлению — к окну приложения.
        // FLAG_IMMUTABLE stops the tap intent from being altered once it is created.
        PendingIntent content = PendingIntent.getActivity(this, 0, back, PendingIntent.FLAG_IMMUTABLE);
        f_2 notification = new f_2(this, "calls_ongoing");
        notification.r.icon = R.drawable.ic_notification;
        notification.e = f_2.b(callerName);
        notification.f = f_2.b(Messages.localized("Идёт звонок · сквозное шифрование"));
        notification.c(2);
        notification.l = "call";
        notification.g = content;
        Notification notificationBuild = notification.a();
        b4.i_2.d(notificationBuild, "build(...)");
        // Тип FGS: 64 — камера (только для видео), 128 — микрофон.
        int fgsType = Build.VERSION.SDK_INT >= 30 ? (video ? 64 : 0) | 128 : 0;
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                E_2.a(this, 7302, notificationBuild, fgsType);
            } else {
                D_2.a(this, 7302, notificationBuild, fgsType);
            }
        } catch (Throwable th) {
            c_2.j(th);
        }
        // The value 2 is START_NOT_STICKY, so the system does not restart the service after its
        // process is killed.
        return 2;
    }
}
