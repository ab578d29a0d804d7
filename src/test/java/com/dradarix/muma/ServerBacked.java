package com.dradarix.muma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/**
 * Base of the job tests: one replacement server per test JVM, reset before each test, with the
 * app pointed at it through muma.baseurl.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerBacked {

    protected static ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ReplacementServer.start(0);
            System.setProperty("muma.baseurl", server.baseUrl());
        }
        server.reset();
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }
}
