/*
 * Static helpers the rest of the app calls without an instance. The get and save methods read and
 * write one private preferences file through the application context. The screens above read the
 * login token from there. QQ sharing copies each image into the media store, then sends them to
 * the QQ app with a multi-send intent.
 */
package com.dradarix.muma.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import com.dradarix.muma.manage.MyBuglyApplicationLike;
import com.dradarix.muma.wxapi.QQIUiListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * App-wide helpers: key-value storage (MMKV-named, kept in SharedPreferences), clipboard, installed
 * apps, device facts and QQ sharing.
 */
public class KlodUtils {

    /**
     * Each call looks up the same file through the application context, so callers don't need a
     * context of their own.
     */
    private static SharedPreferences preferences() {
        return MyBuglyApplicationLike.getContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String getMMKVString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void saveMMKVString(String key, String value) {
        // apply writes to disk in the background. A read made right afterwards already sees the
        // new value.
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getMMKVBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void saveMMKVBool(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static double getMMKVDouble(String key, double defaultValue) {
        // SharedPreferences has no double type, so the value is stored as its 64-bit pattern in a
        // long. The default is encoded the same way, so a missing key returns it exactly.
        return Double.longBitsToDouble(preferences().getLong(key, Double.doubleToLongBits(defaultValue)));
    }

    public static void saveMMKVDouble(String key, double value) {
        preferences().edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    /**
     * False for a null context and for an activity that is finishing or destroyed.
     */
    public static boolean isContextExisted(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Any context that is not an activity counts as existing when it is not null.
        return context != null;
    }

    public static void copytoCm(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The camera output file, in the app's files folder, so every context gives the same path.
     */
    public static File getSaveFile(Context context) {
        // Every call returns the same path, so each new capture replaces the previous file.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * Days from today to the next repayment day of the month; 0 when it is today.
     */
    public static int getTimeDistance(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        // Example: if today is the 10th, day 15 gives 5 and day 10 gives 0.
        if (dayOfMonth >= today) {
            return dayOfMonth - today;
        }
        // An earlier day rolls into next month using this month's length. Example: today is the
        // 28th of a 30-day month, so day 5 gives 30 − 28 + 5 = 7.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - today + dayOfMonth;
    }

    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; all that matters is whether the lookup
            // throws.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAliPayInstalled(Context context) {
        return isAvilible(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isAvilible(context, "com.tencent.mm");
    }

    public static boolean isPad(Context context) {
        // Large and extra-large screen sizes both count as a pad.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Apps may no longer read the IMEI, so the Android ID identifies the device.
     */
    public static String getIMEIAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Hands the saved images to the QQ app, which offers chat and Qzone as targets.
     */
    public static void shareToQQ(Context context, ArrayList<String> paths) {
        if (!isAvilible(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "您需要安装QQ客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        try {
            for (String path : paths) {
                // insertImage copies each file into the media store and returns its content URI as
                // a string.
                uris.add(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null)));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // One unreadable path cancels the whole share. Any images already inserted stay in the
            // media store.
            return;
        }
        // The NEW_TASK flag lets a context that is not an activity start QQ.
        context.startActivity(new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setPackage("com.tencent.mobileqq")
                .setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void shareToZone(Context context, ArrayList<String> paths, QQIUiListener listener) {
        // Takes the same path as shareToQQ, with the same paths.
        shareToQQ(context, paths);
    }
}
