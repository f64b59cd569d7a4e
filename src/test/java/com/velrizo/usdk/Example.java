/*
 * Plays the game's part against DefMatrix and prints every step. Logs go to stdout through
 * ShadowLog.stream, and callback answers go through print. Each dialog press prints the dialog's
 * title and the button's text. Nothing is asserted; the output is the result.
 */
package com.velrizo.usdk;

import static android.content.DialogInterface.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Activity;
import android.widget.Button;

import com.velrizo.onlinepay.BaseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The start: plays the game's part. Run: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static void press(int button) {
        // The button and title are read before the click, because the click can close or replace
        // the latest dialog.
        Button pressed = getLatestAlertDialog().getButton(button);
        System.out.println("dialog " + shadowOf(getLatestAlertDialog()).getTitle() + ": press " + pressed.getText());
        pressed.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefMatrix matrix = new DefMatrix();
        matrix.setActivity(activity);
        // Set before init so that the SDK's init log line is printed too.
        ShadowLog.stream = System.out;
        BaseCallback print = (code, msg) -> System.out.println("callback " + code + " " + msg);

        matrix.init();
        matrix.login(print);
        // Items "1" and "5" have billing codes and "10" has none; here every pay answers with the
        // failure.
        for (String item : new String[] {"1", "5", "10"}) {
            String[] params = new String[11];
            params[10] = item;
            matrix.pay(params, print);
        }
        System.out.println("logout: " + matrix.logout(print));
        matrix.onStart(print);
        matrix.onResume(print);
        matrix.onPause(print);
        matrix.onStop(print);
        matrix.onRestart(print);
        // The first exit opens About and closes it. The second opens more games. The third presses
        // negative, which finishes the Activity.
        matrix.exit(print);
        press(BUTTON_NEUTRAL);
        press(BUTTON_POSITIVE);
        matrix.exit(print);
        press(BUTTON_POSITIVE);
        matrix.exit(print);
        press(BUTTON_NEGATIVE);
        System.out.println("activity finishing: " + activity.isFinishing());
        matrix.onDestroy(print);
    }
}
