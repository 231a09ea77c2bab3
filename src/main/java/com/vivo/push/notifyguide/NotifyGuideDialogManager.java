package com.vivo.push.notifyguide;

import android.content.Context;

import com.vivo.push.context.PushServiceManager;

/**
 * Asks the push service for the notify guide dialog and reports the state to the listener.
 */
public final class NotifyGuideDialogManager {
    final NotifyGuideListener listener;

    public NotifyGuideDialogManager(NotifyGuideListener notifyGuideListener) {
        this.listener = notifyGuideListener;
    }

    public final void request(Context context) {
        // getService gives null for a null context until a service exists, so a first call with
        // null throws NullPointerException here.
        PushServiceManager.getInstance().getService(context).request("notifyGuideDialog", new NotifyGuideDialogManagerCallback(this));
    }
}
