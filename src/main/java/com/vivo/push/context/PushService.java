package com.vivo.push.context;

import com.vivo.push.restructure.request.RequestCallback;

/**
 * Sends requests to the device's push service.
 */
public interface PushService {
    /**
     * In PushServiceImpl, each call ends in exactly one onError or one onReceiveAck.
     */
    void request(String method, RequestCallback callback);
}
