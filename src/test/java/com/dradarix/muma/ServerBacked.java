package com.dradarix.muma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.dradarix.muma.data.bean.LoginBean;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import server.ReplacementServer;

/**
 * Base of the screen tests: one replacement server per test JVM, reset before each test, with the
 * app pointed at it through muma.baseurl.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerBacked {

    /**
     * Static, so one server serves every test class in the JVM; it is started by the first test
     * that runs.
     */
    protected static ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, so the base URL is only known after the
            // start and is published from it.
            server = ReplacementServer.start(0);
            System.setProperty("muma.baseurl", server.baseUrl());
        }
        // Runs before every test, the first one included, so no test sees what an earlier one left
        // on the server.
        server.reset();
    }

    /**
     * Waits until every call the app made has been answered and its callback has run, so that no
     * answer lands in a later test, where the screen that asked for it no longer has its app.
     */
    @After
    public void settle() throws ReflectiveOperationException {
        // Retrofit's proxy holds the Retrofit that made it, and that the client the app's calls run on.
        InvocationHandler handler = Proxy.getInvocationHandler(Retrofit2Utils.getInstance().getHomeData());
        // "this$0" is the field javac gives an inner class for its enclosing instance; here that
        // is the Retrofit that built the proxy. NoSuchFieldException if the handler is not such a
        // class.
        Field retrofit = handler.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        // The cast holds only while the app's Retrofit uses an OkHttpClient as its call factory.
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        // A call counts as running until its callback has been posted to the main looper.
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The seeded first member: balances, cards, a store, pay password 123456. */
    protected static final String FIRST_MEMBER = "13800000001";
    /**
     * The login password of the seeded members, the second one included.
     */
    protected static final String PASSWORD = "muma1234";
    /**
     * The first member's invite code, which a new member registers under.
     */
    protected static final String INVITE_CODE = "MUMA01";

    /** Logs in by password through the app's API and keeps the token where the login screen does. */
    protected static LoginBean.DataBean login(String mobile, String password) throws IOException {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("deviceType", "2");
        map.put("deviceNo", "");
        // execute() is synchronous; a non-2xx answer gives a null body, which fails in keep with a
        // NullPointerException.
        return keep(Retrofit2Utils.getInstance().getHomeData().postLoginPwd(map).execute().body());
    }

    /** Registers a new member with the first member's invite code and the code from the server's outbox. */
    protected static LoginBean.DataBean register(String mobile) throws IOException {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The answer is ignored; only the code it puts in the server's outbox matters, so this
        // must come before lastCode.
        Retrofit2Utils.getInstance().getHomeData().postSendRegisterCode(map).execute();
        map.put("inviteCode", INVITE_CODE);
        map.put("mobileCode", server.lastCode(mobile));
        return keep(Retrofit2Utils.getInstance().getHomeData().postRegisterUser(map).execute().body());
    }

    private static LoginBean.DataBean keep(LoginBean bean) {
        // Any code but "0000" fails the test with the server's message, before anything is stored.
        if (!"0000".equals(bean.getCode())) {
            throw new AssertionError(bean.getMessage());
        }
        // Same keys as the app reads, so a screen opened after this finds the member logged in.
        // isStore is true only for store_status "1".
        KlodUtils.saveMMKVString("token", bean.getData().getToken());
        KlodUtils.saveMMKVBool("isStore", "1".equals(bean.getData().getInfo().getStore_status()));
        return bean.getData();
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    protected static void await(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, checked once per round.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs what background threads posted, then sleeps 5 ms so those threads can make
            // progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text a screen's view shows. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into a screen's field, as the member would. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A pull up on a refresh layout, as a finger gives it, once every answer the screen asked for
     * has been handled (a screen may ask for its first page twice, and a late answer would land
     * after the pull) and the layout shows no refresh or load-more in progress (it ignores pulls
     * until then).
     */
    protected void pullUp(View layout) throws ReflectiveOperationException {
        settle();
        ViewGroup group = (ViewGroup) layout;
        await(() -> {
            // Child 0 is skipped; any visible child from index 1 on counts as a refresh or
            // load-more still showing.
            for (int i = 1; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
        // From y 900 up to y 100 at x 10, passing y 500 on the way.
        drag(layout, 900, 100);
    }

    /** A finger drawn down or up across the view, from one height to another through the middle. */
    protected static void drag(View view, int fromY, int toY) {
        long now = SystemClock.uptimeMillis();
        // All three events share one down time and one event time; meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    protected static void awaitToast(String text) {
        // Only the latest toast counts, so a matching toast followed by another one never
        // satisfies this.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
