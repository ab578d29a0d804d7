/*
 * Prints a walk through the app's first run and asserts little of it. The steps are the gate's
 * dialog, the splash, the main screen's login redirect, registration with the server's SMS code,
 * and then the main screen again. follow waits for each screen to start the next one and builds
 * that screen from the same intent. print dumps every visible, non-empty TextView under a root in
 * tree order. Each awaitToast blocks until the named toast is the latest one, which keeps the
 * steps in order.
 */
package com.dradarix.muma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.ui.main.PPA_ActivityTest;
import com.dradarix.muma.ui.main.SplashActivityTest;
import com.dradarix.muma.ui.main.login.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start: the replacement server, then the launcher screen as a new user meets it, on
 * through the gate and the splash to the main screen, printing what each screen shows.
 */
public class AppStart extends ServerBacked {

    private static void texts(View view, List<String> into) {
        // Only VISIBLE views count, so INVISIBLE and GONE views are skipped together with their
        // whole subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void print(String screen, View root) {
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        // Each output line looks like "[SplashActivity] first text | second text".
        System.out.println("[" + screen + "] " + String.join(" | ", shown));
    }

    private static void show(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents started before the
        // wanted one are dropped while polling. Intents with no component are passed over.
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null && intent[0].getComponent() != null
                && type.getName().equals(intent[0].getComponent().getClassName()));
        // setup drives the new activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Replacement server at " + server.baseUrl());
        Activity gate = PPA_ActivityTest.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("PPA_Activity, dialog", dialog.getWindow().getDecorView());
        System.out.println("(tap 同意)");
        // Clicking the dialog's ppa_yes button is what makes the gate start the splash that follow
        // waits for.
        dialog.findViewById(R.id.ppa_yes).performClick();

        Activity splash = follow(gate, com.dradarix.muma.ui.main.SplashActivity.class);
        show(splash);
        System.out.println("(allow the permissions asked)");
        SplashActivityTest.allowAll(splash);
        MainActivity main = follow(splash, MainActivity.class);
        show(main);
        // No login happens in this test, so the main screen is expected to give this toast and
        // then start the phone login screen.
        awaitToast("未登陆或登陆过期");
        System.out.println("(toast) " + ShadowToast.getTextOfLatestToast() + "; main screen finishing: " + main.isFinishing());

        Activity login = follow(main, com.dradarix.muma.ui.main.login.LoginPhoneActivity.class);
        show(login);
        System.out.println("(tap 注册)");
        login.findViewById(R.id.ml_goRegister).performClick();
        RegisterActivity register = follow(login, RegisterActivity.class);
        show(register);
        String mobile = "13900000009";
        ((EditText) register.findViewById(R.id.mr_phone)).setText(mobile);
        // The code has to be requested first, because server.lastCode reads the code the server
        // issued for this number.
        register.findViewById(R.id.mr_getCode).performClick();
        awaitToast("验证码发送成功");
        System.out.println("(phone " + mobile + ", invite code " + INVITE_CODE + ", SMS code " + server.lastCode(mobile) + " from the server's outbox; tap 注册)");
        ((EditText) register.findViewById(R.id.mr_ifCode)).setText(INVITE_CODE);
        ((EditText) register.findViewById(R.id.mr_msgCode)).setText(server.lastCode(mobile));
        register.findViewById(R.id.mr_register).performClick();
        awaitToast("注册成功");

        // After registering, the app returns to the main screen, now with the token saved.
        main = follow(register, MainActivity.class);
        TextView announcement = main.findViewById(R.id.home_scrollTv);
        // Waits until the home tab fills its announcement text, which shows that its data has
        // arrived.
        await(() -> announcement.getText().length() > 0);
        show(main);
        // The home tab opens the login-password screen by itself for a member who has no login
        // password yet.
        Activity password = follow(main, com.dradarix.muma.ui.main.me.setting.SetLoginPwdActivity.class);
        System.out.println("(opened by the home tab: no login password yet)");
        show(password);
    }
}
