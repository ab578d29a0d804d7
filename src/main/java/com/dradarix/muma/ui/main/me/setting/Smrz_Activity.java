/*
 * Runs an ID-card identity check. The user photographs the front and back of the card through the
 * OCR camera, and the recognized fields are merged into one shared bean and copied into the form.
 * Each photo is uploaded to get an online image URL. The submit button then posts the form text
 * together with both URLs. The OCR access token must arrive before any capture can start, and the
 * uploads must succeed before submit so that the online image fields hold values.
 */
package com.dradarix.muma.ui.main.me.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.CameraIDCardBean;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.service.RecognizeService;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Smrz_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Form inputs. They are filled from OCR results by setEditText, can be edited by the user, and
     * are read back by the submit validation and by postSmrz.
     */
    private EditText smrz_code,smrz_name,smrz_sex,smrz_birthday,smrz_address,
    smrz_validDate,smrz_putAddress;
    private ImageView smrz_img1,smrz_img2;
    private TextView smrz_next;
    private ImageView ivBack;
    private TextView mTvTitle;
    private ApiService homeData;
    /**
     * Request code that onActivityResult uses to pick out the result returned by the OCR camera
     * activity.
     */
    private static final int REQUEST_CODE_IDCARD = 112;
    /**
     * Set to true only by the token success callback. While it is false, taps on either card image
     * do nothing.
     */
    private boolean hasGotToken = false;
    /**
     * Holds data from both captures. A front scan supplies number, name and similar fields, and a
     * back scan supplies the expiry. Only non-empty recognized values are copied in, so the second
     * scan does not erase what the first one filled.
     */
    private CameraIDCardBean idCardBean = new CameraIDCardBean();
    /**
     * Path of the file the camera writes to. It is replaced each time the camera starts and read
     * when the result returns, so it always refers to the most recently started capture.
     */
    private String nativeImg = "";
    /**
     * Records which side the latest upload was for. The upload response reads it to choose the
     * image view and the online URL field to fill.
     */
    private boolean isFront = true;

    @Override
    protected void initViews() {
        // API service shared by the image upload and the final submit calls.
        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack = this.findViewById(R.id.menu_left_iv);
        mTvTitle = this.findViewById(R.id.main_title_tv);
        mTvTitle.setText("实名认证");

        smrz_code = this.findViewById(R.id.smrz_code);
        smrz_name = this.findViewById(R.id.smrz_name);
        smrz_sex = this.findViewById(R.id.smrz_sex);
        smrz_birthday = this.findViewById(R.id.smrz_birthday);
        smrz_address = this.findViewById(R.id.smrz_address);
        smrz_validDate = this.findViewById(R.id.smrz_validDate);
        smrz_putAddress = this.findViewById(R.id.smrz_putAddress);

        smrz_img1 = this.findViewById(R.id.smrz_img1);
        smrz_img2 = this.findViewById(R.id.smrz_img2);
        smrz_next = this.findViewById(R.id.smrz_next);

        // Keeps the ID number in uppercase by replacing a typed lowercase x with X.
        smrz_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText re-enters this watcher with the replaced text; the second pass finds no
                // lowercase "x" and stops, so the recursion ends after one extra call. Setting
                // text here moves the cursor to the start, so it is put back after the typed text.
                if (s.toString().contains("x")){
                    smrz_code.setText(s.toString().replace("x", "X"));
                    smrz_code.setSelection(start + count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Token setup is asynchronous and runs on every creation of this activity. Until onResult
        // runs, the capture buttons stay inert.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                // On failure hasGotToken stays false, so no capture can be started for the rest of
                // this activity's life.
                showToast("licence方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext());
        ivBack.setOnClickListener(this);
        smrz_next.setOnClickListener(this);
        smrz_img1.setOnClickListener(this);
        smrz_img2.setOnClickListener(this);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_smrz;
    }

    @Override
    public void onClick(View v) {
        // Dispatches the back button, submit and the two card image taps.
        switch (v.getId()) {
            case R.id.menu_left_iv:
                finish();
                break;
            // Checks six text fields in order and stops at the first empty one with its own
            // message. The detail address and the uploaded images are not checked here.
            case R.id.smrz_next:
                if (TextUtils.isEmpty(smrz_code.getText().toString())){
                    showToast("身份证号码不能空");
                    return;
                }
                if (TextUtils.isEmpty(smrz_name.getText().toString())){
                    showToast("真实姓名不能空");
                    return;
                }
                if (TextUtils.isEmpty(smrz_sex.getText().toString())){
                    showToast("性别不能空");
                    return;
                }
                if (TextUtils.isEmpty(smrz_address.getText().toString())){
                    showToast("证件地址不能空");
                    return;
                }
                if (TextUtils.isEmpty(smrz_validDate.getText().toString())){
                    showToast("有效期不能空");
                    return;
                }
                if (TextUtils.isEmpty(smrz_birthday.getText().toString())){
                    showToast("出生日期不能空");
                    return;
                }
                postSmrz();
                break;
            case R.id.smrz_img1:
                // Without a token the camera would lack the license it needs, so the tap is
                // ignored.
                if (!hasGotToken) {
                    return;
                }
                startCameraToIDCard(true);
                break;
            case R.id.smrz_img2:
                if (!hasGotToken) {
                    return;
                }
                startCameraToIDCard(false);
                break;
        }
    }
    /**
     * Starts the OCR camera for one side of the card. The camera returns its result to
     * onActivityResult under REQUEST_CODE_IDCARD.
     */
    private void startCameraToIDCard(boolean isFront) {
        if (!hasGotToken) {
            return;
        }
        Intent intent = new Intent(this, CameraActivity.class);
        File file = KlodUtils.getSaveFile(getApplication());
        nativeImg = file.getAbsolutePath();
        intent.putExtra("outputFilePath", nativeImg);
        intent.putExtra("nativeEnableManual",
                false);
        if (isFront) {
            Log.e("ASDAWDAWDAWD", "4");
            // The camera hands this content type back in its result data. There it selects both
            // the recognition mode and the uploaded file path, front or back.
            intent.putExtra("contentType", "IDCardFront");
        } else {
            Log.e("ASDAWDAWDAWD", "5");
            intent.putExtra("contentType", "IDCardBack");
        }
        intent.putExtra("nativeToken", OCR.getInstance(this).getLicense()); // 设置本地识别必须参数, license获取token
        intent.putExtra("nativeEnable",
                true); // 设置是否开启本地质量控制
        startActivityForResult(intent, REQUEST_CODE_IDCARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results that come from other requests or that were not RESULT_OK, such as a
        // cancelled capture.
        if (requestCode == REQUEST_CODE_IDCARD && resultCode == Activity.RESULT_OK) {
            showProgressDialog("识别中");
            if (null != data) {
                final String contentType = data.getStringExtra("contentType");
                Log.e("ASDAWDAWDAWD", contentType);
                if (!TextUtils.isEmpty(contentType)) {
                    // Recognizes the image saved at nativeImg. The first listener is the error
                    // path and only shows a toast. The second listener receives the parsed card
                    // bean.
                    RecognizeService.recIdCard(this, contentType, nativeImg, new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            showToast("识别出错");
                            Log.e("ASDAWDAWDAWD", result);
                            dismissProgressDialog();
                        }
                    }, new RecognizeService.ServiceListenerIdCard() {
                        @Override
                        public void onResult(CameraIDCardBean iDCardBean) {
                            dismissProgressDialog();
                            // Copies only non-empty fields, so the back side, which has no name or
                            // number, leaves the front-side values in place.
                            if (!TextUtils.isEmpty(iDCardBean.getNum())) {
                                idCardBean.setNum(iDCardBean.getNum());
                            }
                            if (!TextUtils.isEmpty(iDCardBean.getName())) {
                                idCardBean.setName(iDCardBean.getName());
                            }
                            if (!TextUtils.isEmpty(iDCardBean.getSex())) {
                                idCardBean.setSex(iDCardBean.getSex());
                            }
                            if (!TextUtils.isEmpty(iDCardBean.getBirthday())) {
                                idCardBean.setBirthday(iDCardBean.getBirthday());
                            }
                            if (!TextUtils.isEmpty(iDCardBean.getAddress())) {
                                idCardBean.setAddress(iDCardBean.getAddress());
                            }
                            if (!TextUtils.isEmpty(iDCardBean.getExpiryDate())) {
                                idCardBean.setExpiryDate(iDCardBean.getExpiryDate());
                            }
                            if (!TextUtils.isEmpty(iDCardBean.getFilepath1())) {
                                idCardBean.setFilepath1(iDCardBean.getFilepath1());
                            }
                            if (!TextUtils.isEmpty(iDCardBean.getFilepath2())) {
                                idCardBean.setFilepath2(iDCardBean.getFilepath2());
                            }
                            // The upload is asynchronous, so the form fields are filled before the
                            // upload finishes.
                            postIdCardImg(contentType);
                            setEditText();
                        }
                    });
                }
            }
        }
    }

    private void postIdCardImg(String contentType) {
        showProgressDialog("上传中");
        // Builds a multipart form, then passes its part list to the API, which takes parts rather
        // than a whole body.
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        RequestBody fileBody = null;
        String imgType = "";

        // Both sides send imageType "userCard". Only the file differs: filepath1 for the front and
        // filepath2 for the back, both taken from the recognition result.
        if (contentType.equals("IDCardFront")) {
            imgType = "userCard";
            fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(idCardBean.getFilepath1()));
            isFront = true;
        } else if (contentType.equals("IDCardBack")) {
            imgType = "userCard";
            fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(idCardBean.getFilepath2()));
            isFront = false;
        } else {
            fileBody = null;
        }

        if (fileBody == null) {
            return;
        }
        mBuilder.addFormDataPart("imageFile", "userCard.jpg", fileBody);
        mBuilder.addFormDataPart("imageType", imgType + "");
        MultipartBody multipartBody = mBuilder.build();
        List<MultipartBody.Part> parts = multipartBody.parts();
        // The session token is read from MMKV under the key "token", with an empty string if it is
        // absent.
        homeData.postSSImg(KlodUtils.getMMKVString("token", ""), parts).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    // "0000" is the success code. On success, data is the online URL of the
                    // uploaded image.
                    if (response.body().getCode().equals("0000")) {
                        String data = response.body().getData();
                        // isFront is read when the response arrives, not when the request is sent,
                        // so it reflects the last upload that was started.
                        if (isFront) {
                            // Glide loads only while KlodUtils.isContextExisted reports that this
                            // activity is still usable. Memory and disk caching are turned off, so
                            // each load fetches the image again.
                            if (KlodUtils.isContextExisted(Smrz_Activity.this)) {
                                Glide.with(Smrz_Activity.this).load(data).apply(new RequestOptions().placeholder(R.drawable.smrz_img1)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(smrz_img1);
                            }
                            // This URL is later sent as cardImg1 by postSmrz, and the back URL is
                            // sent as cardImg2.
                            idCardBean.setFilepathOnline1(data);
                        } else {
                            if (KlodUtils.isContextExisted(Smrz_Activity.this)) {
                                Glide.with(Smrz_Activity.this).load(data).apply(new RequestOptions().placeholder(R.drawable.smrz_img2)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(smrz_img2);
                            }
                            idCardBean.setFilepathOnline2(data);
                        }
                    } else {
                        // For any other code, the server's own message is shown.
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                dismissProgressDialog();
                showToast("上传失败,请尝试重新识别图片"+t.toString());
            }
        });

    }

    /**
     * Copies non-empty bean values into the form, overwriting user edits for those fields. Setting
     * smrz_code also passes the text through the uppercase-X watcher.
     */
    private void setEditText() {
        if (idCardBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(idCardBean.getNum())) {
            smrz_code.setText(idCardBean.getNum());
        }
        if (!TextUtils.isEmpty(idCardBean.getName())) {
            smrz_name.setText(idCardBean.getName());
        }
        if (!TextUtils.isEmpty(idCardBean.getSex())) {
            smrz_sex.setText(idCardBean.getSex());
        }
        if (!TextUtils.isEmpty(idCardBean.getBirthday())) {
            smrz_birthday.setText(idCardBean.getBirthday());
        }
        if (!TextUtils.isEmpty(idCardBean.getAddress())) {
            smrz_address.setText(idCardBean.getAddress());
        }
        if (!TextUtils.isEmpty(idCardBean.getExpiryDate())) {
            smrz_validDate.setText(idCardBean.getExpiryDate());
        }
    }

    /**
     * Posts the form as a string map with the stored session token. On success it marks the user
     * as authenticated and closes the screen.
     */
    private void postSmrz() {
        showProgressDialog("提交中");
        Map<String, String> map = new HashMap<>();
        map.put("trueName", smrz_name.getText().toString());
        map.put("cardNo", smrz_code.getText().toString());
        map.put("sex", smrz_sex.getText().toString());
        map.put("birthday", smrz_birthday.getText().toString());
        map.put("address", smrz_address.getText().toString());
        // The long-term validity text "长期" is sent as the date 9999-12-31. Any other text is sent
        // unchanged, so "2030.01.01" goes out exactly as it appears.
        if (smrz_validDate.getText().toString().equals("长期")) {
            map.put("expire", "9999-12-31");
        } else {
            map.put("expire", smrz_validDate.getText().toString());
        }
        // These fields are set only by successful upload responses. If a side was never uploaded,
        // whatever the bean holds for that field is sent.
        map.put("cardImg1", idCardBean.getFilepathOnline1());
        map.put("cardImg2", idCardBean.getFilepathOnline2());
        homeData.postSmrz(KlodUtils.getMMKVString("token", ""), map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        showToast("实名认证提交审核成功");
                        // Saves isAuth as true in MMKV before finishing, so other screens can read
                        // the submitted state.
                        KlodUtils.saveMMKVBool("isAuth",true);
                        finish();
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                dismissProgressDialog();
                showToast(t.toString()+"");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // 释放OCR资源
        OCR.getInstance(this).release();
        // The OCR instance is released on every destroy. The next time this screen opens,
        // initViews requests a new token.
        super.onDestroy();
    }
}
