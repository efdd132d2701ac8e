/*
 * Shows an editable list of rate entries for an agent policy and keeps the confirm button enabled
 * only while every entry is valid. initView gets the view models, then sets up the list, the
 * event-bus observer and the click handlers. The adapter starts empty. request queries business
 * rates for agentPolicyId and passes the answer to a callback object built with this fragment. The
 * public fields are the state that the helper objects and checkDatas share.
 */
package com.dalbero.zhy.ui.policy;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.ViewUtilsKt;
import app.splash.BasisViewModel;
import app.policy.JumpChoosePolicyClick;
import app.policy.SalesPolicy1BusinessRateCallback;
import app.policy.SalesPolicy1ChangeListener;
import app.policy.SalesPolicy1ChoosePolicyObserver;
import app.policy.SalesPolicy1SubmitClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AgentPolicyIdRequest;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.dalbero.zhy.bean.BusinessRateBean;
import com.dalbero.zhy.ui.adapter.AllocationPolicyAdapter;
import com.xs.template.base.BaseFragment;
import com.xs.template.bean.CommonBusEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.policy.AgentPolicyViewModel;

public final class SalesAllocationPolicy1Fragment extends BaseFragment {
    
    public BasisViewModel basisModel;
    public AgentPolicyViewModel viewModel;
    /**
     * Source of the rate templates that checkDatas validates; while it is null, checkDatas leaves
     * the button enabled.
     */
    public BusinessRateBean sectionBean;
    public List<AgentRateSectionDetailBean> rateTempsList = new ArrayList<>();
    public AgentRateSectionDetailBean agentRateSectionBean;
    public AllocationPolicyAdapter adapter;
    /**
     * Sent unchanged by request. Nothing in this class assigns it, so it has to be set before
     * request is called.
     */
    public String agentPolicyId;

    // The confirm button is enabled only when every rate is complete and lies within its min/max range
    public final void checkDatas() {
        // With no section or no rate list, the loop is skipped and the button ends up enabled; an
        // empty list has the same result.
        BusinessRateBean sectionBean = this.sectionBean;
        if (sectionBean != null) {
            List rateTemps = sectionBean.getRateTemps();
            if (rateTemps != null) {
                Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rateTemps, 10));
                for (Object item : rateTemps) {
                    AgentRateSectionDetailBean agentRateSectionDetailBean = (AgentRateSectionDetailBean) item;

                    // A missing value counts as "0.00", so it passes whenever min ≤ 0 ≤ max.
                    String defaultValue = agentRateSectionDetailBean.getDefaultValue();
                    if (defaultValue == null) {
                        defaultValue = "0.00";
                    }

                    // An empty string, or one ending in a dot such as "0.", counts as unfinished
                    // input and disables the button without parsing. Other unparsable text makes
                    // parseDouble throw NumberFormatException, which is not caught here.
                    if (defaultValue.length() != 0
                            && defaultValue.charAt(StringsKt.getLastIndex(defaultValue)) != '.') {
                        double value = Double.parseDouble(defaultValue);
                        String maxValue = agentRateSectionDetailBean.getMaxValue();
                        // Missing bounds become 0.0, so an entry with no max passes only if its
                        // value is at most 0. Example: value "0.45", min "0.30", max "0.60"
                        // passes; "0.65" fails on the max.
                        double max = maxValue != null ? Double.parseDouble(maxValue) : 0.0;
                        String minValue = agentRateSectionDetailBean.getMinValue();
                        double min = minValue != null ? Double.parseDouble(minValue) : 0.0;
                        if (!(value < min) && !(value > max)) {
                            results.add(Unit.INSTANCE);
                            continue;
                        }
                    }

                    // The first failing entry disables the button and returns, so later entries
                    // are not checked. getView() must not be null when this runs.
                    TextView btnSure = this.getView().findViewById(R.id.btnSure);
                    Intrinsics.checkExpressionValueIsNotNull(btnSure, "btnSure");
                    btnSure.setEnabled(false);
                    return;
                }
            }
        }

        TextView btnSure = this.getView().findViewById(R.id.btnSure);
        Intrinsics.checkExpressionValueIsNotNull(btnSure, "btnSure");
        btnSure.setEnabled(true);
    }
    
    private final void initAdapter() {
        RecyclerView recyclerView = this.getView().findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // This layout manager refuses vertical scrolling, so the RecyclerView never scrolls its
        // rows itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter begins with an empty list and is made editable so its rows accept input.
        adapter = new AllocationPolicyAdapter((List) new ArrayList());
        if (adapter != null) {
            adapter.setEditable(true);
        }
        RecyclerView recyclerView2 = this.getView().findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(adapter);
        if (adapter != null) {
            // The text-change listener is given this fragment so it can reach the fragment's
            // fields and methods.
            adapter.setOnTextChangedListener(new SalesPolicy1ChangeListener(this));
        }
    }

    private final void initListener() {
        TextView tvChoosePolicy = this.getView().findViewById(R.id.tvChoosePolicy);
        ViewUtilsKt.setClickListener(tvChoosePolicy, JumpChoosePolicyClick.INSTANCE);
        TextView btnSure = this.getView().findViewById(R.id.btnSure);
        ViewUtilsKt.setClickListener(btnSure, new SalesPolicy1SubmitClick(this));
    }

    private final void initObserve() {
        // Observing with this fragment as lifecycle owner ties event delivery to the fragment's
        // lifecycle.
        LiveEventBus.get(CommonBusEvent.class).observe(this, new SalesPolicy1ChoosePolicyObserver<>(this));
    }

    public final void request() {
        AgentPolicyViewModel agentPolicyViewModel = this.viewModel;
        // viewModel is assigned only in initView, and only when an activity is attached; otherwise
        // this throws UninitializedPropertyAccessException.
        if (agentPolicyViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        agentPolicyViewModel.queryBusinessRate(new AgentPolicyIdRequest(agentPolicyId), new SalesPolicy1BusinessRateCallback(this));
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Activity activity = this.getActivity();
        if (activity != null) {
            // Scoped to the activity, so fragments of the same activity get the same
            // BasisViewModel.
            ViewModel create = new ViewModelProvider(requireActivity(), (ViewModelProvider.Factory) new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(BasisViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(create, "ViewModelProvider(\n     \u2026:class.java\n            )");
            basisModel = (BasisViewModel) create;
            // Calling the factory directly makes a new instance on each initView, one that no
            // ViewModelStore keeps.
            ViewModel create2 = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(AgentPolicyViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(create2, "ViewModelProvider.Androi\u2026icyViewModel::class.java)");
            viewModel = (AgentPolicyViewModel) create2;
        }
        // These all use getView(), so they run only after the view exists. Unlike the step-2
        // screen, no request is sent here.
        initAdapter();
        initObserve();
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_allocation_policy_1;
    }

}
