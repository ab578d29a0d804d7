/*
 * Tests the launcher activity's consent dialog under Robolectric. Each test launches the activity
 * through launch(), clicks the dialog's buttons and reads the intents the activity started. The
 * first test checks three things: the two article links open the article screen and leave the
 * dialog up, accepting starts the splash screen and finishes, and a second launch goes straight to
 * the splash screen without asking. The second test checks that declining finishes without
 * starting anything, and that the next launch asks again.
 */
package com.dradarix.muma.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.ui.main.me.message.Article_Details;

public class PPA_ActivityTest extends ServerBacked {

    /**
     * Builds the same MAIN/LAUNCHER intent a home-screen tap sends, so the activity starts as it
     * would from the launcher.
     */
    public static PPA_Activity launch() {
        return start(PPA_Activity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), PPA_Activity.class));
    }

    /**
     * The link_type default of 1 makes the last check fail when the extra is absent, so it proves
     * the extra was set to 0 and not merely left out.
     */
    private static void assertArticle(Intent intent, String title, String articleNo) {
        assertEquals(Article_Details.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(articleNo, intent.getStringExtra("articleNo"));
        assertEquals(0, intent.getIntExtra("link_type", 1));
    }

    @Test
    public void firstStartAsksAndAcceptIsRemembered() {
        PPA_Activity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ppa_yszc).performClick();
        assertArticle(shadowOf(activity).getNextStartedActivity(), "隐私政策", "protocol");
        dialog.findViewById(R.id.ppa_yhxy).performClick();
        assertArticle(shadowOf(activity).getNextStartedActivity(), "用户协议", "user_agreement");
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.ppa_yes).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        PPA_Activity next = launch();
        // Shown dialogs accumulate within one test, so a count still at 1 means the second launch
        // showed no dialog and went on to the splash screen.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(SplashActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void declineClosesTheApp() {
        PPA_Activity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.ppa_no).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        launch();
        // Two shown dialogs mean the refusal was not stored, so the second launch asked again.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
