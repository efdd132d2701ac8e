/*
 * Fourth step of the sales allocation flow: it edits the daily target amounts and keeps the
 * next-step button enabled only while each amount lies between zero and its limit. The targets are
 * not fetched here; initAdapter takes them from the business rate held in the activity-shared
 * BasisViewModel, so an earlier step must have stored it. The same ArrayList backs both the
 * targetList field and the adapter. checkDatas validates it, and the text listener and click
 * handlers get this fragment so they can reach that state.
 */
package com.dalbero.zhy.ui.policy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.ViewUtilsKt;
import app.splash.BasisViewModel;
import app.policy.AllocationTargetListener;
import app.policy.NextStepClick;
import app.policy.Step3Click;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BusinessRateBean;
import com.dalbero.zhy.bean.PolicyActivityDetailBean;
import com.dalbero.zhy.bean.TargetListBean;
import com.dalbero.zhy.ui.adapter.AllocationTargetAdapter;
import com.xs.template.base.BaseFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.policy.AgentPolicyViewModel;

public final class SalesAllocationPolicy4Fragment extends BaseFragment {

    /**
     * Same list object the adapter shows; it is null until initAdapter runs.
     */
    public ArrayList<TargetListBean> targetList;
    public AgentPolicyViewModel viewModel;
    public AllocationTargetAdapter adapter;
    public BasisViewModel basisModel;

    // The next-step button is enabled only when every day amount is complete and between 0 and its limit
    public final void checkDatas() {
        // A null list skips the loop and enables the button; an empty list does the same.
        ArrayList<TargetListBean> targetList = this.targetList;
        if (targetList != null) {
            Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetList, 10));
            for (TargetListBean targetListBean : targetList) {
                // A missing amount is treated as "0.00", which passes whenever the limit is zero
                // or more.
                String dayAmount = targetListBean.getDayAmount();
                if (dayAmount == null) {
                    dayAmount = "0.00";
                }

                // An empty amount, or one ending in a dot such as "12.", fails as unfinished
                // input.
                if (dayAmount.length() != 0
                        && dayAmount.charAt(StringsKt.getLastIndex(dayAmount)) != '.') {
                    double amount = Double.parseDouble(dayAmount);
                    String tempDayAmount = targetListBean.getTempDayAmount();
                    // The limit comes from tempDayAmount, and null means 0.0, so only zero passes
                    // then. Example: amount "120.5" with limit "200" passes; "250" fails.
                    double max = tempDayAmount != null ? Double.parseDouble(tempDayAmount) : 0.0;
                    if (!(amount < 0.0) && !(amount > max)) {
                        results.add(Unit.INSTANCE);
                        continue;
                    }
                }

                // The first out-of-range target disables the button and returns.
                TextView btnNextStep = this.getView().findViewById(R.id.btnNextStep);
                Intrinsics.checkExpressionValueIsNotNull(btnNextStep, "btnNextStep");
                btnNextStep.setEnabled(false);
                return;
            }
        }

        TextView btnNextStep = this.getView().findViewById(R.id.btnNextStep);
        Intrinsics.checkExpressionValueIsNotNull(btnNextStep, "btnNextStep");
        btnNextStep.setEnabled(true);
    }

    private final void initAdapter() {
        RecyclerView recyclerView = this.getView().findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        Context context = this.getContext();
        // A plain LinearLayoutManager, so unlike the rate screens this list can scroll.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Needs basisModel, which initView sets only when an activity is attached.
        BasisViewModel basisViewModel = this.basisModel;
        if (basisViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("basisModel");
            throw null;
        }
        BusinessRateBean value = basisViewModel.getBusinessRate().getValue();
        List detailTargetList = null;

        PolicyActivityDetailBean policyActivityDetail;
        // Each link of the chain business rate → policy detail → target list may be null, and then
        // detailTargetList stays null.
        if (value != null && (policyActivityDetail = value.getPolicyActivityDetail()) != null) {
            detailTargetList = policyActivityDetail.getTargetList();
        }
        // The cast needs the stored list to be an ArrayList; any other List type throws
        // ClassCastException.
        targetList = (ArrayList) detailTargetList;
        ArrayList<TargetListBean> list = targetList;
        // Without a target list this throws NullPointerException, so the shared model must already
        // hold it before this screen builds.
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The adapter is given the same list that checkDatas reads.
        adapter = new AllocationTargetAdapter(list);
        AllocationTargetAdapter allocationTargetAdapter = adapter;
        if (allocationTargetAdapter != null) {
            allocationTargetAdapter.setEditable(true);
        }
        RecyclerView recyclerView2 = this.getView().findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(adapter);
        AllocationTargetAdapter allocationTargetAdapter2 = adapter;
        if (allocationTargetAdapter2 != null) {
            // The listener gets this fragment so edits can reach its state.
            allocationTargetAdapter2.setOnTextChangedListener(new AllocationTargetListener(this));
        }
    }

    private final void initListener() {
        TextView btnNextStep = this.getView().findViewById(R.id.btnNextStep);
        // NextStepClick and Step3Click both receive this fragment.
        ViewUtilsKt.setClickListener(btnNextStep, new NextStepClick(this));
        RoundTextView btnLastStep = this.getView().findViewById(R.id.btnLastStep);
        ViewUtilsKt.setClickListener(btnLastStep, new Step3Click(this));
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Activity activity = this.getActivity();
        if (activity != null) {
            // The BasisViewModel is scoped to the activity, so this fragment sees the business
            // rate stored by earlier steps.
            ViewModel viewModel2 = new ViewModelProvider(requireActivity(), (ViewModelProvider.Factory) new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(BasisViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel2, "ViewModelProvider(\n     \u2026:class.java\n            )");
            basisModel = (BasisViewModel) viewModel2;
            // A new AgentPolicyViewModel is made each time, outside any ViewModelStore.
            ViewModel create = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(AgentPolicyViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(create, "ViewModelProvider.Androi\u2026icyViewModel::class.java)");
            viewModel = (AgentPolicyViewModel) create;
        }
        // The click handlers are set up before the adapter; both need the view, and initAdapter
        // also needs basisModel.
        initListener();
        initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_allocation_policy_4;
    }

}
