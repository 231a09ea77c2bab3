package com.vivo.push.notifyguide;

import android.content.Context;

import com.vivo.push.context.PushServiceManager;

/**
 * Asks the push service for the notify guide and reports the state to the listener.
 */
public final class NotifyGuideManager {
    final NotifyGuideListener listener;

    public NotifyGuideManager(NotifyGuideListener notifyGuideListener) {
        this.listener = notifyGuideListener;
    }

    public final void request(Context context) {
        // getService gives null for a null context until a service exists, so a first call with
        // null throws here.
        PushServiceManager.getInstance().getService(context).request("notifyGuide", new NotifyGuideManagerCallback(this));
    }
}
