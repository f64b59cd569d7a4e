// Stand-in for the carrier's billing SDK, which can't be had here.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
    void paySuccess(Map<String, String> params);

    void payFailed(Map<String, String> params, int errorCode);

    void payCancel(Map<String, String> params);
}
