package com.vivo.push.restructure.request.model.response;

/**
 * An answer that the push service gives to a request.
 */
public interface AckResponse {
}
