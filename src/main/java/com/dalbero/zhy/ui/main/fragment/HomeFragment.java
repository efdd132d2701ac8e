/*
 * Home screen fragment that fills a banner, a feature grid, a material grid, an account header and
 * four statistic fields. initView trims the feature list by role, creates an
 * AgentAccountViewModel, then configures the banner, builds the adapters, attaches click handlers
 * and loads banner images, in that order. Each onResume blanks the statistics and requests them
 * through loadHomeStatistics with a HomeStatisticsBinder, then sets isResume and calls
 * refreshData. isResume and isVisibleToUser, the latter set by setUserVisibleHint, gate
 * refreshData's non-business branch, so that header updates only while the fragment is resumed and
 * visible.
 */
package com.dalbero.zhy.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.HomeMaterialBean;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.ui.adapter.HomeFeatureAdapter;
import com.dalbero.zhy.ui.adapter.MaterialAdapter;
import com.xs.template.base.BaseFragment;
import com.youth.banner.Banner;

import app.common.log.Logger;
import app.common.utils.StringUtilsKt;
import app.common.utils.ViewUtilsKt;
import app.common.AuthKt;
import app.common.UserSession;
import app.common.WorkMenu;
import app.home.callback.AgentAccountViewModel;
import app.home.callback.FeatureItemClickListener;
import app.home.callback.HomeBannerClickListener;
import app.home.callback.HomeStatisticsBinder;
import app.home.callback.MaterialItemClickListener;
import app.home.callback.MessageIconClick;
import app.home.callback.PromotionalMaterialClick;
import app.home.callback.RoundOutlineProvider;
import app.home.callback.SwitchAccountClick;
import app.util.ResourceImageLoader;
import app.util.SessionKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>首页</p>
 */
public final class HomeFragment extends BaseFragment  {

    /**
     * Set true by onResume; nothing in this class sets it back, so once it is true every later
     * true visibility hint triggers refreshData.
     */
    public boolean isResume;
    /**
     * Last value passed to setUserVisibleHint; it starts false, so until a true hint arrives
     * refreshData leaves the non-business header untouched.
     */
    public boolean isVisibleToUser;
    /**
     * Seven menus in grid order; role() removes three for the business role, leaving four, which
     * fill exactly one row of the 4-column grid. The adapter is handed this same list, so removals
     * must happen before initAdapter.
     */
    public ArrayList<WorkMenu> features = CollectionsKt.arrayListOf(new WorkMenu[]{WorkMenu.DEVELOPMENT_TEAM, WorkMenu.DEVELOPMENT_MERCHANTS, WorkMenu.TERMINAL_MANAGEMENT, WorkMenu.MANAGEMENT_MERCHANTS, WorkMenu.POLICY_ACTIVITIES, WorkMenu.TRADING_QUERY, WorkMenu.SALESMAN});
    /**
     * Three fixed entries backed by local drawables, each with an empty string as its first
     * argument.
     */
    public ArrayList<HomeMaterialBean> materialList = CollectionsKt.arrayListOf(new HomeMaterialBean[]{new HomeMaterialBean("", R.drawable.material_1), new HomeMaterialBean("", R.drawable.material_2), new HomeMaterialBean("", R.drawable.material_3)});
    public HomeFeatureAdapter featureAdapter;
    public MaterialAdapter materialAdapter;
    public AgentAccountViewModel viewModel;

    /**
     * Starts empty, so getBanner shows the default image unless a list was assigned through
     * access$setMBannerImageList$p beforehand.
     */
    public ArrayList<String> mBannerImageList = new ArrayList<>();

    /**
     * Static setters let code outside the class assign these fields.
     */
    public static final void access$setFeatureAdapter$p(HomeFragment fragment, HomeFeatureAdapter featureAdapter) {
        fragment.featureAdapter = featureAdapter;
    }

    public static final void access$setMBannerImageList$p(HomeFragment fragment, ArrayList<String> mBannerImageList) {
        fragment.mBannerImageList = mBannerImageList;
    }

