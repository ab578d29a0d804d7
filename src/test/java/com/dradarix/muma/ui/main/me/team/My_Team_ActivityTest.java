/*
 * Checks the team screen, which shows a member's recommender, team count and invited members. The
 * first test registers eleven members under one invite code, logs in as the member who owns that
 * code, and starts the screen with the recommender and count from the login result. The invitee
 * list is paged, ten rows then one, and the next pull reports no more data. The second test shows
 * the count still appears when the recommender extra is missing.
 */
package com.dradarix.muma.ui.main.me.team;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.UserInfoBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.utils.Retrofit2Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class My_Team_ActivityTest extends ServerBacked {


    @Test
    public void showsTheRecommenderAndTheInvitedMembersPaged() throws Exception {
        ApiService api = Retrofit2Utils.getInstance().getHomeData();
        // i runs from 10 to 20, registering eleven members with numbers ending 10 to 20.
        for (int i = 10; i < 21; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", "139000000" + i);
            api.postSendRegisterCode(map).execute();
            // The same map is sent again with the invite code and the code the server issued for
            // that number.
            map.put("inviteCode", "MUMA02");
            map.put("mobileCode", server.lastCode("139000000" + i));
            api.postRegisterUser(map).execute();
        }
        // This login's member is expected to own invite code MUMA02, making the eleven members its
        // team.
        UserInfoBean.DataBean me = login("13800000002", PASSWORD).getInfo();
        // As Me opens it.
        My_Team_Activity activity = start(My_Team_Activity.class, new Intent(RuntimeEnvironment.getApplication(), My_Team_Activity.class)
                .putExtra("data", me.getRecommenderInfo()).putExtra("count", me.getTeam_count()));
        assertEquals("木马一号", ((TextView) activity.findViewById(R.id.myTeam_name)).getText().toString());
        assertEquals("VIP", ((TextView) activity.findViewById(R.id.myTeam_level)).getText().toString());
        // The count extra from the login shows with the suffix 人.
        assertEquals("11人", ((TextView) activity.findViewById(R.id.myTeam_count)).getText().toString());
        activity.findViewById(R.id.myTeam_ifCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy control copies the recommender's invite code, not the member's own.
        assertEquals("MUMA01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        RecyclerView list = activity.findViewById(R.id.myTeam_recyc);
        // The first page holds ten members.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // A pull-up loads the next page: one more member, 10 + 1 = 11.
        pullUp(activity.findViewById(R.id.myTeam_refresh));
        await(() -> list.getAdapter().getItemCount() == 11);
        // A third page is empty, so the screen toasts that there is no more data.
        pullUp(activity.findViewById(R.id.myTeam_refresh));
        awaitToast("无更多数据");
    }

    @Test
    public void withNoRecommenderInTheExtrasTheCountStillShows() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        My_Team_Activity activity = start(My_Team_Activity.class, new Intent(RuntimeEnvironment.getApplication(), My_Team_Activity.class)
                .putExtra("count", "1"));
        assertEquals("1人", ((TextView) activity.findViewById(R.id.myTeam_count)).getText().toString());
    }
}
