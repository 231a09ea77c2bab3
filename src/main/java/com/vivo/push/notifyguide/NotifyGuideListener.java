package com.vivo.push.notifyguide;

/**
 * Gets the state that a notify guide request ends in.
 */
public interface NotifyGuideListener {
    /**
     * The state is 10001 when the push service can't be reached, and 10000 for an empty ack.
     */
    void onStateChanged(int state);
}