    /**
     * Chooses the banner's image list, attaches the click handler only for a real list, and starts
     * the banner.
     */
    private void getBanner(){

        // A null or empty list falls back to a one-item list holding home_banner_default; for
        // example, an empty list shows just that image. The click listener is attached only in the
        // other branch, so the default image has no click handler.
        if(mBannerImageList == null  || mBannerImageList!=null && mBannerImageList.isEmpty()){
            List mBannerDefaultList = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.home_banner_default)});
            Banner banner = (Banner) getView().findViewById(R.id.bannerHomeTop);
            if (banner != null) {
                banner.setImages(mBannerDefaultList);
            }
        }else{
            Banner banner = (Banner) getView().findViewById(R.id.bannerHomeTop);
            if (banner != null) {
                banner.setImages(mBannerImageList);
            }
            Banner clickBanner = (Banner) getView().findViewById(R.id.bannerHomeTop);
            if (clickBanner != null) {
                clickBanner.setOnBannerClickListener(new HomeBannerClickListener(this));
            }
        }
        // start runs in both branches after setImages, so the banner begins with whichever list
        // was chosen.
        Banner banner1 = (Banner) getView().findViewById(R.id.bannerHomeTop);
        if (banner1 != null) {
            banner1.start();
        }
    }


    private final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.rvFeature);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFeature");
        // With 4 columns, the full seven menus take two rows (4 + 3), while the business role's
        // four take one.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        this.featureAdapter = new HomeFeatureAdapter(this.features);
        RecyclerView recyclerView2 = (RecyclerView) getView().findViewById(R.id.rvFeature);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvFeature");
        recyclerView2.setAdapter(this.featureAdapter);
        RecyclerView recyclerView3 = (RecyclerView) getView().findViewById(R.id.rvMaterial);
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvMaterial");
        // With 5 columns, the three material entries sit in a single row with two empty cells.
        recyclerView3.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        this.materialAdapter = new MaterialAdapter(this.materialList);
        RecyclerView recyclerView4 = (RecyclerView) getView().findViewById(R.id.rvMaterial);
        Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvMaterial");
        recyclerView4.setAdapter(this.materialAdapter);
        RecyclerView recyclerView5 = (RecyclerView) getView().findViewById(R.id.rvFeature);
        Intrinsics.checkNotNullExpressionValue(recyclerView5, "rvFeature");
        // Nested scrolling is turned off for both grids so they do not take part in nested-scroll
        // dispatch with an enclosing scrolling view.
        recyclerView5.setNestedScrollingEnabled(false);
        RecyclerView recyclerView6 = (RecyclerView) getView().findViewById(R.id.rvMaterial);
        Intrinsics.checkNotNullExpressionValue(recyclerView6, "rvMaterial");
        recyclerView6.setNestedScrollingEnabled(false);
    }


    /*图片轮播*/
    private final void initBanner() {
        Banner banner = (Banner) getView().findViewById(R.id.bannerHomeTop);
        if (banner != null) {
            // Clipping needs both steps: the provider supplies the outline, and
            // setClipToOutline(true) makes the banner's drawing follow it.
            banner.setOutlineProvider(new RoundOutlineProvider());
        }
        Banner banner2 = (Banner) getView().findViewById(R.id.bannerHomeTop);
        if (banner2 != null) {
            banner2.setClipToOutline(true);
        }
        Banner banner3 = (Banner) getView().findViewById(R.id.bannerHomeTop);
        if (banner3 != null) {
            banner3.setIndicatorGravity(6);
        }
        Banner banner4 = (Banner) getView().findViewById(R.id.bannerHomeTop);
        if (banner4 != null) {
            banner4.setBannerStyle(1);
        }

        Banner banner5 = (Banner) getView().findViewById(R.id.bannerHomeTop);
        if (banner5 != null) {
            // initView runs initBanner before getBanner, so this loader is in place when images
            // are set and start is called.
            banner5.setImageLoader(new ResourceImageLoader());
        }
    }


    /**
     * Attaches handlers for the account switcher, the message icon, the material "more" link and
     * both grids; each handler receives this fragment.
     */
    private final void initListener() {
        RelativeLayout relativeLayout = (RelativeLayout) getView().findViewById(R.id.rlQieHuan);
        SwitchAccountClick switchAccountClick = new SwitchAccountClick(this);
        ViewUtilsKt.setOnClick(relativeLayout, switchAccountClick);
        ImageView messageImg = (ImageView) getView().findViewById(R.id.tvMessage);
        MessageIconClick messageIconClick = new MessageIconClick(this);
        ViewUtilsKt.setOnClick(messageImg,messageIconClick);
        // The adapters are null-checked here; initView calls initAdapter first, so on that path
        // both exist.
        BaseQuickAdapter featureAdapter2 = this.featureAdapter;
        if (featureAdapter2 != null) {
            FeatureItemClickListener featureItemClickListener = new FeatureItemClickListener(this);
            featureAdapter2.setOnItemClickListener(featureItemClickListener);
        }
        TextView tvMaterialMore = (TextView) getView().findViewById(R.id.tvMaterialMore);
        PromotionalMaterialClick promotionalMaterialClick = new PromotionalMaterialClick(this);
        ViewUtilsKt.setOnClick(tvMaterialMore,promotionalMaterialClick);
        BaseQuickAdapter materialAdapter2 = this.materialAdapter;
        if (materialAdapter2 != null) {
            MaterialItemClickListener materialItemClickListener = new MaterialItemClickListener(this);
            materialAdapter2.setOnItemClickListener(materialItemClickListener);
        }
    }


    /**
     * Fills the header from UserSession. The business role always takes the first branch, whatever
     * isResume and isVisibleToUser are, showing tvChanPin with the brand name, tvAuth with the
     * user name and tvNo with the agent number. Other roles are refreshed only when resumed and
     * visible, and then the user type, check status and audit status decide which extra views
     * change.
     */
    private final void refreshData() {
        String productType;
        // Shared default for both branches: a missing info or agent number leaves tvNo with the
        // label alone.
        String str = "";
        if (SessionKt.isBusinessRole()) {
            RoundTextView roundTextView = (RoundTextView) getView().findViewById(R.id.tvChanPin);
            Intrinsics.checkNotNullExpressionValue(roundTextView, "tvChanPin");
            ViewUtilsKt.show(roundTextView);
            RoundTextView roundTextView2 = (RoundTextView) getView().findViewById(R.id.tvChanPin);
            Intrinsics.checkNotNullExpressionValue(roundTextView2, "tvChanPin");
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            String brandName;
            // A missing info or brand name sets null text; otherwise the name passes through
            // limitCharacter with 10.
            roundTextView2.setText(info != null && (brandName = info.getBrandName()) != null ? StringUtilsKt.limitCharacter(brandName, 10) : null);
            TextView textView = (TextView) getView().findViewById(R.id.tvAuth);
            if (textView != null) {
                LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
                String userName;
                textView.setText((info2 == null || (userName = info2.getUserName()) == null) ? null : StringUtilsKt.limitCharacter(userName, 12));
            }
            TextView textView2 = (TextView) getView().findViewById(R.id.tvNo);
            if (textView2 != null) {
                StringBuilder builder = new StringBuilder().append("\u7f16\u53f7\uff1a");
                LoginExpandInfoBean info3 = UserSession.INSTANCE.getInfo();
                String agentNo;
                if (info3 != null && (agentNo = info3.getAgentNo()) != null) {
                    str = agentNo;
                }
                textView2.setText(builder.append(str).toString());
            }
        } else if (this.isResume && this.isVisibleToUser) {
            String tag = "BaseFragment";
            String message = "+++++++++";
            Logger.debug(tag, message);
            LoginExpandInfoBean info4 = UserSession.INSTANCE.getInfo();
            // Hidden when the info or product name is missing or the name is blank.
            if (info4 == null || (productType = info4.getProductName()) == null || StringsKt.isBlank(productType)) {
                RoundTextView chanPinView = (RoundTextView) getView().findViewById(R.id.tvChanPin);
                Intrinsics.checkNotNullExpressionValue(chanPinView, "tvChanPin");
                ViewUtilsKt.hide(chanPinView);
            } else {
                // The product name takes the place that the brand name has for the business role,
                // again limited with 10.
                RoundTextView roundTexteView = (RoundTextView) getView().findViewById(R.id.tvChanPin);
                Intrinsics.checkNotNullExpressionValue(roundTexteView, "tvChanPin");
                ViewUtilsKt.show(roundTexteView);
                RoundTextView roundTextView2 = (RoundTextView) getView().findViewById(R.id.tvChanPin);
                Intrinsics.checkNotNullExpressionValue(roundTextView2, "tvChanPin");
                LoginExpandInfoBean info5 = UserSession.INSTANCE.getInfo();
                String productName;
                roundTextView2.setText(info5 != null && (productName = info5.getProductName()) != null ? StringUtilsKt.limitCharacter(productName, 10) : null);
            }
            // Each refresh first resets to a base state, with the audit icon hidden and the number
            // shown, so an icon from an earlier audit status does not persist when the status
            // changes.
            ImageView shenHeView = (ImageView) getView().findViewById(R.id.ivShenHe);
            if (shenHeView != null) {
                ViewUtilsKt.hide(shenHeView);
            }
            TextView noAgentTextView = (TextView) getView().findViewById(R.id.tvNo);
            if (noAgentTextView != null) {
                ViewUtilsKt.show(noAgentTextView);
            }
            TextView agentAuthTextView = (TextView) getView().findViewById(R.id.tvAuth);
            if (agentAuthTextView != null) {
                LoginExpandInfoBean info7 = UserSession.INSTANCE.getInfo();
                String agentName;
                // The non-business header shows the agent name, limited with 12, where the
                // business branch shows the user name.
                agentAuthTextView.setText((info7 == null || (agentName = info7.getAgentName()) == null) ? null : StringUtilsKt.limitCharacter(agentName, 12));
            }
            TextView noTextView = (TextView) getView().findViewById(R.id.tvNo);
            if (noTextView != null) {
                StringBuilder builder = new StringBuilder().append("\u7f16\u53f7\uff1a");
                LoginExpandInfoBean info8 = UserSession.INSTANCE.getInfo();
                String agentNo;
                if (info8 != null && (agentNo = info8.getAgentNo()) != null) {
                    str = agentNo;
                }
                noTextView.setText(builder.append(str).toString());
            }
            LoginExpandInfoBean user = UserSession.INSTANCE.getInfo();
            String userType = user != null ? user.getUserType() : null;
            if (userType != null) {
                // String switch via hashCode plus equals: only an exact "AGENT" goes further,
                // while "BUSINESS" and every other value return with the base state kept.
                switch (userType.hashCode()) {
                    case -364204096:
                        if (userType.equals("BUSINESS")) {
                            return;
                        }
                        return;
                    case 62212837:
                        if (userType.equals("AGENT")) {
                            LoginExpandInfoBean info10 = UserSession.INSTANCE.getInfo();
                            String checkStatus = info10 != null ? info10.getCheckStatus() : null;
                            // Check status picks the next step: "00" and unmatched values stop
                            // here, "01" prompts for authentication, and "02" and "03" break out
                            // to the audit-status switch below.
                            if (checkStatus != null) {
                                switch (checkStatus.hashCode()) {
                                    case 1536:
                                        if (checkStatus.equals("00")) {
                                            return;
                                        }
                                        return;
                                    case 1537:
                                        if (checkStatus.equals("01")) {
                                            // For status "01", tvAuth's name is overwritten with a
                                            // fixed prompt and tvNo with the bare label, then
                                            // AuthKt.goToAuth is called if an activity is
                                            // attached. Because refreshData runs on every
                                            // qualifying resume and visible hint, this call
                                            // repeats each time while the status stays "01".
                                            TextView statusTextView = (TextView) getView().findViewById(R.id.tvAuth);
                                            Intrinsics.checkNotNullExpressionValue(statusTextView, "tvAuth");
                                            statusTextView.setText("\u8bf7\u5b9e\u540d\u8ba4\u8bc1");
                                            TextView noTextView2 = (TextView) getView().findViewById(R.id.tvNo);
                                            Intrinsics.checkNotNullExpressionValue(noTextView2, "tvNo");
                                            String noLabel = "\u7f16\u53f7\uff1a";
                                            noTextView2.setText(noLabel);
                                            FragmentActivity fragmentActivity = getActivity();
                                            if (fragmentActivity != null) {
                                                AuthKt.goToAuth(fragmentActivity);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    case 1538:
                                        if (checkStatus.equals("02")) {
                                            break;
                                        } else {
                                            return;
                                        }
                                    case 1539:
                                        if (checkStatus.equals("03")) {
                                            break;
                                        } else {
                                            return;
                                        }
                                    default:
                                        return;
                                }
                                // check status "02" or "03": show the audit state
                                LoginExpandInfoBean info13 = UserSession.INSTANCE.getInfo();
                                String auditStatus = info13 != null ? info13.getAuditStatus() : null;
                                // Audit status "01" or "02" shows ivShenHe with the reviewing or
                                // failed image and hides tvNo; "00", "03", "04", null and any
                                // other value keep the base state.
                                if (auditStatus != null) {
                                    switch (auditStatus.hashCode()) {
                                        case 1536:
                                            if (auditStatus.equals("00")) {
                                                return;
                                            }
                                            return;
                                        case 1537:
                                            if (auditStatus.equals("01")) {
                                                ImageView ivShenHe3 = (ImageView) getView().findViewById(R.id.ivShenHe);
                                                Intrinsics.checkNotNullExpressionValue(ivShenHe3, "ivShenHe");
                                                ViewUtilsKt.show(ivShenHe3);
                                                ((ImageView) getView().findViewById(R.id.ivShenHe)).setImageResource(R.drawable.home_audit_reviewing);
                                                TextView noAgentTextView2 = (TextView) getView().findViewById(R.id.tvNo);
                                                Intrinsics.checkNotNullExpressionValue(noAgentTextView2, "tvNo");
                                                ViewUtilsKt.hide(noAgentTextView2);
                                            }
                                            return;
                                        case 1538:
                                            if (auditStatus.equals("02")) {
                                                ImageView shenHeTextView = (ImageView) getView().findViewById(R.id.ivShenHe);
                                                Intrinsics.checkNotNullExpressionValue(shenHeTextView, "ivShenHe");
                                                ViewUtilsKt.show(shenHeTextView);
                                                ((ImageView) getView().findViewById(R.id.ivShenHe)).setImageResource(R.drawable.home_audit_failed);
                                                TextView noAgentRegeTextView2 = (TextView) getView().findViewById(R.id.tvNo);
                                                Intrinsics.checkNotNullExpressionValue(noAgentRegeTextView2, "tvNo");
                                                ViewUtilsKt.hide(noAgentRegeTextView2);
                                            }
                                            return;
                                        case 1539:
                                            if (auditStatus.equals("03")) {
                                                return;
                                            }
                                            return;
                                        case 1540:
                                            if (auditStatus.equals("04")) {
                                                return;
                                            }
                                            return;
                                        default:
                                            return;
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }


    /**
     * Blanks the four statistic fields first so earlier values are cleared before the new request,
     * then asks the view model for home statistics.
     */
    private final void requestTrading() {
        TextView tvYesterday = (TextView) getView().findViewById(R.id.tvYesterday);
        Intrinsics.checkNotNullExpressionValue(tvYesterday, "tvYesterday");
        tvYesterday.setText("");
        TextView tvYesterdayActivation = (TextView) getView().findViewById(R.id.tvYesterdayActivation);
        Intrinsics.checkNotNullExpressionValue(tvYesterdayActivation, "tvYesterdayActivation");
        tvYesterdayActivation.setText("");
        TextView tvMonthActivation = (TextView) getView().findViewById(R.id.tvMonthActivation);
        Intrinsics.checkNotNullExpressionValue(tvMonthActivation, "tvMonthActivation");
        tvMonthActivation.setText("");
        TextView tvCumulativeActivation = (TextView) getView().findViewById(R.id.tvCumulativeActivation);
        Intrinsics.checkNotNullExpressionValue(tvCumulativeActivation, "tvCumulativeActivation");
        tvCumulativeActivation.setText("");
        AgentAccountViewModel agentAccountViewModel = this.viewModel;
        if (agentAccountViewModel != null) {
            String str = null;
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            // The agent id is always sent, and the business id fills the fourth slot only for the
            // business role; otherwise that slot stays null. For example, with no session info
            // every field of the request is null.
            String agentId = info != null ? info.getAgentId() : null;
            if (SessionKt.isBusinessRole()) {
                LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
                if (info2 != null) {
                    str = info2.getBusinessId();
                }
            }
            CommonAgentIdRequest queryBean = new CommonAgentIdRequest(agentId, null, null, str, null);
            HomeStatisticsBinder callback = new HomeStatisticsBinder(this);
            // Results come back through HomeStatisticsBinder, which is given this fragment.
            agentAccountViewModel.loadHomeStatistics(queryBean, false, callback);
            return;
        }
        // Only reached when viewModel is null; the helper throws by itself, so the following throw
        // null is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Removing by value does nothing for absent items, so running role() again on the same list
     * changes nothing.
     */
    private final void role() {
        if (SessionKt.isBusinessRole()) {
            this.features.remove(WorkMenu.DEVELOPMENT_TEAM);
            this.features.remove(WorkMenu.TRADING_QUERY);
            this.features.remove(WorkMenu.SALESMAN);
        }
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        role();
        FragmentActivity fragmentActivity = getActivity();
        // Without an activity the view model is never set, and requestTrading then ends at
        // throwUninitializedPropertyAccessException.
        if (fragmentActivity != null) {
            FragmentActivity it = fragmentActivity;
            // factory.create makes a fresh AgentAccountViewModel on each initView rather than one
            // kept by ViewModelProvider.
            ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new ViewModelProvider.AndroidViewModelFactory(it.getApplication());
            ViewModel viewModel2 = androidViewModelFactory.create(AgentAccountViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProvider.Androi…omeViewModel::class.java)");
            this.viewModel = (AgentAccountViewModel) viewModel2;
        }
        // Order matters: initBanner sets the loader and outline, initAdapter creates the adapters
        // that initListener attaches item clicks to, and getBanner then sets the images and starts
        // the banner.
        initBanner();
        initAdapter();
        initListener();
        getBanner();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        String tag = "BaseFragment";
        String message = "222222222222";
        Logger.debug(tag, message);
        // isResume is set after requestTrading and before refreshData, so the gated branch can
        // already run on the first resume when the fragment is visible.
        requestTrading();
        this.isResume = true;
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser2) {
        super.setUserVisibleHint(isVisibleToUser2);
        String tag = "BaseFragment";
        Logger.debug(tag, "isVisibleToUser = " + isVisibleToUser2);
        this.isVisibleToUser = isVisibleToUser2;
        // Before the first onResume this only records the flag. After it, becoming visible
        // triggers a refresh while the view exists.
        if (this.isResume && this.isVisibleToUser && getView() != null) {
            String resumeTag = "BaseFragment";
            String message = "11111111111";
            Logger.debug(resumeTag, message);
            refreshData();
        }
    }


}
