/*
 * Runs the app's main screen: four tab pages in a pager, plus a bottom bar with four tab entries.
 * Every tab change goes through switchIndex. It recolours the tab text and icons, picks the status
 * bar style, recomputes the bottom margin for the navigation bar and jumps the pager without
 * animation. onCreate sends the user back to the splash screen when the session state is -111;
 * otherwise it registers the bus observer. initView then applies the role, creates the view model,
 * sets up the bars, tabs and pager, opens the page from the "page" extra and loads user info. The
 * back key exits only on a second press within two seconds.
 */
@file:Suppress("DEPRECATION")

package com.dalbero.zhy.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import androidx.fragment.app.FragmentPagerAdapter

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.bean.UserInfoRequest
import com.dalbero.zhy.ui.SplashActivity
import com.dalbero.zhy.ui.main.fragment.HomeFragment
import com.dalbero.zhy.ui.main.fragment.MineFragment
import com.dalbero.zhy.ui.main.fragment.PerformanceFragment
import com.dalbero.zhy.ui.main.fragment.TeamFragment
import com.talnevel.utilslib.widget.common.UenViewPager
import com.xs.template.base.BaseFragment
import com.xs.template.bean.CommonBusEvent
import com.zackratos.ultimatebarx.ultimatebarx.getNavigationBar
import com.zackratos.ultimatebarx.ultimatebarx.getStatusBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

import app.main.BaseApplication
import app.common.utils.setClickListener as click
import app.common.utils.KeyboardUtils.getColorCompat
import app.common.utils.hide
import app.common.utils.showToast
import app.common.log.Logger
import app.common.Session
import app.common.UserSession
import app.home.callback.AgentAccountViewModel
import app.main.BusEventObserver
import app.main.LoginExpandInfoHandler
import app.util.NavigationBarUtils.hasNavigationBar
import app.util.isBusinessRole
import app.util.getPhone

import java.util.ArrayList

class MainCoreActivity : UenLoadingActivity() {

    /**
     * Set by switchIndex to whatever index it receives, including values outside 0..3 that change
     * no tab.
     */
    private var currentIndex = 0    //当前下标
    /**
     * Written only by the tab click handlers, so it can differ from currentIndex after switchIndex
     * is called from initView or from outside.
     */
    private var pageIndex: Int = 0

    /** forced_offline events seen; only the first one logs out. */
    private var offlineCount = 0

