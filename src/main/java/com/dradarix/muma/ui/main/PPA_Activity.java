/*
 * Gates entry to the app on acceptance of the usage agreement. Each time the activity resumes, it
 * hides the action bar, locks portrait, and makes the status bar transparent. It then checks a
 * persisted MMKV flag: if the flag already holds APPA_FLAG, control passes straight to
 * SplashActivity; otherwise the agreement dialog is shown. The dialog's click callback then does
 * one of three things: it finishes the activity, records acceptance and continues to the splash
 * screen, or opens an article page for the privacy policy or the user agreement.
 */
package com.dradarix.muma.ui.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dradarix.muma.R;
import com.dradarix.muma.ui.dailog.PPA_Dialog;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.ui.main.me.message.Article_Details;
import com.dradarix.muma.utils.KlodUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 使用协议
 */
public class PPA_Activity extends AppCompatActivity {


    /**
     * Value stored under key APPA once the user accepts; any other value, including the empty
     * default, counts as not yet accepted.
     */
    private static final String APPA_FLAG = "KLOD";
    private static final String APPA = "PPA";
    private PPA_Dialog ppa_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        Log.e("测试用户", "onCreate");
    }

    /**
     * Set on the first show and never cleared here, so repeated onResume calls, such as after
     * returning from an article page, don't show the dialog again.
     */
    private boolean isshow = false;

    @Override
    protected void onResume() {
        super.onResume();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();//隐藏ActionBar
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 5.0以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lays content out behind the status bar so the transparent color set below lets the
            // activity show through.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // The empty default makes a first launch fail this test and fall through to the dialog.
        if (!TextUtils.isEmpty(KlodUtils.getMMKVString(APPA, "")) && KlodUtils.getMMKVString(APPA, "").equals(APPA_FLAG)) {
            startActivity(new Intent(PPA_Activity.this, SplashActivity.class));
            finish();
        } else {
            show_PPADialog();
        }
    }

    private void show_PPADialog() {

        // The dialog and its listener are built once and reused across resumes.
        if (ppa_dialog == null) {

            ppa_dialog = new PPA_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int type, @NotNull Object content) {
                    switch (type) {
                        case 1:
                            finish();
                            break;
                        case 2:
                            // Type 2 stores acceptance before leaving, so later launches skip the
                            // dialog through the check in onResume.
                            KlodUtils.saveMMKVString(APPA, APPA_FLAG);
                            startActivity(new Intent(PPA_Activity.this, SplashActivity.class));
                            finish();
                            break;
                        case 3:
                            // Types 3 and 4 open the same details page with different article keys
                            // and leave this activity and its dialog in place underneath.
                            startActivity(new Intent(PPA_Activity.this, Article_Details.class)
                                    .putExtra("title", "隐私政策").putExtra("articleNo", "protocol").putExtra("link_type", 0));
                            break;
                        case 4:
                            startActivity(new Intent(PPA_Activity.this, Article_Details.class)
                                    .putExtra("title", "用户协议").putExtra("articleNo", "user_agreement").putExtra("link_type", 0));
                            break;
                    }
                }
            });
        }

        if (!KlodUtils.isContextExisted(this)) {
            return;
        }
        if (!ppa_dialog.isShowing() && !isshow) {
            isshow = true;
            ppa_dialog.show();
        }
    }
}
