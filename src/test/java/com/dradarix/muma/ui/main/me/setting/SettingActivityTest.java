/*
 * Checks the settings screen against a logged-in member. open logs in the seeded first member and
 * shows the screen, and show waits until the phone, identity and login-password labels have loaded
 * from the server. Clicks are checked either through the next started Intent, through toasts, or
 * by reading the member back with api and member, which use the token kept in MMKV. One test also
 * stands in a stub media-store provider so the album picker lists one generated picture, which the
 * screen compresses and uploads as the avatar.
 */
package com.dradarix.muma.ui.main.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.data.bean.UserInfoBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.ui.main.login.LoginPhoneActivity;
import com.dradarix.muma.ui.main.me.message.Article_Details;
import com.dradarix.muma.ui.main.shop.Shop_Edit_Activity;
import com.dradarix.muma.ui.main.shop.Shop_Register_Activity;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;
import com.hjq.widget.view.SwitchButton;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

public class SettingActivityTest extends ServerBacked {

    /**
     * The screen under test; show sets it, and text, checked and clickAndNext all read it, so show
     * must run before any of them.
     */
    private SettingActivity activity;

    private void open() throws Exception {
        login(FIRST_MEMBER, PASSWORD);
        show();
    }

    private void show() {
        // As the Me tab's settings entry opens it, once logged in.
        activity = start(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // These three labels are filled from server responses, so the test polls until none is
        // empty before reading anything.
        await(() -> !text(R.id.set_phone).isEmpty() && !text(R.id.set_smrz).isEmpty() && !text(R.id.set_editLoginPwd).isEmpty());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean checked(int id) {
        return ((SwitchButton) activity.findViewById(id)).isChecked();
    }

    /**
     * Returns the Intent the click started, or null if it started none.
     */
    private Intent clickAndNext(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ApiService api() {
        return Retrofit2Utils.getInstance().getHomeData();
    }

    /**
     * Fetches the current member from the server with the stored token, so tests see the server's
     * state rather than the screen's.
     */
    private static UserInfoBean.DataBean member() throws Exception {
        return api().getMember(KlodUtils.getMMKVString("token", "")).execute().body().getData();
    }

    @Test
    public void showsTheServersStatuses() throws Exception {
        open();
        // Each label reflects the seeded first member's statuses as the server reports them.
        assertEquals("验证成功|张三", text(R.id.set_smrz));
        assertEquals("修改", text(R.id.set_editPayPwd));
        assertEquals("修改", text(R.id.set_editLoginPwd));
        assertEquals("木马一号", text(R.id.set_name));
        assertEquals(INVITE_CODE, text(R.id.set_ifCode));
        assertEquals(FIRST_MEMBER, text(R.id.set_phone));
        assertTrue(checked(R.id.set_isPush));
        // The store-visibility switch is set by a later response, hence await instead of a direct
        // assertion.
        await(() -> checked(R.id.set_isShow));
    }

    @Test
    public void switchesToggleOnTheServer() throws Exception {
        open();
        // Waiting for the second switch first keeps its late update from undoing the toggle below.
        await(() -> checked(R.id.set_isShow));
        activity.findViewById(R.id.set_isPush).performClick();
        await(() -> !checked(R.id.set_isPush));
        // Toggling push off is expected to reach the server as is_push "0".
        assertEquals("0", member().getIs_push());
        activity.findViewById(R.id.set_isShow).performClick();
        await(() -> !checked(R.id.set_isShow));
        assertEquals("0", api().getMyStoreInfo(KlodUtils.getMMKVString("token", "")).execute().body().getData().is_show());
    }

    @Test
    public void clearsTheCacheAndOpensTheArticles() throws Exception {
        // A 2048-byte file in the cache directory gives the size label something to count.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        open();
        // 2048 bytes shows as 2048 / 1024 = 2.00 with two decimals and the unit KB.
        assertEquals("2.00KB", text(R.id.set_cache));
        activity.findViewById(R.id.set_cache_cl).performClick();
        // Clearing runs synchronously: the toast, the "0B" label and the deleted file are checked
        // with no wait.
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0B", text(R.id.set_cache));
        assertFalse(cached.exists());

        String[][] articles = {{"关于我们", "about_us"}, {"用户协议", "user_agreement"}, {"隐私政策", "protocol"}};
        int[] entries = {R.id.set_aboutUs, R.id.set_yhxy, R.id.set_yszc};
        for (int i = 0; i < entries.length; i++) {
            // Each row pairs with the same index in articles: the title and article number the
            // Intent must carry, with link_type 0.
            Intent intent = clickAndNext(entries[i]);
            assertEquals(Article_Details.class.getName(), intent.getComponent().getClassName());
            assertEquals(articles[i][0], intent.getStringExtra("title"));
            assertEquals(articles[i][1], intent.getStringExtra("articleNo"));
            assertEquals(0, intent.getIntExtra("link_type", 1));
        }
    }

    @Test
    public void entriesFollowTheMembersStatuses() throws Exception {
        open();
        // The seeded member already has every status, so each entry opens an edit screen and the
        // identity entry only toasts.
        assertEquals(EditPayPwdWay_Activity.class.getName(), clickAndNext(R.id.set_editPayPwd).getComponent().getClassName());
        assertEquals(EditLoginPwdActivity.class.getName(), clickAndNext(R.id.set_editLoginPwd).getComponent().getClassName());
        activity.findViewById(R.id.set_smrz).performClick();
        assertEquals("已实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(Shop_Edit_Activity.class.getName(), clickAndNext(R.id.set_editShopInfo).getComponent().getClassName());

        // A fresh member has none of these statuses, so the same entries open the first-time
        // screens.
        register("13900000009");
        show();
        // The pay-password label loads separately, so it is awaited after show.
        await(() -> !text(R.id.set_editPayPwd).isEmpty());
        assertEquals("未实名", text(R.id.set_smrz));
        assertEquals(Edit_PayPwd2_Activity.class.getName(), clickAndNext(R.id.set_editPayPwd).getComponent().getClassName());
        assertEquals(SetLoginPwdActivity.class.getName(), clickAndNext(R.id.set_editLoginPwd).getComponent().getClassName());
        assertEquals(Smrz_Activity.class.getName(), clickAndNext(R.id.set_smrz).getComponent().getClassName());
        assertEquals(Shop_Register_Activity.class.getName(), clickAndNext(R.id.set_editShopInfo).getComponent().getClassName());
    }

    @Test
    public void changesTheAvatarWithTheCompressedPicture() throws Exception {
        open();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // Random pixels from a fixed seed make a PNG that barely compresses, over 100 KiB, while
        // the output stays the same on every run.
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 600; y++) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The device's media store holds the picture; Album's screen lists it, one is ticked and confirmed.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Pictures(picture));
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The avatar entry starts the album picker, which is opened with that Intent.
        AlbumActivity album = start(AlbumActivity.class, clickAndNext(R.id.set_ava));
        RecyclerView list = album.findViewById(R.id.recycler_view);
        // Once loaded the list holds two children; the picture's check box is on the second.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.check_box).performClick();
        album.findViewById(R.id.album_menu_finish).performClick();
        // Finishing the album returns the pick; the screen then uploads and stores the new avatar
        // URL in MMKV, which the test polls.
        await(album::isFinishing);
        await(() -> !KlodUtils.getMMKVString("avatar", "").isEmpty());
        assertEquals(KlodUtils.getMMKVString("avatar", ""), member().getAvatar());
        byte[] uploaded;
        try (InputStream in = new URL(member().getAvatar()).openStream()) {
            uploaded = in.readAllBytes();
        }
        // The upload must be smaller than the PNG and start with bytes FF D8, the JPEG
        // start-of-image marker, showing it was recompressed.
        assertTrue(picture.length() > 100 * 1024 && uploaded.length < picture.length());
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);
    }

    /** The media store's images, as Album's MediaReader reads them: the one picture. */
    private static class Pictures extends ContentProvider {
        /**
         * The file whose path and size every query reports.
         */
        private final File picture;

        Pictures(File picture) {
            this.picture = picture;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The row's values must follow the order of the columns the reader asks for: path,
            // bucket name, MIME type, three zeros, then the size.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {picture.getPath(), "Camera", "image/png", 0, 0, 0, picture.length()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider ready.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining overrides answer only what the ContentProvider contract requires; the
            // picker only queries.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void logOutEndsTheToken() throws Exception {
        open();
        // Logging out finishes the screen and opens the phone login screen.
        activity.findViewById(R.id.set_outLogin).performClick();
        await(activity::isFinishing);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        // The islogin value in MMKV is expected to become "8888".
        assertEquals("8888", KlodUtils.getMMKVString("islogin", ""));
        // The old token, still in MMKV, is now rejected by the server as expired.
        assertEquals("TOKEN过期", api().getLoginPwdStatus(KlodUtils.getMMKVString("token", "")).execute().body().getMessage());
    }
}
