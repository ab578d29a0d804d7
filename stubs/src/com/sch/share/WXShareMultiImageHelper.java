// Stand-in for WXShareMultiImage (WeChat multi-image share): WeChat is not installed here, so every share reports that.
package com.sch.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

public class WXShareMultiImageHelper {
    public static void shareToTimeline(Activity activity, Bitmap[] images, Options options) {
        Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
    }

    public static void shareToTimeline(Activity activity, Bitmap[] images) {
        shareToTimeline(activity, images, new Options());
    }

    /**
     * Goes through the timeline path here, while the library shares to a chat.
     */
    public static void shareToSession(Activity activity, Bitmap[] images) {
        shareToTimeline(activity, images, new Options());
    }
}
