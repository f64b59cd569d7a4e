/*
 * Holds one code and one message and turns them into a two-key JSON object each time toString is
 * called.
 */
package com.velrizo.onlinepay;

import org.json.JSONException;
import org.json.JSONObject;

/** {"code": code, "msg": msg} */
public class JSONResultHelper {
    private final int code;
    private final String msg;

    public JSONResultHelper(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
