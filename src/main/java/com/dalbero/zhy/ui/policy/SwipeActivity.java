/*
 * Shows a list of rate policies with service-provider and merchant tabs, a search box and a button
 * to create a template. The constructor fills two in-memory lists of RatePolicyBean and builds the
 * swipe menu creator and menu-click listener, which initAdapter then attaches to the rvRatePolicy
 * SwipeRecyclerView. initView prepares the empty-state view, then calls initAdapter, initListener
 * and request in that order, because initListener reads the rateAdapter that initAdapter creates.
 * Most click behaviour lives in action classes from app.policy, most of them built with this
 * activity.
 */
package com.dalbero.zhy.ui.policy;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.RatePolicyBean;
import com.dalbero.zhy.bean.SelectPageListBean;
import com.dalbero.zhy.ui.adapter.RatePolicyAdapter;
import com.dalbero.zhy.widget.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.common.utils.ViewUtilsKt;
import app.policy.CreateTemplateClickAction;
import app.policy.EmptyStateAction;
import app.policy.KeyboardHideAction;
import app.policy.MerchantsTabAction;
import app.policy.SearchTextWatcher;
import app.policy.ServiceProvidersTabAction;
import app.policy.SwipeChildClickListener;
import app.policy.SwipeItemMenuCreator;
import app.policy.SwipeMenuClickListener;
import app.main.core.widget.decoration.SpaceItemDecoration;
import app.city.util.DensityUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

/**
 * 费率政策列表
 */
public final class SwipeActivity extends UenLoadingActivity {
    public static final Companion Companion = new Companion(null);
    public RatePolicyAdapter rateAdapter;
    public String type;
    public ArrayList<RatePolicyBean> list;
    public final OnItemMenuClickListener onItemMenuClickListener;
    public ArrayList<RatePolicyBean> defaultTemplateList;
    public final SwipeMenuCreator swipeMenuCreator;

    public SwipeActivity() {
        // 测试数据
        ArrayList<RatePolicyBean> list = new ArrayList<>();
        // list gets eight entries where only the first is marked "默认"; defaultTemplateList gets
        // two, again with only the first marked.
        list.add(new RatePolicyBean("test1", "2021-11-24", "默认"));
        list.add(new RatePolicyBean("test2测试政策政策名称测试政策政策名称测试政策政策名称",
                "2021-11-24", ""));
        list.add(new RatePolicyBean("test3", "2021-11-24", ""));
        list.add(new RatePolicyBean("test4", "2021-11-24", ""));
        list.add(new RatePolicyBean("test5", "2021-11-24", ""));
        list.add(new RatePolicyBean("test6", "2021-11-24", ""));
        list.add(new RatePolicyBean("test7", "2021-11-24", ""));
        list.add(new RatePolicyBean("test8", "2021-11-24", ""));
        this.list = list;
        ArrayList<RatePolicyBean> templates = new ArrayList<>();
        templates.add(new RatePolicyBean("test17", "2021-11-21", "默认"));
        templates.add(new RatePolicyBean("test18", "2021-11-14", ""));
        this.defaultTemplateList = templates;
        // type starts as the service-provider value "服务商".
        this.type = "服务商";
        // The swipe creator and menu listener are built here, before any view exists, so they can
        // be final fields that initAdapter attaches later.
        this.swipeMenuCreator = new SwipeItemMenuCreator(this);
        this.onItemMenuClickListener = new SwipeMenuClickListener(this);
    }

    /**
     * 初始化Adapter
     */
    public final void initAdapter() {
        ((SwipeRecyclerView) findViewById(R.id.rvRatePolicy)).setSwipeMenuCreator(this.swipeMenuCreator);
        ((SwipeRecyclerView) findViewById(R.id.rvRatePolicy)).setOnItemMenuClickListener(this.onItemMenuClickListener);
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.rvRatePolicy);
        // Swipe menus stay off for every item while this is false; the creator and listener
        // attached above only show and react once it is enabled.
        swipeRecyclerView.setSwipeItemMenuEnabled(false);
        ((SwipeRecyclerView) findViewById(R.id.rvRatePolicy)).addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(12.0f)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        SwipeRecyclerView swipeRecyclerView2 = (SwipeRecyclerView) findViewById(R.id.rvRatePolicy);
        swipeRecyclerView2.setLayoutManager(linearLayoutManager);
        ArrayList<SelectPageListBean> selectedList = new ArrayList<>();
        // The adapter starts with a new empty SelectPageListBean list, so rows appear only once
        // data is handed to the adapter.
        this.rateAdapter = new RatePolicyAdapter(selectedList);
        SwipeRecyclerView swipeRecyclerView3 = (SwipeRecyclerView) findViewById(R.id.rvRatePolicy);
        swipeRecyclerView3.setAdapter(this.rateAdapter);
    }

    /**
     * 初始化监听事件
     */
    public final void initListener() {
        BaseQuickAdapter quickAdapter = this.rateAdapter;
        // rateAdapter is only set in initAdapter; when called from initView it has already been
        // set, so the child-click listener is attached.
        if (quickAdapter != null) {
            quickAdapter.setOnItemChildClickListener(new SwipeChildClickListener(this));
        }
        // KeyboardHideAction is a shared singleton, unlike the other actions here, which take this
        // activity.
        ViewUtilsKt.setOnClick((TextView) findViewById(R.id.tvDefaultSort), KeyboardHideAction.INSTANCE);
        ((ClearEditText) findViewById(R.id.etSearch)).addTextChangedListener(new SearchTextWatcher());
        ViewUtilsKt.setOnClick((TextView) findViewById(R.id.tvAddRateTemplate), new CreateTemplateClickAction(this));
        ViewUtilsKt.setOnClick((LinearLayout) findViewById(R.id.llServiceProviders), new ServiceProvidersTabAction(this));
        ViewUtilsKt.setOnClick((LinearLayout) findViewById(R.id.llMerchants), new MerchantsTabAction(this));
    }

    @Override
    public void initView() {
        setPageTitle("费率政策");
        // The empty-state view gets a white background, and its tvClick button is made visible and
        // wired to EmptyStateAction.
        findViewById(R.id.viewEmpty).setBackgroundResource(R.color.white);
        RoundTextView roundTextView = (RoundTextView) findViewById(R.id.tvClick);
        ViewUtilsKt.show(roundTextView);
        ViewUtilsKt.setOnClick((RoundTextView) findViewById(R.id.tvClick), new EmptyStateAction(this));
        initAdapter();
        initListener();
        // request runs last, after the adapter and listeners exist.
        request();
    }

    public final void request() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_swipe;
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
