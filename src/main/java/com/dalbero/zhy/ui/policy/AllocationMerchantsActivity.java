/*
 * Screen for choosing service providers or merchants to allocate a policy to. The templateType
 * extra decides the data: "1" loads child agents, and any other value, including "2" or none,
 * loads merchant agents. Together with policyType it also picks the title and the confirm button
 * text. initView reads the extras, sets the title, builds the adapter, observes the view model's
 * child-agent, merchant-agent and allot-rate LiveData, and then loads with isRefresh true. The
 * view model is created lazily on the first getViewModel call, and the static methods let other
 * classes read the lists and ids, set the keyword and reload.
 */
package com.dalbero.zhy.ui.policy;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.BaseAgentResponse;
import com.dalbero.zhy.bean.ChildAgentResponse;
import com.dalbero.zhy.bean.MerchantAgentResponse;
import com.dalbero.zhy.ui.adapter.AllocationMerchantsAdapter;
import com.dalbero.zhy.widget.ClearEditText;

import app.policy.AllocationMerchantsViewModelInit;
import app.policy.AllotResultObserver;
import app.policy.ChildAgentListObserver;
import app.policy.ConfirmClickAction;
import app.policy.KeywordTextWatcher;
import app.policy.MerchantCheckListener;
import app.policy.MerchantListObserver;
import app.common.utils.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.policy.AgentPolicyViewModel;

