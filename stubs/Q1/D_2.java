// Stand-in for androidx.core.app.ServiceCompat's startForeground for API 29 to 33, under its shrunk name.
package Q1;

import android.app.Notification;
import android.app.Service;

public class D_2 {
    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
