/*
 * Recharge screen: the user types an amount, keeps the rules toggle checked and taps confirm. The
 * confirm tap checks the toggle, then that the amount is at least 1.0, disables the button and
 * calls recharges(). payWithAlipay runs the Alipay PayTask on a worker thread and posts the result
 * to mHandler. On the main looper, the handler re-enables the button and, on success, clears the
 * amount. orderId carries a pending order between calls: onResume queries its status only when it
 * is non-empty, and postMsg1 sends it.
 */
package com.dradarix.muma.ui.main.me.charge

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alipay.sdk.app.PayTask
import com.hjq.toast.ToastUtils
import com.dradarix.muma.R
import com.dradarix.muma.base.BaseActivity
import com.dradarix.muma.utils.PayResult
import com.dradarix.muma.utils.StatusBarTextUtils

import java.util.HashMap

class ChargeActivity : BaseActivity() {
    /**
     * This default instance is replaced in initToolBar. Pay results go to whichever instance is
     * current when the worker thread posts.
     */
    var mHandler: Handler = Handler()
    /**
     * Starts true, matching a checked toggle. Confirm refuses while it is false.
     */
    var isAcc = true
    /**
     * Empty means no pending order, so onResume skips the status query.
     */
    var orderId = "";

    override fun getViewLayoutId(): Int {
        return R.layout.activity_charge
    }

    override fun initViews() {
        StatusBarTextUtils.setImmersiveStatusBar(this, true)
        initToolBar()
    }

    private fun initToolBar() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.mTvTitle).text = "充值"
        findViewById<TextView>(R.id.tvRightBtn).text = "充值记录"
        findViewById<TextView>(R.id.tvRightBtn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRightBtn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@ChargeActivity,Charge_Record_Activity::class.java))
            }
        })
        // Each tap flips isAcc and swaps the icon, so the icon and the flag stay in step.
        findViewById<ImageView>(R.id.charge_acc).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (isAcc) {
                    isAcc = false
                    findViewById<ImageView>(R.id.charge_acc).setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ChargeActivity,
                            R.drawable.ic_dk_noselect
                        )
                    )
                } else {
                    isAcc = true
                    findViewById<ImageView>(R.id.charge_acc).setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ChargeActivity,
                            R.drawable.ic_dkselect
                        )
                    )
                }
            }
        })

        findViewById<TextView>(R.id.tvConfirmBindBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isAcc) {
                    ToastUtils.show("请同意规则")
                } else if (findViewById<EditText>(R.id.tvChargeMoney).text.toString().equals(".") || findViewById<EditText>(R.id.tvChargeMoney).text.toString().equals("0") || TextUtils.isEmpty(
                        findViewById<EditText>(R.id.tvChargeMoney).text
                    ) || findViewById<EditText>(R.id.tvChargeMoney).text.toString().toDouble()==0.00
                ) {
                    ToastUtils.show("充值金额必须大于或等于1.0")
                } else {
                    // For example, "0.5" passes the zero check above but is below 1.00, so it gets
                    // the same toast; "1" goes on to submit.
                    if (findViewById<EditText>(R.id.tvChargeMoney).text.toString().toDouble() >= 1.00){
                        // The button is disabled to stop double submits and enabled again by the
                        // pay result.
                        findViewById<TextView>(R.id.tvConfirmBindBtn).isEnabled = false
                        recharges()
                    }else{
                        ToastUtils.show("充值金额必须大于或等于1.0")
                    }

                }
            }

        })

        // A no-arg Handler binds to the looper of the thread running initToolBar. handleMessage
        // touches views, so that thread must be the UI thread.
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == SDK_PAY_FLAG) {
                    // msg.obj is the Map that payV2 returned; PayResult wraps it so resultStatus
                    // can be read.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    payResult.result

                    // "9000" is paid; any other status (cancelled, failed) says so and lets the user
                    // try again.
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        ToastUtils.show("充值成功");
                        findViewById<TextView>(R.id.tvConfirmBindBtn).isEnabled = true
                        findViewById<EditText>(R.id.tvChargeMoney).setText("")
                    } else {
                        ToastUtils.show("充值未完成")
                        findViewById<TextView>(R.id.tvConfirmBindBtn).isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * The message code that links payWithAlipay's posts to the handler; messages with any other
     * code are ignored.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * Coming back from the payment app triggers onResume, so a pending order's status is checked
     * each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(orderId)) {
            getPayStatus()
        }
    }

    /**
     * 支付宝支付业务
     */
    private fun payWithAlipay(sign: String) {
        val orderInfo: String = sign
        // payV2 blocks until payment ends, so it must run off the main thread. The true argument
        // asks the SDK to show its loading indicator.
        val payRunnable = Runnable {
            val alipay = PayTask(this@ChargeActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 充值接口的参数
     */
    private fun postMsg(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        // The amount is sent trimmed, as typed, without reformatting; payType is fixed.
        map["rechargeMoney"] = findViewById<EditText>(R.id.tvChargeMoney).text.toString()!!.trim()
        map["payType"] = "6"
        return map
    }

    private fun postMsg1(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        // Builds the status query parameters from the current orderId, which is empty if no order
        // is pending.
        map["orderNo"] = orderId
        return map
    }

    private fun recharges() {
    }

    private fun getPayStatus() {
    }
}
