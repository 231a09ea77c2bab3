/*
 * Holds one process-wide manager that lazily builds a PushServiceImpl from the application context
 * on the first getService call that is given a non-null context.
 */
package com.vivo.push.context;

import android.content.Context;

import com.vivo.push.util.ContextDelegate;

public final class PushServiceManager {
    private static volatile PushServiceManager instance;
    private PushService service;
    private Context appContext;

    public static synchronized PushServiceManager getInstance() {
        if (instance == null) {
            instance = new PushServiceManager();
        }
        return instance;
    }

    private PushServiceManager() {
    }

    /**
     * Before a service exists, a null context returns null. Once built, the same service is
     * returned even for a null context. The check runs under this instance's lock, so concurrent
     * first calls create only one service.
     */
    public final PushService getService(Context context) {
        synchronized (this) {
            if (this.service == null) {
                if (context == null) {
                    return null;
                }
                if (this.service == null) {
                    this.appContext = ContextDelegate.getContext(context.getApplicationContext());
                    this.service = new PushServiceImpl(this.appContext);
                }
            }
            return this.service;
        }
    }
}
