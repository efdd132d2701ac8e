/*
 * Shows a swipeable pager of policy activity pages, one page per policy, with dot indicators and a
 * back arrow. Which list the pages come from depends on the user's role: business users get
 * `salesmanPolicyList`, loaded through `SalesmanViewModel`, and everyone else gets
 * `agentPolicyList`, loaded through `AgentPolicyViewModel`. `initView` styles the system bars,
 * sizes the layout, creates `model` and only then calls `role()` to start a load. `setupPager` and
 * `updateIndicator` build the pages and dots from those lists and from `selected`.
 */
package com.dalbero.zhy.ui.policy

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.common.UserSession
import app.common.log.Logger
import app.common.utils.hide
import app.common.utils.onClick
import app.policy.ActivityViewModelLazy
import app.policy.AllocationPolicyNavClick
import app.policy.BarColorConfigurer
import app.policy.PolicyActivitiesBackClick
import app.policy.PolicyListHandler
import app.policy.PolicyPageChangeListener
import app.policy.SalesmanPolicyListHandler
import app.policy.TransparentBarConfigurer
import app.salesman.SalesmanViewModel
import app.util.NavigationBarUtils
import app.util.isBusinessRole
import androidx.fragment.app.FragmentPagerAdapter
import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.dalbero.zhy.bean.QueryAgentPolicyListBean
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean
import com.dalbero.zhy.ui.salesman.PolicyDetailsFragment
import com.talnevel.utilslib.widget.common.UenViewPager
import com.xs.template.base.UenBaseActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar
import org.jetbrains.anko.dip
import app.policy.AgentPolicyViewModel

class PolicyActivitiesActivity : UenLoadingActivity() {


    /**
     * Created on first access through `ActivityViewModelLazy`; only the non-business branch of
     * `role()` touches it.
     */
    val viewModel: AgentPolicyViewModel by lazy(ActivityViewModelLazy(this))

    /**
     * Pages for non-business roles; the adapter indexes this list directly, so it must hold at
     * least `getCount()` items when the pager is set up.
     */
    var agentPolicyList: List<QueryAgentPolicyListBean> = arrayListOf()

    override fun getLayoutId() = R.layout.uen_activity_policy_activities

    override fun initView() {
        statusBar(TransparentBarConfigurer.INSTANCE)
        navigationBar(BarColorConfigurer.INSTANCE)
        updateBottomMargin()
        // Must be assigned before `role()` runs, because the business branch reads this `lateinit`
        // property and would throw if it were still unset.
        model = ViewModelProvider.AndroidViewModelFactory(application).create(SalesmanViewModel::class.java)
        hideTitleBar()
        initListener()
        role()
    }

    fun initListener() {
        findViewById<ImageView>(R.id.ivArrowLeft).onClick(PolicyActivitiesBackClick(this))
        findViewById<RelativeLayout>(R.id.rlArrowDown).onClick(AllocationPolicyNavClick(this))
        findViewById<UenViewPager>(R.id.vpPolicyActivities).addOnPageChangeListener(
            PolicyPageChangeListener(
                this
            )
        )
    }

    lateinit var model: SalesmanViewModel

    /**
     * Pages for business roles, read by the adapter in the same way as `agentPolicyList`.
     */
    var salesmanPolicyList: ArrayList<SalesmanDetailsPolicyInfoBean> = arrayListOf()

    /**
     * Lifts `rlPolicy` above the navigation bar when the device has one, and resets the margin to
     * 0 otherwise; the cast assumes the parent layout is a `FrameLayout`.
     */
    fun updateBottomMargin() {
        if (NavigationBarUtils.hasNavigationBar(this)) {
            findViewById<RelativeLayout>(R.id.rlPolicy).run {
                (layoutParams as FrameLayout.LayoutParams).bottomMargin =
                    UltimateBarX.getNavigationBarHeight()
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlPolicy).run {
                (layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            }
        }
    }

    /**
     * Business roles hide the `rlArrowDown` control and request policy info with both the agent
     * and business ids; other roles request the agent list, sending an empty agent id when the
     * session has none.
     */
    fun role() {
        Logger.log(UenBaseActivity.TAG, "userType = ${isBusinessRole()}")
        if (isBusinessRole()) {
            findViewById<RelativeLayout>(R.id.rlArrowDown).hide()
            //拉取政策活动的数据
            model.loadPolicyInfo(
                CommonAgentIdRequest(
                    agentId = UserSession.info?.agentId,
                    businessId = UserSession.info?.businessId
                ), true, SalesmanPolicyListHandler(
                    this
                )
            )
        } else {
            viewModel.loadAgentPolicyList(UserSession.info?.agentId ?: "", PolicyListHandler(this))
        }
    }


    /**
     * Index of the current page, used both to colour the dots and as the pager's starting item.
     */
    var selected = 0

    /**
     * Rebuilds the dots from scratch, so repeated calls never stack old dots; a `len` of 0 or 1
     * leaves the row empty. Example: `len` 3 with `selected` 1 gives grey, yellow, grey, with 3dp
     * on each side of every dot.
     */
    fun updateIndicator(len: Int) {
        findViewById<LinearLayout>(R.id.llIndicator)?.removeAllViews()
        if (len <= 1) {
            return
        }
        for (i in 0 until len) {
            val mSubImageView = ImageView(this@PolicyActivitiesActivity)
            val mParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (i == selected) {
                mSubImageView.setImageResource(R.drawable.uen_round_yellow)
            } else {
                mSubImageView.setImageResource(R.drawable.uen_round_grey)
            }
            mParams.leftMargin = dip(3)
            mParams.rightMargin = dip(3)
            mSubImageView.layoutParams = mParams
            findViewById<LinearLayout>(R.id.llIndicator).addView(mSubImageView)
        }
    }

    /**
     * Setting `offscreenPageLimit` to `count` keeps every page alive once built, and each call
     * installs a fresh adapter before jumping to `selected` without animation.
     */
    fun setupPager(count: Int) {
        findViewById<UenViewPager>(R.id.vpPolicyActivities).run {
            offscreenPageLimit = count
            adapter = PolicyPagerAdapter(supportFragmentManager)
            setCurrentItem(selected, false)
        }
    }

    inner class PolicyPagerAdapter constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * Both `getCount` and `getItem` branch on the same role check, so they always read the
         * same list.
         */
        override fun getCount(): Int =
            if (isBusinessRole()) salesmanPolicyList.size else agentPolicyList.size

        override fun getItem(position: Int): Fragment =
            if (isBusinessRole()) PolicyDetailsFragment.create(
                salesmanPolicyList[position]
            ) else PolicyActivityFragment.newInstance(
                agentPolicyList[position]
            )

    }

}