    companion object {
        /**
         * Static bridges that let other classes reach the private loadUserInfo and offlineCount of
         * a given activity instance.
         */
        @JvmStatic fun callLoadUserInfo(activity: MainCoreActivity, loading: Boolean) = activity.loadUserInfo(loading)

        @JvmStatic fun getOfflineCount(activity: MainCoreActivity) = activity.offlineCount

        @JvmStatic fun setOfflineCount(activity: MainCoreActivity, count: Int) {
            activity.offlineCount = count
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast, because the current time minus
     * 0 is far above 2000.
     */
    private var lastBackPressTime = 0L   //最后一次点击"back"的时间

    /**
     * Assigned in initView; calling loadUserInfo (directly or through callLoadUserInfo) before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AgentAccountViewModel

    /**
     * Position in this list is the pager position and the tab index used by switchIndex: 0 home, 1
     * performance, 2 team, 3 mine.
     */
    private val fragments: ArrayList<BaseFragment> =
        arrayListOf(HomeFragment(), PerformanceFragment(), TeamFragment(), MineFragment())

    private val exitIntervalMillis = 2000L  //两次"back"的间隔

    override fun initView() {
        //角色处理
        role()

        // Created straight from the factory rather than through a provider bound to this activity,
        // so the instance is not kept in the activity's ViewModelStore and is not retained across
        // recreation.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(AgentAccountViewModel::class.java)

        //状态栏
        hideTitleBar()
        // Both bars become transparent, which is why adjustNavigationBarMargin has to push the
        // content above the navigation bar.
        statusBar { transparent() }
        getNavigationBar { transparent() }

        // Applies the home page style before any page is selected; switchIndex applies it again
        // for the real index.
        setStatusBarStyle(0)
        initTabClicks()
        initViewPager()
        enableSwipeGesture(false)
        // getIntExtra never returns null, so this always runs: with no extra it selects page 0 a
        // second time, after initViewPager already did so.
        intent?.getIntExtra("page", 0)?.let {
            switchIndex(it)
        }
        loadUserInfo(true)
    }

    /**
     * 初始化ViewPager相关
     */
    private fun initViewPager() {
        //初始化ViewPager
        val viewPager = findViewById<UenViewPager>(R.id.viewPager)
        viewPager.offscreenPageLimit = fragments.size
        viewPager.setCanScroll(false)
        viewPager.adapter = MainPagerAdapter(supportFragmentManager)
        // Must follow the adapter assignment, since switchIndex moves the pager to an item.
        switchIndex(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen(true)
        super.onCreate(savedInstanceState)
        // When the session state is -111, the splash screen is opened and this instance finishes;
        // the return also skips initObserve, so no bus observer is registered for it.
        Session.Companion.getInstance()?.let {
            if (it.state == -111) {
                //再次启动splash页
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
                return
            }
        }
        initObserve()
    }

    override fun getLayoutId(): Int = R.layout.activity_main_core

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms with last=0 differs by more than 2000, so it toasts and
            // stores 10000. A press at 11500 (diff 1500) exits. A press at 12500 instead (diff
            // 2500) would toast again.
            if (System.currentTimeMillis() - lastBackPressTime > exitIntervalMillis) {
                showToast("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                // finishAffinity exists only from API 16, hence the version check before closing
                // every activity of this task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    //有时候应用程序里有若干个activity，当我们在某activity中想直接退出程序时,只执行finish()是不够的。
                    finishAffinity()
                }
                BaseApplication.Companion.exitApp()
            }
            // The back key is always consumed here, so super never handles it and the activity is
            // never finished by the default back behaviour.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 底部栏布局刷新
     */
    private fun adjustNavigationBarMargin() {
        // With a navigation bar, rl_main_core gets a bottom margin equal to its height; without
        // one, the margin is reset to 0. The cast requires rl_main_core's parent to be a
        // FrameLayout, otherwise it throws ClassCastException.
        if (hasNavigationBar(this)) {
            Logger.e(" ImmersionBar.getNavigationBarHeight(this)= " + ImmersionBar.getNavigationBarHeight(this)
            )
            Logger.e(" this.navigationBarHeight=  " + navigationBarHeight)

            val mainCoreRelative: RelativeLayout = findViewById(R.id.rl_main_core)
            val cl = mainCoreRelative.layoutParams as FrameLayout.LayoutParams
            cl.bottomMargin = ImmersionBar.getNavigationBarHeight(this)
        } else {
            val mainCoreRelative: RelativeLayout = findViewById(R.id.rl_main_core)
            val cl = mainCoreRelative.layoutParams as FrameLayout.LayoutParams
            cl.bottomMargin = 0
        }
    }

    /**
     * Index 0 sets light=false and indexes 1 to 3 set light=true. Any other index leaves the
     * status bar as it was, but the margin is still recomputed.
     */
    private fun setStatusBarStyle(index: Int) {
        when(index) {
            0 -> {
                getStatusBar { light = false }
            }
            1 -> {
                getStatusBar { light = true }
            }
            2 -> {
                getStatusBar { light = true }
            }
            3 -> {
                getStatusBar { light = true }
            }
        }
        adjustNavigationBarMargin()
    }

    private fun initTabClicks() {
        findViewById<LinearLayout>(R.id.ll_home_main).click {
            pageIndex = 0
            switchIndex(pageIndex)
        }
        findViewById<LinearLayout>(R.id.ll_performanceCheck_main).click {
            pageIndex = 1
            switchIndex(pageIndex)
        }
        // ll_mall_main selects index 2, which is TeamFragment in the fragments list.
        findViewById<LinearLayout>(R.id.ll_mall_main).click {
            pageIndex = 2
            switchIndex(pageIndex)
        }
        findViewById<LinearLayout>(R.id.ll_mine_main).click {
            pageIndex = 3
            switchIndex(pageIndex)
        }
    }

    private fun setHomeTabSelected(isSelected: Boolean) {
        findViewById<TextView>(R.id.tv_home_main).setTabTextColor(isSelected)
        if (isSelected) findViewById<ImageView>(R.id.iv2_home_main).setImageResource(R.drawable.tab_home_selected)
        else findViewById<ImageView>(R.id.iv2_home_main).setImageResource(R.drawable.tab_home_normal)
    }

    /**
     * Drives the index-2 tab, which shows the team drawables despite its view ids.
     */
    private fun setMallTabSelected(isSelected: Boolean) {
        findViewById<TextView>(R.id.tv_home_mall).setTabTextColor(isSelected)
        if (isSelected) findViewById<ImageView>(R.id.iv_home_mall).setImageResource(R.drawable.tab_team_selected)
        else findViewById<ImageView>(R.id.iv_home_mall).setImageResource(R.drawable.tab_team_normal)
    }

    private fun setMineTabSelected(isSelected: Boolean) {
        findViewById<TextView>(R.id.tv_mine_main).setTabTextColor(isSelected)
        if (isSelected) findViewById<ImageView>(R.id.iv_mine_main).setImageResource(R.drawable.tab_mine_selected)
        else findViewById<ImageView>(R.id.iv_mine_main).setImageResource(R.drawable.tab_mine_normal)
    }

    private fun setPerformanceTabSelected(isSelected: Boolean) {
        findViewById<TextView>(R.id.tv_performanceCheck_main).setTabTextColor(isSelected)
        if (isSelected) findViewById<ImageView>(R.id.iv_performanceCheck_main).setImageResource(R.drawable.tab_performance_selected)
        else findViewById<ImageView>(R.id.iv_performanceCheck_main).setImageResource(R.drawable.tab_performance_normal)
    }

    /**
     * Selected tabs use color_main_color and unselected ones use c999999.
     */
    private fun TextView.setTabTextColor(isSelected: Boolean) {
        setTextColor(getColorCompat(this@MainCoreActivity, if (isSelected) R.color.color_main_color else R.color.c999999))
    }

    /**
     * Each case selects exactly one tab and clears the other three. An index outside 0..3 leaves
     * the tab visuals unchanged, but still updates currentIndex, the status bar and the pager.
     * smoothScroll=false makes the page switch instantly.
     */
    fun switchIndex(index: Int) {
        when (index) {
            0 -> {
                setHomeTabSelected(true)
                setPerformanceTabSelected(false)
                setMallTabSelected(false)
                setMineTabSelected(false)
            }
            1 -> {
               setHomeTabSelected(false)
               setPerformanceTabSelected(true)
               setMallTabSelected(false)
               setMineTabSelected(false)
            }
            2 -> {
                setHomeTabSelected(false)
                setPerformanceTabSelected(false)
                setMallTabSelected(true)
                setMineTabSelected(false)
            }
            3 -> {
                setHomeTabSelected(false)
                setPerformanceTabSelected(false)
                setMallTabSelected(false)
                setMineTabSelected(true)
            }
        }
        currentIndex = index
        setStatusBarStyle(index)
        findViewById<UenViewPager>(R.id.viewPager).setCurrentItem(index, false)
    }

    /**
     * Returns the instances already built in fragments rather than creating new ones.
     * offscreenPageLimit equal to the list size keeps all of them attached once created.
     */
    inner class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
        override fun getCount(): Int {
        return fragments.size
    }
    }

    private fun loadUserInfo(loading: Boolean) {
        val info = UserSession.INSTANCE.getInfo()
        // userType is null when the session holds no user info; the phone comes from getPhone.
        val requestMap = UserInfoRequest(getPhone(), info?.userType)
        // LoginExpandInfoHandler keeps the answer in the session and saves the role.
        viewModel.loadUserInfo(requestMap, loading, LoginExpandInfoHandler.INSTANCE)
    }

    private fun initObserve() {
        // refresh_user_info reloads user info without the loading indicator; forced_offline (a 401)
        // logs out. The observer is tied to this activity's lifecycle.
        LiveEventBus.get(CommonBusEvent::class.java).observe(this, BusEventObserver<Any>(this))
    }

    /**
     * Runs first in initView. For a business role it hides the performance and team entries, so
     * only the home and mine tabs can be clicked.
     */
    fun role() {
        if (isBusinessRole()) {
            fragments.remove(PerformanceFragment())
            fragments.remove(TeamFragment())
            findViewById<LinearLayout>(R.id.ll_performanceCheck_main).hide()
            findViewById<LinearLayout>(R.id.ll_mall_main).hide()
        }
    }
}
