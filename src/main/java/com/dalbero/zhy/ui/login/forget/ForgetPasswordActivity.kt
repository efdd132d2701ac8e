/*
 * Runs the forgot-password screen. initView makes the bars transparent, sets the bottom margin,
 * marks the window secure, builds a ForgetPasswordViewModel, masks both password fields and
 * formats the phone field before wiring listeners. All four inputs share one ForgetInputWatcher,
 * the resend countdown is observed from the view model, and five clickable views are bound to
 * handler objects that receive this activity. The static getViewModel exposes the lateinit view
 * model to code outside the class, and onDestroy cancels the countdown.
 */
package com.dalbero.zhy.ui.login.forget

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.common.log.TextWatcherBinder
import app.common.utils.bindClick
import app.login.forget.ConfirmPwdVisibilityClick
import app.login.forget.ForgetBackClick
import app.login.forget.ForgetInputWatcher
import app.login.forget.ForgetPasswordViewModel
import app.login.forget.PwdVisibilityClick
import app.login.forget.ResendCountObserver
import app.login.forget.ResetPasswordClick
import app.login.forget.SendCodeClick
import app.login.forget.TransparentBarConfig
import app.login.forget.TransparentBarConfig2
import app.util.NavigationBarUtils
import app.util.setPasswordInputType
import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.widget.ClearEditText
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class ForgetPasswordActivity : UenLoadingActivity() {
    private lateinit var viewModel: ForgetPasswordViewModel
    /**
     * Shared by the phone, code, password and confirmation fields; it is created during
     * construction with this, before the views exist.
     */
    private val textWatcher = ForgetInputWatcher(this)

    companion object {
        @JvmStatic
        fun getViewModel(activity: ForgetPasswordActivity): ForgetPasswordViewModel {
            // Throws UninitializedPropertyAccessException if reached before initView assigns
            // viewModel.
            return activity.viewModel
        }
    }

    override fun getLayoutId() = R.layout.activity_forget_password

    private fun initListener() {
        findViewById<ClearEditText>(R.id.etPhone).addTextChangedListener(textWatcher)
        findViewById<ClearEditText>(R.id.et_verification_code).addTextChangedListener(textWatcher)
        findViewById<ClearEditText>(R.id.et_pwd).addTextChangedListener(textWatcher)
        findViewById<ClearEditText>(R.id.et_pwd_confirm).addTextChangedListener(textWatcher)

        // Registered with observeForever, so it is not tied to this activity's lifecycle.
        viewModel.countDown.observeForever(ResendCountObserver(this))

        findViewById<ImageView>(R.id.ivTitleReturn).bindClick(ForgetBackClick(this))
        findViewById<TextView>(R.id.tvRecviedCode).bindClick(SendCodeClick(this))
        findViewById<TextView>(R.id.tv_complete).bindClick(ResetPasswordClick(this))
        findViewById<ImageView>(R.id.iv_pwd_eyes).bindClick(PwdVisibilityClick(this))
        findViewById<ImageView>(R.id.iv_pwd_confirm_eyes).bindClick(ConfirmPwdVisibilityClick(this))
    }

    override fun initView() {
        //沉浸式状态栏
        statusBar(TransparentBarConfig.INSTANCE)

        //沉浸式底部导航栏
        navigationBar(TransparentBarConfig2.INSTANCE)

        adjustNavigationBarMargin()

        // Keeps the code and new-password fields out of screenshots, recordings and the
        // recent-apps preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        hideTitleBar()
        // The factory's create() builds a fresh instance rather than one kept in the activity's
        // ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(ForgetPasswordViewModel::class.java)

        val etPwd = findViewById<ClearEditText>(R.id.et_pwd)
        setPasswordInputType(etPwd)

        val etPwdConfirm = findViewById<ClearEditText>(R.id.et_pwd_confirm)
        setPasswordInputType(etPwdConfirm)

        val etPhone = findViewById<ClearEditText>(R.id.etPhone)
        TextWatcherBinder.INSTANCE.bindPhoneWatcher(etPhone)

        // Runs last because it reads the viewModel assigned above.
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before the base class's onCreate runs.
        setFullScreen(true)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown after base teardown, since its observer was registered forever.
        viewModel.cancelCountDown()
    }

    private fun adjustNavigationBarMargin() {
        // rlForget's parent must be a FrameLayout for this cast. The bottom margin equals the
        // navigation bar height when a bar exists, for example 126 px, and is 0 otherwise.
        if (NavigationBarUtils.hasNavigationBar(this)) {
            (findViewById<RelativeLayout>(R.id.rlForget).layoutParams as FrameLayout.LayoutParams)
                .bottomMargin = UltimateBarX.getNavigationBarHeight()
        } else {
            (findViewById<RelativeLayout>(R.id.rlForget).layoutParams as FrameLayout.LayoutParams)
                .bottomMargin = 0
        }

    }
}
