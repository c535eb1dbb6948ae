// Stand-in for the Getui push SDK's PushService (com.igexin.sdk): a plain Android service, the push connection it would keep can't be made here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
