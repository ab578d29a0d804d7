/*
 * Shows the account settings screen: it loads the user's profile, password and verification status
 * and store visibility from the API, and routes each tapped row to the matching screen or action.
 * Every request reads the session token from MMKV through KlodUtils and runs asynchronously
 * through Retrofit, and its callback writes the result into the views. The callbacks also fill
 * smrzBean and dataBean, which onClick reads later to block or choose actions before a response
 * arrives. Because onResume reloads all status data, labels update when the user comes back from
 * screens opened here. Changing the avatar chains picker, compression, multipart upload and a
 * profile reload.
 */
package com.dradarix.muma.ui.main.me.setting

import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.hjq.widget.view.SwitchButton
import com.dradarix.muma.R
import com.dradarix.muma.base.BaseActivity
import com.dradarix.muma.data.bean.AboutUsBean
import com.dradarix.muma.data.bean.MyStoreInfoBean
import com.dradarix.muma.data.bean.SmrzBean
import com.dradarix.muma.data.bean.UserInfoBean
import com.dradarix.muma.data.bean.User_Edit_Bean
import com.dradarix.muma.data.remote.ApiService
import com.dradarix.muma.ui.main.login.LoginPhoneActivity
import com.dradarix.muma.ui.main.me.message.Article_Details
import com.dradarix.muma.ui.main.shop.Shop_Edit_Activity
import com.dradarix.muma.ui.main.shop.Shop_Register_Activity
import com.dradarix.muma.utils.DataCleanManager
import com.dradarix.muma.utils.KlodUtils
import com.dradarix.muma.utils.Retrofit2Utils
import com.dradarix.muma.view.MediaLoader
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import com.yanzhenjie.album.AlbumFile
import java.io.File
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Listens for clicks on its own rows. The status fields below stay null until their first
 * response, and onClick treats null as still loading.
 */
class  SettingActivity: BaseActivity(), View.OnClickListener {
    /**
     * Filled by the verification-status callback in getMemberInfo, even when the body code is not
     * a success. onClick uses it to decide whether the verification screen may open.
     */
    var smrzBean: SmrzBean? = null
    /**
     * Profile from the last successful member request. setData renders it, and the push toggle
     * refuses to act while it is null.
     */
    var dataBean: UserInfoBean.DataBean? = null
    private var type = 0
    /**
     * Local path of the image picked in editAva, read by eiditUserInfo when it compresses and
     * uploads the avatar.
     */
    private var path = ""

    override fun getViewLayoutId(): Int {
        return R.layout.activity_personal_info
    }

    /**
     * API proxy shared by every request in this activity, taken from the Retrofit2Utils singleton
     * once per instance.
     */
    val homeData: ApiService = Retrofit2Utils.getInstance().homeData

    /**
     * The album library has to be configured here, before editAva calls Album.image, so that the
     * picker uses MediaLoader and the device locale.
     */
    override fun initViews() {
        //初始化相册库
        Album.initialize(
            AlbumConfig.newBuilder(this)
                .setAlbumLoader(MediaLoader())
                .setLocale(Locale.getDefault())
                .build()
        )
        initView()
    }

