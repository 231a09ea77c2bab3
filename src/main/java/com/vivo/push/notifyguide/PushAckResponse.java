package com.vivo.push.notifyguide;

import com.vivo.push.restructure.request.model.response.AckResponse;

/**
 * The push service's ack, holding its code.
 */
public final class PushAckResponse implements AckResponse {
    /**
     * This is the int that the push service put under "code".
     */
    private final int code;

    public PushAckResponse(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
