/*
 * Runs the store order confirmation screen. It reads the card, store and balance from the
 * launching intent, takes an amount from the user, fetches the pay modes the card allows for that
 * amount and shows a fee and discount breakdown for the chosen mode. The amount field's text
 * watcher writes inputMoney and quanMoney. getInputData sends the amount to the server, setPayWay
 * lists the returned modes, and a click on a mode sets climit and payType and calls setVal. The
 * submit button checks these fields and calls postReward, whose reply may open a web popup or an
 * SMS dialog. Hiding the keyboard clears payType and reloads the modes, so a mode must be chosen
 * again after each edit.
 */
package com.dradarix.muma.ui.main.shop

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.dradarix.muma.R
import com.dradarix.muma.base.BaseActivity
import com.dradarix.muma.data.bean.BonusBean
import com.dradarix.muma.data.bean.PayWayBean
import com.dradarix.muma.ui.dailog.CheckOutPay_Dialog
import com.dradarix.muma.ui.dailog.WebViewPop
import com.dradarix.muma.ui.listener.OnListener
import com.dradarix.muma.ui.listener.SoftKeyBoardListener
import com.dradarix.muma.ui.main.shop.adapter.PayWayAdapter
import com.dradarix.muma.utils.BigDecimalUtils
import com.dradarix.muma.utils.DecimalDigitsInputFilter
import com.dradarix.muma.utils.KlodUtils
import com.dradarix.muma.utils.Retrofit2Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoreConfirmActivity : BaseActivity() {
    /**
     * Assigned only in getInputData's success path, where missing data becomes an empty DataBean.
     * It is read only by setPayWay and its click handler, which run after that assignment.
     */
    private lateinit var payWayBean: PayWayBean.DataBean
    private lateinit var webViewPop: WebViewPop
    var cardId: String = ""
    /**
     * The amount as last read by the text watcher, with empty or dot-led text stored as "0". It
     * starts at "100", the minimum the submit button accepts, and postReward sends it as
     * orderMoney.
     */
    var inputMoney: String = "100"
    var depositBalance: String = "0"
    /**
     * Single-payment limit of the chosen pay mode, set together with payType on a list click.
     * Until then it stays "0", but submission stops on an empty payType before climit is compared.
     */
    var climit: String = "0"
    /**
     * Id of the chosen pay mode, sent as passType. Empty means none is chosen, and the
     * keyboard-hide handler empties it again.
     */
    var payType: String = ""
    var storeId: String = ""
    /**
     * Holds inputMoney divided by 0.9. It is shown next to the amount and feeds the second button
     * line in setVal.
     */
    var quanMoney: String = "111"
    override fun getViewLayoutId(): Int {
        return R.layout.activity_store_confirm
    }

    override fun initViews() {
        // A missing extra becomes an empty string. cardId goes to both the limit query and the
        // order.
        cardId = intent?.getStringExtra("cardId") ?: ""
        depositBalance = intent?.getStringExtra("depositBalance") ?: ""
        storeId = intent?.getStringExtra("storeId") ?: ""
        findViewById<TextView>(R.id.mTvTitle)?.text = "确认订单"
        //店址
        findViewById<TextView>(R.id.store_confirm_address)?.text = KlodUtils.getMMKVString("Location", "")
        //购买人
        findViewById<TextView>(R.id.store_confirm_namePhone)?.text =
            KlodUtils.getMMKVString("nickname", "") + "    " + KlodUtils.getMMKVString("mobile", "")

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {}

            @SuppressLint("SetTextI18n")
            override fun keyBoardHide(height: Int) {
                // getInputData rebuilds the pay-mode list with a new adapter for the new amount,
                // so payType is cleared and the user has to pick a mode and its limit again.
                payType = ""
                // The limit query takes the raw field text rather than inputMoney, so an empty
                // field is sent as empty, not as "0".
                getInputData(findViewById<EditText>(R.id.store_confirm_money)?.text.toString())
            }
        })

        //设置只能输入两位小数
        findViewById<EditText>(R.id.store_confirm_money)?.filters = arrayOf<InputFilter>(
            DecimalDigitsInputFilter(2)
        )

        findViewById<EditText>(R.id.store_confirm_money)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                inputMoney = findViewById<EditText>(R.id.store_confirm_money)?.text.toString()
                // Empty text or a leading dot, such as ".5", is stored as "0", so the division
                // below and the sums in setVal get a number that starts with a digit.
                if (inputMoney.isEmpty() || inputMoney.startsWith(".")) {
                    inputMoney = "0"
                }
                // Example: an amount of 90 gives 90 / 0.9 = 100, and setVal later shows 100 - 90 =
                // 10 on the second button line.
                quanMoney = BigDecimalUtils.div(inputMoney, "0.9", 0)
                findViewById<TextView>(R.id.store_quan_money)?.text = quanMoney
            }
        })

        findViewById<TextView>(R.id.store_confirm_edit)?.setOnClickListener {
            // Emptying the field runs the text watcher, which sets inputMoney to "0" until the
            // user types again.
            findViewById<EditText>(R.id.store_confirm_money)?.setText("")
            findViewById<EditText>(R.id.store_confirm_money)?.isEnabled = true
        }

        findViewById<TextView>(R.id.store_confirm_btn)?.setOnClickListener {
            // Submission needs a non-empty amount of at least 100 (text that is no number, such
            // as a lone ".", counts as 0). After that it needs a chosen pay mode, and then an
            // amount within the single-payment limit of that mode.
            if (findViewById<EditText>(R.id.store_confirm_money)?.text.toString().isNotEmpty() && (findViewById<EditText>(
                    R.id.store_confirm_money
                )?.text.toString().toDoubleOrNull() ?: 0.0) >= 100
            ) {
                if (payType.isEmpty()) {
                    showToast("请选择支付方式")
                    return@setOnClickListener
                }
                if (BigDecimalUtils.compare(
                        findViewById<EditText>(R.id.store_confirm_money)?.text.toString(),
                        climit
                    )
                ) {
                    showToast("超出信用卡最多可消费金额")
                    return@setOnClickListener
                }
                postReward()
            } else {
                showToast("最低消费金额为100元")
            }
        }

        // An amount picked in the store page's grid fills the field, so the first load uses it;
        // without one it uses the default amount of "100", before the user types anything.
        intent?.getStringExtra("money")?.takeIf { it.isNotEmpty() }?.let {
            findViewById<EditText>(R.id.store_confirm_money)?.setText(it)
        }
        // inputMoney already holds any amount passed in the extra, because setText above runs the
        // text watcher before it returns.
        getInputData(inputMoney)
    }

    /**
     * Sends the order with the current storeId, cardId, inputMoney and payType. It is also called
     * again after a successful bank-binding SMS confirmation, which resubmits the same fields.
     */
    fun postReward() {
        this.showProgressDialog("提交中")
        val paras = HashMap<String, String>()
        paras["storeId"] = "" + storeId
        paras["bankCardId"] = "" + cardId
        paras["orderMoney"] = "" + inputMoney
        paras["passType"] = payType
        // deviceType is "2" when the device is judged a pad and "1" otherwise.
        paras["deviceType"] = if (KlodUtils.isPad(this)) "2" else "1"
        paras["deviceId"] = "" + KlodUtils.getIMEIAndroidID(this)
        // Stored coordinates each get a plus sign in front. With nothing stored, the value is
        // "+0.0/+0.0".
        paras["location"] = "+" + KlodUtils.getMMKVDouble("LAT", 0.0) + "/" + "+" + KlodUtils.getMMKVDouble("LNG", 0.0)
        paras["cityName"] = KlodUtils.getMMKVString("City", "金华市")
        paras["source"] = "02"
        Retrofit2Utils.getInstance().homeData.postRewardOrder(
            KlodUtils.getMMKVString("token", ""),
            paras
        )
            .enqueue(object : Callback<BonusBean?> {
                override fun onResponse(
                    call: Call<BonusBean?>,
                    response: Response<BonusBean?>
                ) {
                    dismissProgressDialog()
                    val bonusBean = response.body()
                    if (bonusBean != null) {
                        val data = bonusBean.data
                        // Code 0000 means the order was accepted. An isAuth of "1" still needs an
                        // SMS code, confirmed with flag 0. A null body only closes the progress
                        // dialog; any code other than 0000 and 8000 shows the server message.
                        if (bonusBean.code == "0000") {
                            if (data.isAuth == "1") {
                                showCodeInputDialog(data.orderNo, 0)
                            } else {
                                showToast("提交订单成功")
                            }
                        } else if (bonusBean.code == "8000") {
                            // Only the message "gyfBindCard" starts binding. A bindCard of "1"
                            // opens the returned bindHtml in a web popup, "2" asks for an SMS code
                            // confirmed with flag 1, and any other bindCard value shows nothing.
                            if (bonusBean.message == "gyfBindCard") {
                                if (data.bindCard == "1") {
                                    openPop(data.bindHtml)
                                } else if (data.bindCard == "2") {
                                    showCodeInputDialog(data.bindOrderNo, 1)
                                }
                            } else {
                                ToastUtils.show("" + bonusBean.message)
                            }
                        } else {
                            ToastUtils.show("" + bonusBean.message)
                        }
                    }
                }

                // A network or parsing failure shows the throwable's text and closes the progress
                // dialog.
                override fun onFailure(call: Call<BonusBean?>, t: Throwable) {
                    ToastUtils.show(t.toString())
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Each call creates a new popup and replaces the field, which is set nowhere else.
     */
    private fun openPop(url: String?) {
        webViewPop = WebViewPop(this, url)
        webViewPop.showPopupWindow()
    }

    /**
     * flag picks the confirmation. With 0 the code goes as mobileCode to postCheckOutConfirm; with
     * 1 it goes as smsCode to postGYFConfirm. Both send orderNo with source "02".
     */
    private fun showCodeInputDialog(orderNo: String?, flag: Int) {
        CheckOutPay_Dialog.Builder(this)
            .setTitle("请输入短信验证码")
            .setSubTitle("验证码会发至您的手机")
            .setListener(object : OnListener {
                @SuppressLint("SetTextI18n")
                override fun onCompleted(dialog: Dialog, code: String) {
                    this@StoreConfirmActivity.showProgressDialog("提交中")
                    val paras = HashMap<String, String>()
                    paras["orderNo"] = "" + orderNo
                    paras["source"] = "02"
                    if (flag == 0) {
                        paras["mobileCode"] = "" + code
                    } else {
                        paras["smsCode"] = "" + code
                    }
                    val homeApi: Call<BonusBean>
                    if (flag == 0) {
                        homeApi = Retrofit2Utils.getInstance().homeData.postCheckOutConfirm(
                            KlodUtils.getMMKVString("token", ""),
                            paras
                        )
                    } else {
                        homeApi = Retrofit2Utils.getInstance().homeData.postGYFConfirm(
                            KlodUtils.getMMKVString("token", ""),
                            paras
                        )
                    }
                    homeApi.enqueue(object : Callback<BonusBean?> {
                        override fun onResponse(
                            call: Call<BonusBean?>,
                            response: Response<BonusBean?>
                        ) {
                            dismissProgressDialog()
                            val bonusBean = response.body()
                            if (bonusBean != null) {
                                // On success, flag 0 ends with a toast. Flag 1 resubmits the order
                                // through postReward, since the earlier 8000 reply had not
                                // accepted it.
                                if (bonusBean.code == "0000") {
                                    if (flag == 0) {
                                        showToast("提交订单成功")
                                    } else {
                                        postReward()
                                    }
                                } else {
                                    ToastUtils.show("" + bonusBean.message)
                                }
                            }
                        }

                        override fun onFailure(call: Call<BonusBean?>, t: Throwable) {
                            ToastUtils.show(t.toString())
                            dismissProgressDialog()
                        }
                    })
                }

                override fun onCancel(dialog: Dialog) {}
            })
            .show()
    }

    /**
     * Asks the server which pay modes the card allows for money. A code other than 0000, including
     * a null body, shows the message (the text "null" when the body is missing) and leaves the
     * current list as it was.
     */
    @SuppressLint("SetTextI18n")
    private fun getInputData(money: String) {
        showProgressDialog("加载中")
        val paras = HashMap<String, String>()
        paras["cardId"] = "" + cardId
        paras["payMoney"] = "" + money
        Retrofit2Utils.getInstance().homeData.getCardLimit(
            KlodUtils.getMMKVString("token", ""),
            paras
        )
            .enqueue(object : Callback<PayWayBean?> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<PayWayBean?>,
                    response: Response<PayWayBean?>
                ) {
                    dismissProgressDialog()
                    if (response.body()?.code == "0000") {
                        payWayBean = response.body()?.data ?: PayWayBean.DataBean()
                        setPayWay()
                    } else {
                        showToast("" + response.body()?.message)
                    }
                }

                override fun onFailure(call: Call<PayWayBean?>, t: Throwable) {
                    showToast(t.toString())
                    dismissProgressDialog()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun setPayWay() {
        // A new adapter is built on each call, so every successful limit query replaces the whole
        // list and any earlier selection.
        val payWayAdapter = PayWayAdapter(payWayBean.payMode)
        payWayAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, i ->
            if (i < payWayBean.payMode.size) {
                payWayAdapter.setSelect(i)
                //限制显示
                findViewById<EditText>(R.id.store_confirm_money)?.hint =
                    "您本次最多消费" + payWayBean.payMode[i].singleQuota + "元"
                climit = payWayBean.payMode[i].singleQuota
                payType = payWayBean.payMode[i].id
                // The breakdown uses inputMoney, the field text with an empty or dot-led amount
                // read as "0", as the payable and "实付款" lines do.
                setVal(inputMoney, payWayBean.payMode[i])
            }
        })
        findViewById<RecyclerView>(R.id.store_confirm_rv)?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.store_confirm_rv)?.adapter = payWayAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setVal(money: String, dataBean: PayWayBean.DataBean.PayModeBean?) {
        if (dataBean != null) {
            // payRadio is a fraction. The formula line shows it multiplied by 100 and passed
            // through Double, so 0.006 with a drawMoney of 1 reads "0.6% + 1".
            val payRadio = dataBean.payModeRadio//用户支付比例
            val drawMoney = dataBean.drawMoney//每笔固定服务费
            // With payRadio 0.006, drawMoney 1 and money 1000, xxdd is (1 - 0.006) × 1000 - 1 =
            // 993.00.
            val xxdd = BigDecimalUtils.sub(BigDecimalUtils.mul(BigDecimalUtils.sub("1", payRadio, 4), money, 2), drawMoney, 2)
            // hehuoren is the difference between the user and partner ratios times the amount.
            // With 0.006, 0.004 and 1000 it is 2.00.
            val hehuoren = BigDecimalUtils.mul(BigDecimalUtils.sub(payRadio, dataBean.getPartnerModeRadio(), 4), money, 2)
            var discount = hehuoren
            // This is the same compare test the submit button uses to reject an amount over
            // climit. So the discount shown is hehuoren capped at depositBalance: 2.00 against a
            // balance of 1.50 shows "-1.50元".
            if (BigDecimalUtils.compare(hehuoren, depositBalance)) {
                discount = depositBalance
            }
            // allFee, the fixed fee plus getFee(), is shown as both the service charge and the
            // total. It is also subtracted from inputMoney for the payable line.
            val allFee = BigDecimalUtils.add(drawMoney, dataBean.getFee(), 2)
            val xxfwb = BigDecimalUtils.div(BigDecimalUtils.sub(dataBean.getFee(), discount, 2), money, 4)
            Log.e("查看金额", "" + money + "+" + xxdd + "+" + discount + "+" + allFee + "+" + depositBalance + "+" + hehuoren)
            val xxguadan = BigDecimalUtils.sub(BigDecimalUtils.sub(money, allFee, 2), drawMoney, 2)
            //手续费
            findViewById<TextView>(R.id.store_confirm_sxf)?.text = allFee + "元"
            //优惠
            findViewById<TextView>(R.id.store_confirm_deposit)?.text = "-" + discount + "元"
            //算式
            findViewById<TextView>(R.id.store_confirm_math)?.text = BigDecimalUtils.mul(payRadio, "100", 4)
                .toDouble().toString() + "% + " + drawMoney
            //金额总计
            findViewById<TextView>(R.id.store_confirm_totalMoney)?.text = allFee + "元"
            //应付金额
            findViewById<TextView>(R.id.store_confirm_rMoney)?.text = BigDecimalUtils.sub(inputMoney, allFee, 2) + "元"
            //消费金额
            findViewById<TextView>(R.id.store_confirm_btn_val1)?.text = "实付款" + inputMoney + "元"
            //优惠金额
            findViewById<TextView>(R.id.store_confirm_btn_val2)?.text = "优惠" + BigDecimalUtils.sub(quanMoney, inputMoney, 2) + "元"
        } else {
            //手续费
            findViewById<TextView>(R.id.store_confirm_sxf)?.text = "0元"
            //优惠
            findViewById<TextView>(R.id.store_confirm_deposit)?.text = "-0元"
            //算式
            findViewById<TextView>(R.id.store_confirm_math)?.text = "¥0"
            //金额总计
            findViewById<TextView>(R.id.store_confirm_totalMoney)?.text = "0元"
            //消费金额
            findViewById<TextView>(R.id.store_confirm_btn_val1)?.text = "实付款0元"
            //优惠金额
            findViewById<TextView>(R.id.store_confirm_btn_val2)?.text = "优惠0元"
        }
    }

}