    /**
     * Sets the title, shows the current cache size and wires every clickable row to onClick. The
     * ?. on findViewById skips a listener when the layout has no such id.
     */
    private fun initView() {
        findViewById<TextView>(R.id.mTvTitle).text = "设置"

        findViewById<TextView>(R.id.set_cache).text = DataCleanManager.getTotalCacheSize(this)
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener(this)
        findViewById<TextView>(R.id.set_smrz)?.setOnClickListener(this)
        findViewById<TextView>(R.id.set_editPayPwd)?.setOnClickListener(this)
        findViewById<TextView>(R.id.set_editLoginPwd)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.set_ava)?.setOnClickListener(this)
        findViewById<TextView>(R.id.set_outLogin)?.setOnClickListener(this)
        findViewById<SwitchButton>(R.id.set_isPush)?.setOnClickListener(this)
        findViewById<SwitchButton>(R.id.set_isShow)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.set_editShopInfo)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.set_aboutUs)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.set_return)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.set_cache_cl)?.setOnClickListener(this)
        findViewById<TextView>(R.id.set_yhxy)?.setOnClickListener(this)
        findViewById<TextView>(R.id.set_yszc)?.setOnClickListener(this)
    }

    /**
     * Runs on every return to the foreground, not only at creation, so the password, store and
     * member requests are reissued each time. Their replies can arrive in any order.
     */
    override fun onResume() {
        super.onResume()
        getPasses()
        getStoreInfo()
        getMemberInfo()
    }

    /**
     * Opens the album picker with the camera enabled and a selection limit of one. Only the first
     * returned file is used; an empty result or a cancel changes nothing.
     */
    private fun editAva(){
        Album.image(this)
            .multipleChoice()
            .camera(true)
            .columnCount(3)
            .selectCount(1)
            .onResult(object : Action<ArrayList<AlbumFile>> {
                override fun onAction(result: ArrayList<AlbumFile>) {
                    if (result.isNotEmpty()){
                        path = result[0].path
                        type = 2
                        eiditUserInfo()

                    }
                }
            })
            .onCancel { }
            .start()
    }

    /**
     * Re-reads the cache size after clearing. Any exception while measuring is printed and leaves
     * the old label in place.
     */
    private fun initAppCacheSize() {
        try {
            findViewById<TextView>(R.id.set_cache)?.text = DataCleanManager.getTotalCacheSize(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //请求网络退出登录
    private fun Logout(){
        val token = KlodUtils.getMMKVString("token","")
        homeData.logout(token)
            .enqueue(object : Callback<AboutUsBean>{
                override fun onResponse(
                    call: Call<AboutUsBean>,
                    response: Response<AboutUsBean>
                ) {
                    KlodUtils.saveMMKVString("islogin","8888")
                    startActivity(Intent(this@SettingActivity, LoginPhoneActivity::class.java))
                    finish()
                }

                override fun onFailure(call: Call<AboutUsBean>, t: Throwable) {
                    System.out.println(t)
                    ToastUtils.show("数据加载失败")
                }
            })
    }

    //获取交易密码状态
    fun getPasses(){
        val token = KlodUtils.getMMKVString("token","")
        homeData.getPayPwdStatus(token)
            .enqueue(object : Callback<AboutUsBean>{
                override fun onResponse(
                    call: Call<AboutUsBean>,
                    response: Response<AboutUsBean>
                ) {
                    val body = response.body()
                    if (body?.code =="0000"){
                        // Saves the flag for other screens before updating the label. Example:
                        // data "1" stores true, while data "0" or null stores false.
                        KlodUtils.saveMMKVBool("IsPayPassWord",body?.data == "1")
                        findViewById<TextView>(R.id.set_editPayPwd)?.text = if (body?.data=="1") "修改" else "未设置"
                    }else{
                        // Also reached when the body is null, and then the message passed is null
                        // as well.
                        showToast(body?.message)
                    }
                }

                override fun onFailure(call: Call<AboutUsBean>, t: Throwable) {
                    ToastUtils.show("请求失败$t")
                }
            })

        //获取登录密码状态
        homeData.getLoginPwdStatus(KlodUtils.getMMKVString("token",""))
            .enqueue(object : Callback<AboutUsBean>{
                override fun onResponse(
                    call: Call<AboutUsBean>,
                    response: Response<AboutUsBean>
                ) {
                    val body = response.body()
                    if (body?.code =="0000"){
                        KlodUtils.saveMMKVBool("IsLoginPassWord",body?.data == "1")
                        findViewById<TextView>(R.id.set_editLoginPwd)?.text = if (body?.data=="1") "修改" else "未设置"
                    }else{
                        showToast(body?.message)
                    }
                }

                override fun onFailure(call: Call<AboutUsBean>, t: Throwable) {
                    ToastUtils.show("请求失败$t")
                }
            })
    }

    //请求网络-获取用户信息
    fun getMemberInfo(){
        val token = KlodUtils.getMMKVString("token","")
        homeData.getMember(token)
            .enqueue(object : Callback<UserInfoBean>{
                override fun onResponse(
                    call: Call<UserInfoBean>,
                    response: Response<UserInfoBean>
                ) {
                    val body = response.body()
                    if (body!=null){
                        if (body.code == "0000"){
                            dataBean = body.data
                            KlodUtils.saveMMKVString("appdownurl",dataBean?.appLoadUrl)
                            KlodUtils.saveMMKVString("invite_code",dataBean?.invite_code)
                            KlodUtils.saveMMKVString("share_url",dataBean?.shareUrl)
                            KlodUtils.saveMMKVString("profit_all",dataBean?.profit_all)
                            KlodUtils.saveMMKVString("avatar",dataBean?.avatar)
                            // orEmpty stores "" instead of null when the mobile number is missing.
                            // The other fields are passed through as they are.
                            KlodUtils.saveMMKVString("mobile",dataBean?.mobile.orEmpty())
                            KlodUtils.saveMMKVString("level",dataBean?.level)
                            KlodUtils.saveMMKVString("level_name",dataBean?.level_name)
                            setData()

                        }
                    }
                }

                override fun onFailure(call: Call<UserInfoBean>, t: Throwable) {
                    System.out.println(t)
                    ToastUtils.show("请求失败")
                }
            })

        //检测认证状态
        homeData.getSmrzStatus(KlodUtils.getMMKVString("token",""))
            .enqueue(object : Callback<SmrzBean>{
                override fun onResponse(call: Call<SmrzBean>, response: Response<SmrzBean>) {
                    smrzBean = response.body()
                    val body = response.body()
                    if (body?.code == "0000"){
                        // A success with no data means no verification record exists yet.
                        if (smrzBean?.data == null) {
                            findViewById<TextView>(R.id.set_smrz)?.text = "未实名"
                        } else {
                            // Maps status to a label joined with the real name, for example status
                            // "1" with name Li shows "待审核|Li". Any other status leaves the label
                            // unchanged.
                            when(smrzBean?.data?.status){
                                "0" -> findViewById<TextView>(R.id.set_smrz)?.text ="待提交|${smrzBean?.data?.true_name}"
                                "1" -> findViewById<TextView>(R.id.set_smrz)?.text ="待审核|${smrzBean?.data?.true_name}"
                                "2" -> findViewById<TextView>(R.id.set_smrz)?.text ="验证成功|${smrzBean?.data?.true_name}"
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<SmrzBean>, t: Throwable) {
                    System.out.println(t)
                    ToastUtils.show("请求失败")
                }
            })

    }

    //获取门店信息
    private fun getStoreInfo(){
        val token = KlodUtils.getMMKVString("token","")
        homeData.getMyStoreInfo(token)
            .enqueue(object : Callback<MyStoreInfoBean>{
                override fun onResponse(
                    call: Call<MyStoreInfoBean>,
                    response: Response<MyStoreInfoBean>
                ) {
                    val body = response.body()
                    if (body?.code =="0000"){
                        findViewById<SwitchButton>(R.id.set_isShow)?.isChecked = (body?.data?.is_show?:"0")=="1"
                    }else{
                        showToast(body?.message)
                    }
                }

                override fun onFailure(call: Call<MyStoreInfoBean>, t: Throwable) {
                    ToastUtils.show("请求失败")
                }
            })
    }

    /**
     * Called only after a successful member response, with dataBean already assigned.
     */
    private fun setData(){
        findViewById<ImageView>(R.id.set_ava)?.let {
            // Shows a grey colour while loading and zqz_icon if loading fails, for example when
            // avatar is null or unreachable. Corners are rounded with a 10-pixel radius.
            val requestOptions: RequestOptions 	= RequestOptions()
                .placeholder(R.color.FFAAAAAA)		//占位符，也就是加载中的图片，可以是本地图像，也可以是下载的网络图片
                .error(R.drawable.zqz_icon)				//加载异常时的图片，可以是本地图像，也可以是下载的网络图片
                .transform(RoundedCorners(10))
            Glide.with(this).asBitmap().apply(requestOptions).load(dataBean?.avatar)
                .into(it)
        }
        findViewById<TextView>(R.id.set_name)?.text = dataBean?.nick_name
        findViewById<TextView>(R.id.set_ifCode)?.text = dataBean?.invite_code
        findViewById<TextView>(R.id.set_phone)?.text = dataBean?.mobile

        // Only the exact string "1" turns the switch on; null and any other value leave it off.
        findViewById<SwitchButton>(R.id.set_isPush)?.isChecked = (dataBean?.is_push?:"0")=="1"
    }

    /**
     * Dispatches by view id. Rows whose state comes from the network first check that the matching
     * response has arrived.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.set_ava->editAva()
            R.id.set_smrz->{
                //判断当前认证状态
                if (smrzBean ==null) {
                    showToast("数据加载中")
                }else{
                    // Statuses "1" (pending) and "2" (verified) return early with a toast. Any
                    // other status, including "0" or a missing data object, falls through and
                    // opens the verification screen.
                    when(smrzBean?.data?.status){
                        "1" ->{
                            showToast("待审核")
                            return
                        }
                        "2" ->{
                            showToast("已实名认证")
                            return
                        }
                    }
                    startActivity(Intent(this,Smrz_Activity::class.java))
                }
            }
            R.id.set_editPayPwd ->{
                // An empty label means the status request has not answered yet.
                if (findViewById<TextView>(R.id.set_editPayPwd)?.text?.length==0){
                    showToast("数据加载中")
                    return
                }
                // Routing depends on the exact label text set in getPasses: "未设置" opens first-time
                // setup and "修改" opens the change flow. Any other text, such as the layout's
                // default, does nothing.
                if (findViewById<TextView>(R.id.set_editPayPwd)?.text.toString()=="未设置"){
                    startActivity(Intent(this,Edit_PayPwd2_Activity::class.java))
                }else if (findViewById<TextView>(R.id.set_editPayPwd)?.text.toString()=="修改"){
                    startActivity(Intent(this,EditPayPwdWay_Activity::class.java))
                }
            }
            R.id.set_editLoginPwd->{
                if (findViewById<TextView>(R.id.set_editPayPwd)?.text?.length==0){
                    showToast("数据加载中")
                    return
                }
                // Same label routing as the payment password, but for the login-password screens.
                if (findViewById<TextView>(R.id.set_editLoginPwd)?.text.toString()=="未设置"){
                    startActivity(Intent(this,SetLoginPwdActivity::class.java))
                }else if (findViewById<TextView>(R.id.set_editLoginPwd)?.text.toString()=="修改"){
                    startActivity(Intent(this,EditLoginPwdActivity::class.java))
                }
            }
            R.id.set_outLogin-> {
                Logout()
            }
            R.id.set_isShow->{
                // No loaded-data guard here, unlike the push toggle. The switch state is corrected
                // only when the request succeeds.
                postIsShow()
            }
            R.id.set_isPush->{
                if (dataBean==null){
                    showToast("数据加载中")
                }else{
                    postIsPush()
                }
            }
            // Chooses registration or editing from the "isStore" flag in MMKV, which is read as
            // false when absent.
            R.id.set_editShopInfo ->{
                if (!KlodUtils.getMMKVBool("isStore",false)){
                    startActivity(Intent(this, Shop_Register_Activity::class.java))
                }else{
                    startActivity(Intent(this, Shop_Edit_Activity::class.java))
                }
            }
            R.id.set_cache_cl->{
                // Clears the cache first so that the size re-read right after reflects the emptied
                // storage.
                DataCleanManager.clearAllCache(this)
                initAppCacheSize()
                ToastUtils.show("缓存清除成功")
            }
            R.id.ivBack->finish()
            R.id.set_aboutUs->{
                // The three article rows open the same detail screen and differ only in title and
                // articleNo. link_type is always 0 here.
                startActivity(Intent(this, Article_Details::class.java)
                    .putExtra("title","关于我们")
                    .putExtra("articleNo","about_us")
                    .putExtra("link_type",0))
            }
            R.id.set_return->{
                startActivity(Intent(this, ReturnActivity::class.java))
            }
            R.id.set_yhxy->{
                startActivity(Intent(this, Article_Details::class.java)
                    .putExtra("title","用户协议")
                    .putExtra("articleNo","user_agreement")
                    .putExtra("link_type",0))

            }
            R.id.set_yszc->{
                startActivity(Intent(this, Article_Details::class.java)
                    .putExtra("title","隐私政策")
                    .putExtra("articleNo","protocol")
                    .putExtra("link_type",0))
            }
        }
    }


    //切换推送状态
    private fun postIsPush(){
        showProgressDialog("提交中")
        val token = KlodUtils.getMMKVString("token","")
        homeData.postIsPush(token)
            .enqueue(object : Callback<AboutUsBean>{
                override fun onResponse(
                    call: Call<AboutUsBean>,
                    response: Response<AboutUsBean>
                ) {
                    dismissProgressDialog()
                    val body = response.body()
                    if (body?.code =="0000"){
                        // The !! throws if the switch is missing from the layout.
                        findViewById<SwitchButton>(R.id.set_isPush)?.isChecked = !findViewById<SwitchButton>(R.id.set_isPush)?.isChecked!!
                    }else{
                        showToast(body?.message)
                    }
                }

                override fun onFailure(call: Call<AboutUsBean>, t: Throwable) {
                    dismissProgressDialog()
                    ToastUtils.show("请求失败$t")
                }
            })
    }

    /**
     * Same flow as postIsPush, but for the store-visibility switch. The current checked state is
     * logged before it is inverted.
     */
    private fun postIsShow(){
        showProgressDialog("提交中")
        val token = KlodUtils.getMMKVString("token","")
        homeData.postIsShow(token)
            .enqueue(object : Callback<AboutUsBean>{
                override fun onResponse(
                    call: Call<AboutUsBean>,
                    response: Response<AboutUsBean>
                ) {
                    dismissProgressDialog()
                    val body = response.body()
                    if (body?.code =="0000"){
                        Log.e("ASDASD",findViewById<SwitchButton>(R.id.set_isShow)?.isChecked.toString())
                        findViewById<SwitchButton>(R.id.set_isShow)?.isChecked = !findViewById<SwitchButton>(R.id.set_isShow)?.isChecked!!
                    }else{
                        showToast(body?.message)
                    }
                }

                override fun onFailure(call: Call<AboutUsBean>, t: Throwable) {
                    dismissProgressDialog()
                    ToastUtils.show("请求失败$t")
                }
            })
    }

    //手动提交-修改头像
    private fun eiditUserInfo(){
        val formBody: MultipartBody.Builder = MultipartBody.Builder()
        formBody.setType(MultipartBody.FORM)
        showProgressDialog("上传中")
        val file = File(path)
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(Environment.getExternalStorageDirectory().canonicalPath+"/klod/")
            .setFocusAlpha(true)
            .filter(object : CompressionPredicate {
                // Blocks compression for empty paths and for GIFs, whatever the letter case.
                // Example: "a.GIF" lowercases to "a.gif", the predicate returns false, and the
                // file is not compressed.
                override fun apply(path: String?): Boolean {
                    return !(TextUtils.isEmpty(path) || path!!.toLowerCase(Locale.getDefault())
                        .endsWith(".gif"))
                }

            }).setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    Log.e("文件大小1", "" + file.length())
                    // The part is always named "avatarFile" with the filename "avatar.jpg",
                    // whatever the real image format. The parts of the built body are then passed
                    // on to updateTx.
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    formBody.addFormDataPart(
                        "avatarFile",
                        "avatar.jpg",
                        requestFile
                    )
                    val requestBody = formBody.build()
                    val parts = requestBody.parts()
                    val token = KlodUtils.getMMKVString("token", "")
                    homeData.updateTx(token,
                        parts).enqueue(object : Callback<User_Edit_Bean>{
                        override fun onResponse(
                            call: Call<User_Edit_Bean>,
                            response: Response<User_Edit_Bean>
                        ) {
                            dismissProgressDialog()
                            val body = response.body()
                            if (null != body) {
                                if (body.code == "0000") {
                                    // A successful upload reloads the member profile, which
                                    // redraws the avatar through setData.
                                    getMemberInfo()
                                } else {
                                    ToastUtils.show(body.message)
                                }
                            }
                        }

                        override fun onFailure(call: Call<User_Edit_Bean>, t: Throwable) {
                            dismissProgressDialog()
                            ToastUtils.show("请求失败")
                        }

                    })

                    //压缩成功后调用，返回压缩后的图片文件
                }

                // If compression fails, the original uncompressed file is uploaded instead, and
                // the dialog stays open until that upload completes.
                override fun onError(e: Throwable?) {
                    //当压缩过程出现问题时调用
                    postImgOnError(file)

                }
            }).launch()


    }

    /**
     * Builds the same multipart avatar request as the compression path, but from the file it is
     * given. On success it reloads the profile; on failure it shows a toast. A non-null body with
     * an error code shows the server message.
     */
    fun postImgOnError(file: File){
        val formBody: MultipartBody.Builder = MultipartBody.Builder()
        formBody.setType(MultipartBody.FORM)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        formBody.addFormDataPart(
            "avatarFile",
            "avatar.jpg",
            requestFile
        )

        val requestBody = formBody.build()
        val parts = requestBody.parts()
        val token = KlodUtils.getMMKVString("token", "")
        homeData.updateTx(token,
            parts).enqueue(object : Callback<User_Edit_Bean>{
            override fun onResponse(
                call: Call<User_Edit_Bean>,
                response: Response<User_Edit_Bean>
            ) {
                dismissProgressDialog()
                val body = response.body()
                if (null != body) {
                    if (body.code == "0000") {
                        getMemberInfo()
                    } else {
                        ToastUtils.show(body.message)
                    }
                }
            }

            override fun onFailure(call: Call<User_Edit_Bean>, t: Throwable) {
                dismissProgressDialog()
                ToastUtils.show("请求失败")
            }

        })
    }

}
