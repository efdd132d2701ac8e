/*
 * Second step of the sales allocation flow: it shows the editable rate entries and keeps the
 * next-step button enabled only while every entry is valid. initView gets the view models, builds
 * the list and click handlers, and sends request at once. request reads the agent policy id from
 * the activity-shared BasisViewModel, so an earlier step must have put it there. The answer goes
 * to a RateTempsUpdater built with this fragment. A bus observer added last also gets this
 * fragment, and getRateTempsList exposes the list those helpers share.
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
import app.policy.PolicyChangeObserver;
import app.policy.RateTempsUpdater;
import app.policy.SalesPolicy2ChangeListener;
import app.policy.SalesPolicy2LastStepClick;
import app.policy.SalesPolicy2SubmitClick;

import com.csdn.roundview.RoundTextView;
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

public final class SalesAllocationPolicy2Fragment extends BaseFragment {

    public BasisViewModel basisModel;
    public AgentPolicyViewModel viewModel;
    /**
     * Holds the rate templates that checkDatas checks; while it is null the next-step button is
     * enabled.
     */
    public BusinessRateBean sectionBean;
    /**
     * Final, so the list object is created once and always the same one; its contents can still
     * change.
     */
    public final List<AgentRateSectionDetailBean> rateTempsList = new ArrayList<>();
    public AgentRateSectionDetailBean agentRateSectionBean;
    public AllocationPolicyAdapter adapter;

    // The next-step button is enabled only when every rate is complete and lies within its min/max range
    public final void checkDatas() {
        // When there is no section, or its rate list is null or empty, the code falls through to
        // enabling the button.
        BusinessRateBean sectionBean = this.sectionBean;
        if (sectionBean != null) {
            List rateTemps = sectionBean.getRateTemps();
            if (rateTemps != null) {
                Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rateTemps, 10));
                for (Object item : rateTemps) {
                    AgentRateSectionDetailBean agentRateSectionDetailBean = (AgentRateSectionDetailBean) item;

                    // A null value is treated as "0.00" and passes whenever the range includes
                    // zero.
                    String defaultValue = agentRateSectionDetailBean.getDefaultValue();
                    if (defaultValue == null) {
                        defaultValue = "0.00";
                    }

                    // Empty text or text ending in a dot such as "1." counts as still being typed,
                    // so the entry fails without parsing.
                    if (defaultValue.length() != 0
                            && defaultValue.charAt(StringsKt.getLastIndex(defaultValue)) != '.') {
                        double value = Double.parseDouble(defaultValue);
                        String maxValue = agentRateSectionDetailBean.getMaxValue();
                        double max = maxValue != null ? Double.parseDouble(maxValue) : 0.0;
                        String minValue = agentRateSectionDetailBean.getMinValue();
                        // A null bound is read as 0.0. Example: value "2.5", min "1", max "3"
                        // passes; value "3.2" with the same bounds fails.
                        double min = minValue != null ? Double.parseDouble(minValue) : 0.0;
                        if (!(value < min) && !(value > max)) {
                            results.add(Unit.INSTANCE);
                            continue;
                        }
                    }

                    // Returns on the first invalid entry, so the rest are skipped.
                    TextView btnNextStep = this.getView().findViewById(R.id.btnNextStep);
                    Intrinsics.checkExpressionValueIsNotNull(btnNextStep, "btnNextStep");
                    btnNextStep.setEnabled(false);
                    return;
                }
            }
        }
        TextView btnNextStep = this.getView().findViewById(R.id.btnNextStep);
        Intrinsics.checkExpressionValueIsNotNull(btnNextStep, "btnNextStep");
        btnNextStep.setEnabled(true);
    }

    private final void initAdapter() {
        RecyclerView recyclerView = this.getView().findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // Vertical scrolling is disabled on this layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts with an empty list; rows are added once rate data arrives.
        adapter = new AllocationPolicyAdapter((List) new ArrayList());
        if (adapter != null) {
            adapter.setEditable(true);
        }
        RecyclerView recyclerView2 = this.getView().findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(adapter);
        if (adapter != null) {
            // The listener is given this fragment, so edits in a row can reach its state.
            adapter.setOnTextChangedListener(new SalesPolicy2ChangeListener(this));
        }
    }

    private final void initListener() {
        RoundTextView btnLastStep = this.getView().findViewById(R.id.btnLastStep);
        // The back button's handler is given this fragment too.
        ViewUtilsKt.setClickListener(btnLastStep, new SalesPolicy2LastStepClick(this));
        TextView btnNextStep = this.getView().findViewById(R.id.btnNextStep);
        ViewUtilsKt.setClickListener(btnNextStep, new SalesPolicy2SubmitClick(this));
    }

    private final void initObserve() {
        LiveEventBus.get(CommonBusEvent.class).observe(this, new PolicyChangeObserver<>(this));
    }

    public final void request() {
        AgentPolicyViewModel agentPolicyViewModel = this.viewModel;
        if (agentPolicyViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Both view models are needed; either one missing throws
        // UninitializedPropertyAccessException.
        BasisViewModel basisViewModel = this.basisModel;
        if (basisViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        }
        // The agent policy id is the current value of the shared LiveData, cast to String; it is
        // whatever an earlier step stored and may be null.
        agentPolicyViewModel.queryBusinessRate(new AgentPolicyIdRequest((String) basisViewModel.getAgentPolicyId().getValue()), new RateTempsUpdater(this));
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final List<AgentRateSectionDetailBean> getRateTempsList() {
        return this.rateTempsList;
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Activity activity = this.getActivity();
        if (activity != null) {
            // The activity-scoped provider gives every fragment of this activity the same
            // BasisViewModel, which carries data between steps.
            ViewModel create = new ViewModelProvider(requireActivity(), (ViewModelProvider.Factory) new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(BasisViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(create, "ViewModelProvider(\n     \u2026:class.java\n            )");
            basisModel = (BasisViewModel) create;
            // Made directly by the factory, so each initView gets its own AgentPolicyViewModel.
            ViewModel create2 = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(AgentPolicyViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(create2, "ViewModelProvider.Androi\u2026icyViewModel::class.java)");
            viewModel = (AgentPolicyViewModel) create2;
        }
        // The adapter and click handlers are set up before request sends the query. The observer
        // is registered last.
        initAdapter();
        initListener();
        request();
        initObserve();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_allocation_policy_2;
    }
}
