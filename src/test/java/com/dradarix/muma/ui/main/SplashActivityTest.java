/*
 * Tests the splash screen's runtime-permission step: starting it must fire the platform permission
 * request, and allowAll answers that request as a user granting everything, after which the splash
 * screen starts the main screen and finishes.
 */
package com.dradarix.muma.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.dradarix.muma.ServerBacked;

public class SplashActivityTest extends ServerBacked {

    /** Answers the activity's permission request, if it made one, as a user allowing everything asked. */
    public static void allowAll(Activity activity) {
        // Runs pending main-looper tasks first, so a request posted after onCreate is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A zero-filled int array reports every entry as PERMISSION_GRANTED, whose value is 0; the
        // grant above makes later checkSelfPermission calls agree with it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allowingThePermissionsOpensTheMainScreen() {
        SplashActivity splash = start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Robolectric records requestPermissions as a started activity with this action, so it is
        // the next intent, ahead of the main screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        allowAll(splash);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
