/*
 * Fixed scheduler answers whose toString is the JSON sent as msg. For example, paySuccess gives
 * {"code":1030,"msg":"支付成功"}.
 */
package com.velrizo.onlinepay;

/** The scheduler's answers, each with the code its callers pass beside it. */
public enum BaseSchedulerJSONResult {
    initSuccess(0, "初始化成功"),
    paySuccess(1030, "支付成功"),
    payError(1031, "支付失败"),
    payback(1032, "支付取消");

    /**
     * Each constant builds this once, and every toString serialises it again.
     */
    private final JSONResultHelper result;

    BaseSchedulerJSONResult(int code, String msg) {
        result = new JSONResultHelper(code, msg);
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
