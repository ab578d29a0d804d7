/*
 * A fragment that shows a QR code for a stored share URL and lets the user share or save a
 * snapshot of its content area. Each share path first renders star_content into a bitmap with
 * getViewBp. The WeChat paths put that bitmap in a one-slot array and pass it to the multi-image
 * helper for chat or timeline. The save path compresses it to PNG, writes it through SDFileHelper
 * and reports the result with a toast. initViews has to run before any of these actions, because
 * it sets the context, views and helpers they use.
 */
package com.dradarix.muma.ui.main.star.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradarix.muma.R;
import com.dradarix.muma.base.LazyFragment;
import com.dradarix.muma.ui.dailog.Pig_Home_Share_Dialog;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.SDFileHelper;
import com.dradarix.muma.utils.ZXingUtils;
import com.dradarix.muma.wxapi.QQIUiListener;
import com.sch.share.WXShareMultiImageHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class Star_Fragment extends LazyFragment implements View.OnClickListener {

    private View view;
    private Context context;
    private ConstraintLayout star_content;
    private ImageView star_qr,star_btn;
    /**
     * A one-slot array shared by both WeChat shares. Each share overwrites slot 0 with a fresh
     * render, so it always holds the latest snapshot.
     */
    private Bitmap[] images = new Bitmap[1];
    private QQIUiListener qqiUiListener;
    private SDFileHelper sdFileHelper;
    private Pig_Home_Share_Dialog pig_home_share_dialog;
    private LinearLayout sd_wechat,sd_pyq,sd_copy;
    private ArrayList<String> suris;


    public static Star_Fragment newInstance()
    {
        return new Star_Fragment();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fra_star;
    }

    @Override
    protected void initViews() {
        // Views are looked up in the layout returned by getView, so this relies on the base class
        // calling initViews after the view has been created.
        view = getView();
        context = getContext();
        star_content = view.findViewById(R.id.star_content);
        star_qr = view.findViewById(R.id.star_qr);
        star_btn = view.findViewById(R.id.star_btn);
        sd_wechat = view.findViewById(R.id.sd_wechat);
        sd_pyq = view.findViewById(R.id.sd_pyq);
        sd_copy = view.findViewById(R.id.sd_copy);
        suris = new ArrayList<>();
        qqiUiListener = new QQIUiListener();
        sdFileHelper = new SDFileHelper(context);
        // The QR code encodes the MMKV "share_url" value at 350 by 350 pixels. When the key is
        // absent it falls back to an empty string.
        star_qr.setImageBitmap(ZXingUtils.createQRImage1(KlodUtils.getMMKVString("share_url",""),350,350));
        // These lambdas are the listeners registered in this method. The fragment itself is never
        // passed to setOnClickListener here.
        star_btn.setOnClickListener(view -> show_Share_Dialog());
        sd_wechat.setOnClickListener(view -> WCShare(star_content));
        sd_pyq.setOnClickListener(view -> WCFCShare(star_content));
        sd_copy.setOnClickListener(view -> SaveBitMap(star_content));
    }


    @Override
    public void onClick(View view) {
        // Only the star_btn id is handled, and it opens the same dialog as its lambda. Any other
        // id is ignored.
        switch (view.getId()){
            case R.id.star_btn:
                show_Share_Dialog();
                break;
        }
    }

    private void show_Share_Dialog(){
        // The dialog is built on the first call and then kept, so later taps reuse the same
        // instance and callback.
        if(pig_home_share_dialog == null) {
            pig_home_share_dialog = new Pig_Home_Share_Dialog(context, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int position, @NotNull Object data) {
                    // Dialog positions map as follows: 3 shares to the timeline, 2 shares to a
                    // chat and 1 saves to storage. Any other position does nothing.
                    switch (position){
                        case 3:
                            WCFCShare(star_content);
                            break;
                        case 2:
                            WCShare(star_content);
                            break;
                        case 1:
                            SaveBitMap(star_content);
                            break;
                    }
                }
            });
        }
        pig_home_share_dialog.show();
    }

    private void WCFCShare(View view){
        images[0] = getViewBp(view);
        // The cast requires the fragment to be hosted by MainActivity. Any other host throws
        // ClassCastException here.
        WXShareMultiImageHelper.shareToTimeline((MainActivity)context,images);
    }

    private void WCShare(View view){
        // This is the same render-then-share step as the timeline path, but it targets a single
        // chat session.
        images[0] = getViewBp(view);
        WXShareMultiImageHelper.shareToSession((MainActivity)context,images);
    }

    private void QQShare(View view){
        suris.clear();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        getViewBp(view).compress(Bitmap.CompressFormat.PNG,100,bos);
        String path = "";
        try {
            path = sdFileHelper.savaFileToSDRS("klod"+System.currentTimeMillis(), bos.toByteArray());
        }catch (Exception e){
            e.printStackTrace();
        }
        suris.add(path);
        KlodUtils.shareToQQ(context,suris);
    }

    private void QQZoneShare(View view){
        suris.clear();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        getViewBp(view).compress(Bitmap.CompressFormat.PNG,100,bos);
        String path = "";
        try {
            path = sdFileHelper.savaFileToSDRS("klod"+System.currentTimeMillis(), bos.toByteArray());
        }catch (Exception e){
            e.printStackTrace();
        }
        suris.add(path);
        KlodUtils.shareToZone(context,suris,qqiUiListener);
    }

    private void SaveBitMap(View view){
        String path = "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        getViewBp(view).compress(Bitmap.CompressFormat.PNG,100,bos);
        try {
            // The file name is "klod" followed by the current time in milliseconds, which keeps
            // names distinct between saves made at different milliseconds.
            path = sdFileHelper.savaFileToSDRS("klod"+System.currentTimeMillis(), bos.toByteArray());
        }catch (Exception e){
            e.printStackTrace();
            showToast("图片保存失败");
        }
        // path stays empty when the save throws, so only the failure toast appears in that case.
        // If the helper returns an empty path without throwing, no toast is shown at all.
        if(!TextUtils.isEmpty(path)){
            showToast("图片保存成功");
        }
    }

    public Bitmap getViewBp(View view) {
        if (null == view) {
            return null;
        }
        // The bitmap uses the view's current size, so the view must already be laid out. A zero
        // width or height makes createBitmap throw. ARGB_4444 takes 2 bytes per pixel, so a
        // 1080x1920 view needs about 4.1 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        // 把view中的内容绘制在画布上
        view.draw(canvas);
        return bitmap;
    }
}
