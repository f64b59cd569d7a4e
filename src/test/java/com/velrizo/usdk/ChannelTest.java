/*
 * Robolectric tests that drive DefMatrix the way the game would. They check its effects through
 * log lines, recorded callback answers and dialogs. JUnit builds a fresh instance, with its own
 * Activity and matrix, for each test. start then sets the Activity and runs init, so init's log
 * lines already exist when a test begins. Each answer is recorded as "code msg" so whole answer
 * sequences can be compared exactly.
 */
package com.velrizo.usdk;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.widget.ImageView;

import com.game.Other.SmsApplicationEx;
import com.velrizo.onlinepay.ASConfig;
import com.velrizo.onlinepay.BaseCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * The payment SDK used in these runs reports payFailed for every pay, so each pay answers with
     * this value. 1031 matches BaseSchedulerJSONResult.payError.
     */
    private static final String PAY_ERROR = "1031 {\"code\":1031,\"msg\":\"支付失败\"}";
    private final List<String> answers = new ArrayList<>();
    private final BaseCallback callback = (code, msg) -> answers.add(code + " " + msg);
    /**
     * setup runs the Activity through create, start and resume, so dialogs can be shown on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DefMatrix matrix = new DefMatrix();

    @Before
    public void start() {
        matrix.setActivity(activity);
        matrix.init();
    }

    private static boolean logged(String tag, String msg) {
        // Matches whole messages under one tag; neither order nor count is checked.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    private void pay(String item, BaseCallback cb) {
        String[] params = new String[11];
        params[10] = item;
        matrix.pay(params, cb);
    }

    private static void press(int button) {
        // After the click, idling the main looper runs any posted work, such as showing the next
        // dialog, before the next assertion.
        getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void hostStartsTheAppWhichReadsItsConfigAndBootsTheChannel() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application class, so reaching this point means the
        // host's startup ran, and with it ASConfig.load.
        assertTrue(app instanceof SmsApplicationEx);
        assertEquals("egame", ASConfig.getChannelName());
        assertTrue(logged("debug", "SmsApplicationEx over....."));
        // Called directly, to check that it reaches applicationEx's log line.
        app.onTerminate();
        assertTrue(logged("debug", "applicationEx onTerminate"));
        assertTrue(logged("debug", "attach...CMCC.."));
        // Code 0 here shows initBoot answered initSuccess through applicationEx's bootCallback.
        assertTrue(logged("debug", "boot answer: 0 {\"code\":0,\"msg\":\"初始化成功\"}"));
    }

    @Test
    public void initStartsTheSdkAndMapsItemsOneToNine() {
        assertTrue(logged("EgamePay", "init " + activity.getPackageName()));
        assertTrue(logged("debug", "init ok"));
        // Items "1" to "9" map to "TOOL1" to "TOOL9"; "0" and "10" fall outside and give null.
        for (int i = 1; i <= 9; i++) {
            assertEquals("TOOL" + i, matrix.getCodeBillCode(String.valueOf(i)));
        }
        assertNull(matrix.getCodeBillCode("0"));
        assertNull(matrix.getCodeBillCode("10"));
    }

    @Test
    public void loginAndLogout() {
        matrix.login(callback);
        assertTrue(matrix.logout(callback));
        // Login answers 1000 with JSON. Logout answers 1010 with an empty object and returns true.
        assertEquals(List.of("1000 {\"code\":1000,\"msg\":\"登录成功\"}", "1010 {}"), answers);
    }

    @Test
    public void payGoesToTheSdkWithTheItemsAliasAndIsAnsweredUnpaid() {
        pay("1", callback);
        pay("10", callback);
        assertTrue(logged("EgamePay", "pay {toolsAlias=TOOL1}: unpaid"));
        // Item "10" has no alias but still reaches the SDK, with a null alias; the matrix doesn't
        // reject it first.
        assertTrue(logged("EgamePay", "pay {toolsAlias=null}: unpaid"));
        assertEquals(List.of(PAY_ERROR, PAY_ERROR), answers);
    }

    @Test
    public void payAnswersGoToTheLatestPayCallback() {
        List<String> first = new ArrayList<>();
        pay("2", (code, msg) -> first.add(code + " " + msg));
        pay("3", callback);
        // These are called the way the SDK listener would call them. They land on the callback of
        // the pay made last, for item 3, not on first.
        matrix.paySuccess1();
        matrix.payBack();
        // first gets only the immediate failure from its own pay.
        assertEquals(List.of(PAY_ERROR), first);
        assertEquals(List.of(PAY_ERROR, "1030 {\"code\":1030,\"msg\":\"支付成功\"}",
                "1032 {\"code\":1032,\"msg\":\"支付取消\"}"), answers);
    }

    @Test
    public void exitShowsTheMenuAndTheAboutDialog() {
        assertTrue(matrix.hasExitFunc());
        matrix.exit(callback);
        AlertDialog menu = getLatestAlertDialog();
        assertEquals("菜单", shadowOf(menu).getTitle().toString());
        assertNotNull(((ImageView) menu.findViewById(android.R.id.icon)).getDrawable());
        // The menu's neutral button opens the "关于" dialog; its positive button then closes it.
        press(BUTTON_NEUTRAL);
        AlertDialog about = getLatestAlertDialog();
        assertEquals("关于", shadowOf(about).getTitle().toString());
        press(BUTTON_POSITIVE);
        assertFalse(about.isShowing());
    }

    @Test
    public void exitMenuOpensMoreGamesAndTheSdksConfirmFinishesTheActivity() {
        matrix.exit(callback);
        // Positive on the menu only opens more games; the Activity keeps running.
        press(BUTTON_POSITIVE);
        assertTrue(logged("EgamePay", "moreGame"));
        assertFalse(activity.isFinishing());
        matrix.exit(callback);
        // Negative hands off to EgamePay.exit, which confirms at once here, so the Activity
        // finishes.
        press(BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleCallsLog() {
        matrix.onPause(callback);
        matrix.onResume(callback);
        matrix.onStart(callback);
        matrix.onStop(callback);
        matrix.onRestart(callback);
        matrix.onDestroy(callback);
        // Each lifecycle call logs its own name under debug; the callback isn't checked.
        for (String msg : new String[] {"onPause", "onResume", "onStart", "onStop", "onRestart", "onDestroy"}) {
            assertTrue(logged("debug", msg));
        }
    }
}
