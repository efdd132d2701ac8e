/*
 * Runs the login screen: initView makes the status and navigation bars transparent, adjusts the
 * bottom margin, marks the window secure, builds a LoginViewModel and then wires every input and
 * button to handler objects that receive this activity. Text changes from the phone, password and
 * code fields go to one shared watcher. The countdown, quick-login mode and password visibility
 * come back from the view model as LiveData observers. The companion accessors let code outside
 * the class read the view model, open the environment dialog and set the dialogShowing flag.
 * onDestroy resets the view model's countdown.
 */
package com.dalbero.zhy.ui.login

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.common.log.Logger
import app.common.log.TextWatcherBinder
import app.common.utils.bindClick
import app.common.utils.takeTextWithoutSpace
import app.common.EnvConfig
import app.filter.dialog.CenterDialog
import app.login.ui.CountdownObserver
import app.login.ui.EnvSwitchDialogBinder
import app.login.ui.ForgetPasswordClick
import app.login.ui.LightTransparentBarA
import app.login.ui.LightTransparentBarB
import app.login.ui.LoginClick
import app.login.ui.LoginInputWatcher
import app.login.ui.LoginModeObserver
import app.login.ui.EnvironmentChangeListener
import app.login.ui.LoginViewModel
import app.login.ui.PasswordEyeClick
import app.login.ui.PasswordVisibilityObserver
import app.login.ui.QuickLoginToggleClick
import app.login.ui.SendCodeClick
import app.util.NavigationBarUtils
import app.util.setPasswordInputType
import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.widget.ClearEditText
import com.xs.template.base.UenBaseActivity
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class LoginActivity : UenLoadingActivity() {

    private lateinit var viewModel: LoginViewModel
    /**
     * One watcher instance serves all three inputs; it is built with this while the activity is
     * being constructed, before any view exists.
     */
    private val textWatcher = LoginInputWatcher(this)
    /**
     * Blocks showEnvDialog from stacking dialogs; it is set true only in showEnvDialog and cleared
     * only through setDialogShowing.
     */
    private var dialogShowing: Boolean = false

    companion object {
        /**
         * Static entry to the private showEnvDialog, so callers are subject to the same
         * dialogShowing guard.
         */
        @JvmStatic
        fun showTip(activity: LoginActivity, position: Int) {
            activity.showEnvDialog(position)
        }

        @JvmStatic
        fun getViewModel(activity: LoginActivity): LoginViewModel {
            return activity.viewModel
        }

        @JvmStatic
        fun setDialogShowing(activity: LoginActivity, showing: Boolean) {
            activity.dialogShowing = showing
        }
    }

    override fun getLayoutId() = R.layout.activity_login

    private fun initListener() {
        findViewById<ClearEditText>(R.id.et_phone_login).addTextChangedListener(textWatcher)
        findViewById<ClearEditText>(R.id.et_pwd_login).addTextChangedListener(textWatcher)
        findViewById<ClearEditText>(R.id.et_code_login).addTextChangedListener(textWatcher)

        // Unlike the next two observers, this one uses observeForever, so it is not bound to this
        // activity's lifecycle and stays registered after destruction.
        viewModel.countDown.observeForever(CountdownObserver(this))
        viewModel.quickLoginMode.observe(this, LoginModeObserver(this))
        viewModel.passwordVisible.observe(this, PasswordVisibilityObserver(this))

        findViewById<ImageView>(R.id.iv_eyes).bindClick(PasswordEyeClick(this))
        findViewById<TextView>(R.id.tv_phone_quick_login).bindClick(QuickLoginToggleClick(this))
        findViewById<TextView>(R.id.tvForgetPassword).bindClick(ForgetPasswordClick(this))
        findViewById<TextView>(R.id.tv_get_code).bindClick(SendCodeClick(this))
        findViewById<TextView>(R.id.tv_login).bindClick(LoginClick(this))
    }

    override fun initView() {
        //沉浸式状态栏
        statusBar(LightTransparentBarA.INSTANCE)
        //沉浸式底部导航栏
        navigationBar(LightTransparentBarB.INSTANCE)
        //根据导航栏设置底部间距
        adjustNavigationBarMargin()
        // FLAG_SECURE stops screenshots and screen recording of the login inputs and hides the
        // content in the recent-apps preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        hideTitleBar()
        // Calling create() on the factory directly builds a new instance each time instead of
        // fetching one from the activity's ViewModelStore, so the view model does not outlive this
        // activity instance.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(LoginViewModel::class.java)

        val etPhone = findViewById<ClearEditText>(R.id.et_phone_login)
        TextWatcherBinder.INSTANCE.bindPhoneWatcher(etPhone)

        val etPwd = findViewById<ClearEditText>(R.id.et_pwd_login)
        setPasswordInputType(etPwd)
        // Must come after viewModel is assigned, because initListener reads the lateinit field to
        // attach its observers.
        initListener()

        if ("dev" == "production" || "pre" == "production") {
            when (EnvConfig.INSTANCE.getEnvType()) {
                0 -> {
                    findViewById<RadioButton>(R.id.devRp).isChecked = true
                    findViewById<ClearEditText>(R.id.et_phone_login).setText("13000000000")
                    viewModel.phone.value = findViewById<ClearEditText>(R.id.et_phone_login).takeTextWithoutSpace()
                }

                1 -> findViewById<RadioButton>(R.id.preRp).isChecked = true
                2 -> findViewById<RadioButton>(R.id.productionRp).isChecked = true
            }
            findViewById<RadioGroup>(R.id.enviromentRg).setOnCheckedChangeListener(EnvironmentChangeListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the full-screen flag is already in place when the base
        // class's creation runs.
        setFullScreen(true)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the countdown after the base teardown, since its observer from initListener was
        // registered forever rather than per lifecycle.
        viewModel.resetCountDown()
    }

    private fun showEnvDialog(position: Int) {
        // A repeat call while the flag is still true returns without building another dialog.
        if (dialogShowing) return
        CenterDialog(
            this,
            R.style.Loading_Dialog,
            R.layout.layout_common_hint,
            false
        )
            .withCallback(EnvSwitchDialogBinder(this, position))
            .show()
        // Set after show(), so the flag becomes true once the dialog is already on screen.
        dialogShowing = true
    }

    private fun adjustNavigationBarMargin() {
        // Logs both navigation-bar checks and the bar height, so the values behind the margin
        // chosen below can be compared.
        Logger.log(UenBaseActivity.TAG, "导航栏是否存在 deviceHasNavigationBar：" + NavigationBarUtils.hasDeviceNavigationBar())
        Logger.log(UenBaseActivity.TAG, "导航栏是否存在 hasNavigationBar：" + NavigationBarUtils.hasNavigationBar(this))
        Logger.log(UenBaseActivity.TAG, "导航栏高度：" + UltimateBarX.getNavigationBarHeight())
        // The cast requires rlLogin's parent to be a FrameLayout. For example, with a navigation
        // bar 126 px tall the bottom margin becomes 126 and the content sits above the bar;
        // without a bar the margin is 0.
        if (NavigationBarUtils.hasNavigationBar(this)) {
            (findViewById<RelativeLayout>(R.id.rlLogin).layoutParams as FrameLayout.LayoutParams)
                .bottomMargin = UltimateBarX.getNavigationBarHeight()
        } else {
            (findViewById<RelativeLayout>(R.id.rlLogin).layoutParams as FrameLayout.LayoutParams)
                .bottomMargin = 0
        }
    }
}
