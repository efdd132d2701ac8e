/*
 * Shows a screen for setting one kind of activity cashback for a set of selected items, chosen by
 * a lazily loaded type string. initView picks the title from that type and writes the selected
 * names and their count into the header. It then builds the list adapter and listeners before
 * asking the shared AgentPolicyViewModel for the agent's policy. Results and toast messages come
 * back through LiveData observers registered in initListener, and the confirm button hands off to
 * SubmitPolicyClick. The three lazy delegates are each computed once on first access and cached
 * for the activity's life.
 */
package com.dalbero.zhy.ui.policy;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.ActivityDepositPolicy;
import com.dalbero.zhy.bean.ActivityFlowPolicy;
import com.dalbero.zhy.bean.ActivityTargetPolicy;
import com.dalbero.zhy.bean.BasePolicy;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.QueryAgentPolicyRequest;
import com.dalbero.zhy.ui.adapter.SetActivityTypeAdapter;

import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.policy.ActivityTypeFilledListener;
import app.policy.ActivityTypeListObserver;
import app.policy.ActivityTypeLoader;
import app.policy.AllocationWarningObserver;
import app.policy.FinishOnClick;
import app.policy.SelectedPolicyHolder;
import app.policy.SetActivityTypeListProvider;
import app.policy.SubmitPolicyClick;
import app.policy.ViewModelCreator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.policy.AgentPolicyViewModel;

/**
 * 设置活动返现
 */
public final class SetActivityTypeActivity extends UenLoadingActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Each delegate runs its creator only on the first getValue and returns the cached result
     * afterwards, so repeated getType or getSelectedItems calls in initView see the same value.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelCreator(this));
    public final Lazy type$delegate = LazyKt.lazy(new ActivityTypeLoader(this));
    public final Lazy selectedItems$delegate = LazyKt.lazy(new SetActivityTypeListProvider(this));
    /**
     * These lists start empty; no code in this class fills or reads them.
     */
    public List<ActivityTargetPolicy> targetList = new ArrayList<>();
    public List<ActivityDepositPolicy> depositList = new ArrayList<>();
    public List<ActivityFlowPolicy> flowList = new ArrayList<>();
    public SetActivityTypeAdapter<? super BasePolicy> adapter;

    /**
     * 初始化 Adapter
     */
    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is stored in the field before the listener is attached and before it is set
        // on the RecyclerView, so the text-change callback and the view share one instance.
        this.adapter = new SetActivityTypeAdapter<>();
        SetActivityTypeAdapter<? super BasePolicy> adapter = this.adapter;
        if (adapter != null) {
            adapter.setOnTextChangedListener(new ActivityTypeFilledListener(this));
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView2.setAdapter(this.adapter);
    }

    /**
     * 初始化监听事件
     */
    public final void initListener() {
        // observeForever keeps these observers active whatever the activity's lifecycle state, and
        // nothing in this class removes them.
        getViewModel().getQueryAgentPolicy().observeForever(new ActivityTypeListObserver<>(this));
        ViewUtilsKt.setOnClick((LinearLayout) findViewById(R.id.llTop), new FinishOnClick(this));
        ViewUtilsKt.setOnClick((TextView) findViewById(R.id.tvConfirm), new SubmitPolicyClick(this));
        getViewModel().getToastMessage().observeForever(new AllocationWarningObserver<>(this));
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        String type = getType();
        String title;
        // Intrinsics.areEqual tolerates a null type; a type matching none of the three ChooseType
        // values leaves the title empty.
        if (Intrinsics.areEqual(type, SelectedPolicyHolder.ChooseType.CHOOSE_STANDARD.getType())) {
            title = "设置达标返现";
        } else if (Intrinsics.areEqual(type, SelectedPolicyHolder.ChooseType.CHOOSE_TRAFFIC.getType())) {
            title = "设置流量服务费返现";
        } else if (Intrinsics.areEqual(type, SelectedPolicyHolder.ChooseType.CHOOSE_DEPOSIT.getType())) {
            title = "设置押金返现";
        } else {
            title = "";
        }
        setPageTitle(title);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView tvName = (TextView) findViewById(R.id.tvName);
        // 拼接所选名称，并去掉末尾的逗号
        StringBuffer sb = new StringBuffer();
        // Each second element is appended with a trailing comma, e.g. ("1","A"),("2","B") builds
        // "A,B,".
        Iterable<Pair<String, String>> items = getSelectedItems();
        Collection mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Pair<String, String> item : items) {
            sb.append(item.getSecond() + ",");
            mapped.add(sb);
        }
        // Removing the last comma turns "A,B," into "A,B"; with no selected items lastIndexOf
        // gives -1 and deleteCharAt throws, so at least one item is expected.
        tvName.setText(sb.deleteCharAt(sb.lastIndexOf(",")).toString());
        TextView tvNumber = (TextView) findViewById(R.id.tvNumber);
        // The count is shown in full-width brackets, e.g. three items show "（3）".
        tvNumber.setText("（" + getSelectedItems().size() + "）");
        // initAdapter runs before initListener, and both run before the query, so the request is
        // sent only after the observers are attached.
        initAdapter();
        initListener();
        AgentPolicyViewModel viewModel = getViewModel();
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        String selectedId = null;
        // Missing session info sends a null agent id.
        String agentId = info != null ? info.getAgentId() : null;
        String templateId = SelectedPolicyHolder.INSTANCE.getSelectedPolicyId();
        String requestType = getType();
        // A specific item id is sent only when exactly one item is selected; for several items
        // selectedId stays null.
        if (getSelectedItems() != null && getSelectedItems().size() == 1) {
            selectedId = getSelectedItems().get(0).getFirst();
        }
        viewModel.queryAgentPolicy(new QueryAgentPolicyRequest(agentId, selectedId, requestType, templateId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_activity_type;
    }

    public final AgentPolicyViewModel getViewModel() {
        return (AgentPolicyViewModel) this.viewModel$delegate.getValue();
    }

    public final String getType() {
        return (String) this.type$delegate.getValue();
    }

    public final List<Pair<String, String>> getSelectedItems() {
        return (List) this.selectedItems$delegate.getValue();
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
