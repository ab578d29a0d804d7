package com.dradarix.muma.ui.main

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.dradarix.muma.R
import com.dradarix.muma.base.BaseActivity
import io.reactivex.disposables.Disposable

/**
 * Launch screen that forwards to MainActivity once permissions are granted.
 */
class SplashActivity : BaseActivity(), View.OnClickListener {
    val WEL = "Wel4"
    var TAG = "开屏广告"
    private var disposable: Disposable? = null

    override fun getViewLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initViews() {
    }

    private fun goAhead() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun allPermAllow() {
        // Permission approval is the only path here that leaves the splash screen.
        jump()
    }

    public var canJumpImmediately = false
    override fun onPause() {
        super.onPause()
        Log.d("lance", "onPause:$canJumpImmediately")
        // Leaving the screen clears the flag, so a jump cannot happen while the activity is in the
        // background.
        canJumpImmediately = false
    }

    override fun onDestroy() {
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
        super.onDestroy()
    }

    /**
     * Two-step gate: the first call only arms the flag, and a second call while it is still set
     * opens MainActivity.
     */
    private fun jumpWhenCanClick() {
        Log.d("lance", "canJumpImmediately:$canJumpImmediately")
        if (canJumpImmediately) {
            this.finish()
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            canJumpImmediately=true
        }

    }


    override fun onClick(v: View?) {

    }

    private fun jump() {
        // MainActivity is started before finishing, so the task never has an empty back stack.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home presses are consumed, so the user cannot leave the splash screen with
        // those keys.
        return keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME
                || super.onKeyDown(keyCode, event)
    }
}
