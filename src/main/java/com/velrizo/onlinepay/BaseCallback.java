/*
 * A channel call answers through done with a numeric code and the message text.
 */
package com.velrizo.onlinepay;

/** Receives a channel call's answer: its code and its JSON. */
public interface BaseCallback {
    void done(int code, String msg);
}
