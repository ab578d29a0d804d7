package com.dradarix.muma.manage;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: keeps the app context for code without one, sets up toasts, and holds the
 * WeChat API registered with Contacts.WECHAT_APP_ID.
 */
public class MyBuglyApplicationLike extends Application {

    private static Context context;
    private static IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, so getContext and getWXAPI see null if called before onCreate runs.
        context = getApplicationContext();
        ToastUtils.init(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Synchronized so the API is created and registered only once, even if the first calls
     * overlap.
     */
    public static synchronized IWXAPI getWXAPI() {
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(context, Contacts.WECHAT_APP_ID, true);
            wxapi.registerApp(Contacts.WECHAT_APP_ID);
        }
        return wxapi;
    }
}
