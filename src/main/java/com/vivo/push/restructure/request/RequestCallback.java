package com.vivo.push.restructure.request;

import com.vivo.push.restructure.request.model.response.AckResponse;

/**
 * Receives the answer to one request to the push service: an ack, or an error code.
 */
public interface RequestCallback {
    void onError(int code);

    /**
     * ackResponse is null when the answer carried no "code".
     */
    void onReceiveAck(AckResponse ackResponse);
}
