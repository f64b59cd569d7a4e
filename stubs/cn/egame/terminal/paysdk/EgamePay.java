// Stand-in for the carrier's billing SDK, which can't be had here: pays answer unpaid, exit confirms.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public final class EgamePay {
    public static void init(Activity activity) {
        Log.d("EgamePay", "init " + activity.getPackageName());
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Log.d("EgamePay", "pay " + params + ": unpaid");
        listener.payFailed(params, -1);
    }

    public static void moreGame(Activity activity) {
        Log.d("EgamePay", "moreGame");
    }

    public static void exit(Activity activity, EgameExitListener listener) {
        listener.exit();
    }
}
