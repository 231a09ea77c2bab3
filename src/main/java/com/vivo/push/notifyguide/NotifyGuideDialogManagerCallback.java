/*
 * Relays the outcome of a request made for NotifyGuideDialogManager to that manager's listener as
 * one integer state. An error passes its code through unchanged. A null acknowledgement is
 * reported as 10000. Otherwise the acknowledgement's own code is forwarded.
 */
package com.vivo.push.notifyguide;

import com.vivo.push.restructure.request.RequestCallback;
import com.vivo.push.restructure.request.model.response.AckResponse;
import com.vivo.push.util.LogUtil;

final class NotifyGuideDialogManagerCallback implements RequestCallback {
    final NotifyGuideDialogManager manager;

    NotifyGuideDialogManagerCallback(NotifyGuideDialogManager notifyGuideDialogManager) {
        this.manager = notifyGuideDialogManager;
    }

    @Override
    public final void onError(int code) {
        LogUtil.d("NotifyGuideDialogManage", "onError:" + code);
        this.manager.listener.onStateChanged(code);
    }

    @Override
    public final void onReceiveAck(AckResponse ackResponse) {
        // An AckResponse that is not a PushAckResponse throws ClassCastException here; null passes
        // the cast and is handled just below.
        PushAckResponse pushAckResponse = (PushAckResponse) ackResponse;
        if (pushAckResponse == null) {
            this.manager.listener.onStateChanged(10000);
            return;
        }
        LogUtil.d("NotifyGuideDialogManage", "onReceiveAck:" + pushAckResponse.getCode());
        this.manager.listener.onStateChanged(pushAckResponse.getCode());
    }
}
