package com.vivo.push.context;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.vivo.push.notifyguide.PushAckResponse;
import com.vivo.push.restructure.request.RequestCallback;

/**
 * Asks the device's push service, a content provider, and hands its answer to the callback.
 */
final class PushServiceImpl implements PushService {
    /**
     * This code is reported when the provider is missing, throws, or answers null.
     */
    static final int ERROR_SERVICE_UNAVAILABLE = 10001;
    private final Context context;

    PushServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void request(String method, RequestCallback callback) {
        Bundle answer;
        try {
            // The app's own package name goes as the argument. The call runs on the calling
            // thread, so the callback fires before request returns.
            answer = this.context.getContentResolver().call(Uri.parse("content://com.vivo.pushservice"),
                    method, this.context.getPackageName(), null);
        } catch (Exception e) {
            answer = null;
        }
        if (answer == null) {
            callback.onError(ERROR_SERVICE_UNAVAILABLE);
            return;
        }
        // An answer without "code" is an empty ack, which the callbacks report as 10000.
        callback.onReceiveAck(answer.containsKey("code") ? new PushAckResponse(answer.getInt("code")) : null);
    }
}