public final class AllocationMerchantsActivity extends UenLoadingActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created in initAdapter; other classes reach it through the static getAdapter.
     */
    public AllocationMerchantsAdapter<? super BaseAgentResponse> adapter;
    /**
     * Final fields, so the list objects never change and getChildAgentList and
     * getMerchantAgentList always hand out the same instances.
     */
    public final List<ChildAgentResponse> childAgentList = new ArrayList();
    /**
     * Search text passed to both loaders. It stays null until setKeyWord stores a value, so the
     * first load sends a null keyword.
     */
    public String keyWord;
    public final List<MerchantAgentResponse> merchantAgentList = new ArrayList();
    public String policyId;
    public String policyType;
    /**
     * Kotlin lazy: AllocationMerchantsViewModelInit runs once, on the first getValue, which
     * initListener triggers, and every later call reuses that view model.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new AllocationMerchantsViewModelInit(this));
    public String templateId;
    /**
     * Holds the templateType extra; refreshData compares it with "1" to choose between child
     * agents and merchant agents.
     */
    public String type;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(com.dalbero.zhy.R.id.tRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "tRecyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new AllocationMerchantsAdapter<>();
        AllocationMerchantsAdapter<? super BaseAgentResponse> allocationMerchantsAdapter = this.adapter;
        if (allocationMerchantsAdapter != null) {
            // The empty view is inflated into the RecyclerView's parent; if the RecyclerView is
            // not found, null is passed as the parent.
            ViewGroup view = (RecyclerView) findViewById(com.dalbero.zhy.R.id.tRecyclerView);
            allocationMerchantsAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) (view != null ? view.getParent() : null));
        }
        AllocationMerchantsAdapter<? super BaseAgentResponse> allocationMerchantsAdapter2 = this.adapter;
        if (allocationMerchantsAdapter2 != null) {
            // Check-state changes in the list go to MerchantCheckListener, which holds this
            // activity.
            allocationMerchantsAdapter2.setOnCheckChangeListener(new MerchantCheckListener(this));
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewById(com.dalbero.zhy.R.id.tRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "tRecyclerView");
        recyclerView2.setAdapter(this.adapter);
    }

    public final void initListener() {
        // These observers are bound to this activity's lifecycle. They get updates while the
        // activity is started and are removed when it is destroyed.
        getViewModel().getChildAgents().observe(this, new ChildAgentListObserver<>(this));
        getViewModel().getMerchantAgents().observe(this, new MerchantListObserver<>(this));
        getViewModel().getAllotRates().observe(this, new AllotResultObserver<>(this));
        // Confirm taps and each change to the search text are handled by objects that hold this
        // activity.
        ViewUtilsKt.setClick((TextView) findViewById(com.dalbero.zhy.R.id.tvConfirm), new ConfirmClickAction(this));
        ClearEditText clearEditText = (ClearEditText) findViewById(com.dalbero.zhy.R.id.etSearch);
        Intrinsics.checkExpressionValueIsNotNull(clearEditText, "etSearch");
        clearEditText.addTextChangedListener(new KeywordTextWatcher(this));
    }

    public final void refreshData(boolean isRefresh) {
        // Exact string match: null or any value other than "1", including "2", falls through to
        // loadMerchantAgents. isRefresh is passed on unchanged.
        if (Intrinsics.areEqual((Object) this.type, (Object) "1")) {
            getViewModel().loadChildAgents(this.keyWord, isRefresh);
        } else {
            getViewModel().loadMerchantAgents(this.keyWord, isRefresh);
        }
    }

    // bit 0 of mask set: refresh defaults to true
    public static void refreshData$default(AllocationMerchantsActivity allocationMerchantsActivity, boolean isRefresh, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isRefresh = true;
        }
        allocationMerchantsActivity.refreshData(isRefresh);
    }

    public final AgentPolicyViewModel getViewModel() {
        // Every call returns the single instance built by the lazy delegate.
        return (AgentPolicyViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allocation_merchants;
    }

    @Override
    public void initView() {
        String title;
        // If there is no intent, all four fields stay null and the title below becomes an empty
        // string.
        Intent intent = getIntent();
        if (intent != null) {
            this.type = intent.getStringExtra("templateType");
            this.policyType = intent.getStringExtra("policyType");
            this.templateId = intent.getStringExtra("templateId");
            this.policyId = intent.getStringExtra("policyId");
        }
        String templateType = this.type;
        if (templateType != null) {
            // 49 and 50 are the String hash codes of "1" and "2"; the equals checks then reject
            // other strings that share those hashes.
            switch (templateType.hashCode()) {
                case 49:
                    if (templateType.equals("1")) {
                        String policyType = this.policyType;
                        // For type "1", a missing or empty policyType also renames the confirm
                        // button. A non-empty policyType keeps the layout's button text and only
                        // changes the title.
                        if (policyType == null || policyType.length() == 0) {
                            TextView textView = (TextView) findViewById(com.dalbero.zhy.R.id.tvConfirm);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tvConfirm");
                            textView.setText("分配政策");
                            title = "分配服务商";
                        } else {
                            title = "选择配置服务商";
                        }
                    } else {
                        title = "";
                    }
                    break;
                case 50:
                    // Type "2" always renames the confirm button.
                    if (templateType.equals("2")) {
                        TextView textView2 = (TextView) findViewById(com.dalbero.zhy.R.id.tvConfirm);
                        Intrinsics.checkExpressionValueIsNotNull(textView2, "tvConfirm");
                        textView2.setText("分配政策");
                        title = "分配商户";
                    } else {
                        title = "";
                    }
                    break;
                default:
                    title = "";
                    break;
            }
        } else {
            title = "";
        }
        // Any other type, or a missing one, gives an empty title.
        setTitleText(title);
        initAdapter();
        initListener();
        // Mask 1 sets bit 0, so the false passed here is replaced and the first load runs with
        // isRefresh true.
        refreshData$default(this, false, 1, (Object) null);
    }

    /**
     * These static getters return the fields directly, so callers share the same objects.
     */
    public static final AllocationMerchantsAdapter<? super BaseAgentResponse> getAdapter(AllocationMerchantsActivity allocationMerchantsActivity) {
        return allocationMerchantsActivity.adapter;
    }

    public static final List<ChildAgentResponse> getChildAgentList(AllocationMerchantsActivity allocationMerchantsActivity) {
        return allocationMerchantsActivity.childAgentList;
    }

    public static final List<MerchantAgentResponse> getMerchantAgentList(AllocationMerchantsActivity allocationMerchantsActivity) {
        return allocationMerchantsActivity.merchantAgentList;
    }

    public static final String getPolicyType(AllocationMerchantsActivity allocationMerchantsActivity) {
        return allocationMerchantsActivity.policyType;
    }

    public static final String getTemplateId(AllocationMerchantsActivity allocationMerchantsActivity) {
        return allocationMerchantsActivity.templateId;
    }

    public static final String getType(AllocationMerchantsActivity allocationMerchantsActivity) {
        return allocationMerchantsActivity.type;
    }

    /**
     * Goes through getViewModel, so it can also trigger the lazy creation.
     */
    public static final AgentPolicyViewModel getViewModelFor(AllocationMerchantsActivity allocationMerchantsActivity) {
        return allocationMerchantsActivity.getViewModel();
    }

    /**
     * Static entry point that lets other classes reload with a chosen isRefresh.
     */
    public static final void refreshData(AllocationMerchantsActivity allocationMerchantsActivity, boolean isRefresh) {
        allocationMerchantsActivity.refreshData(isRefresh);
    }

    /**
     * Only stores the keyword; nothing is reloaded until refreshData is called.
     */
    public static final void setKeyWord(AllocationMerchantsActivity allocationMerchantsActivity, String keyWord) {
        allocationMerchantsActivity.keyWord = keyWord;
    }
}
