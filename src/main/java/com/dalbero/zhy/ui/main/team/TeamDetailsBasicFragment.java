/*
 * Shows a team member's basic information, rate entries and policy picker, and loads each of them
 * through a TeamViewModel. initView reads the agent and customer ids from the arguments, creates
 * the view model, sets up the rate list and the click listeners, and then requests the basic info
 * and the policy list. Results go to handler objects that receive this fragment. Tapping the
 * policies label opens a lazily built filter popup over the policy list, or a confirm dialog when
 * no rates are loaded yet. Results returning from other screens reload either the rates or the
 * policies.
 */
package com.dalbero.zhy.ui.main.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.TeamPolicyBean;
import com.dalbero.zhy.bean.TeamRateInfoRequest;
import com.dalbero.zhy.ui.adapter.BasicRateTextAdapter;
import com.xs.template.base.BaseFragment;

import app.common.utils.ViewUtilsKt;
import app.common.log.Logger;
import app.home.callback.TeamViewModel;
import app.team.listener.PolicyFilterPopupFactory;
import app.team.listener.TeamDetailsDialogFunction;
import app.team.listener.BasicInfoBinder;
import app.team.listener.RateTemplateClickHandler;
import app.team.listener.PoliciesClickHandler;
import app.team.listener.PolicySelectHandler;
import app.team.listener.ResetPolicyHandler;
import app.team.listener.PoliciesLoadedHandler;
import app.team.listener.RatesLoadedHandler;
import app.filter.dialog.CenterDialog;
import app.filter.dialog.IndexedFilterPopup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 基本信息
 */
public final class TeamDetailsBasicFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * PolicyFilterPopupFactory builds the popup on the first getBasicFilter call, normally in
     * initListener. onDestroy also calls getBasicFilter and would build the popup then if it had
     * never been made.
     */
    public final Lazy basicFilter$delegate = LazyKt.lazy(new PolicyFilterPopupFactory(this));

    /**
     * Holds the policy entries given to the filter popup in showPoliciesDialog. It starts empty,
     * never null.
     */
    public ArrayList<TeamPolicyBean> list = new ArrayList();
    public TeamViewModel teamViewModel;
    public BasicRateTextAdapter bAdapter;
    public String agentPolicyInfoId;
    public String policyId;
    public String childAgentId;
    public String childCustId;

    public static final void access$setBAdapter$p(TeamDetailsBasicFragment fragment, BasicRateTextAdapter bAdapter) {
        fragment.bAdapter = bAdapter;
    }

    public static final void access$setChildAgentId$p(TeamDetailsBasicFragment fragment, String childAgentId) {
        fragment.childAgentId = childAgentId;
    }

    public static final void access$setChildCustId$p(TeamDetailsBasicFragment fragment, String childCustId) {
        fragment.childCustId = childCustId;
    }

    public static final void access$setList$p(TeamDetailsBasicFragment fragment, ArrayList list) {
        fragment.list = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_details_basic;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.childAgentId = arguments.getString("child_agentId");
            this.childCustId = arguments.getString("child_custId");
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // AndroidViewModelFactory.create builds a new TeamViewModel rather than fetching one
            // from a ViewModelStore, so this instance is not shared with the activity. Without an
            // activity, teamViewModel stays null.
            ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(TeamViewModel.class);
            this.teamViewModel = (TeamViewModel) viewModel;
        }
        // initAdapter runs first so that bAdapter exists before showPoliciesDialog reads its data.
        // The two loads start only after the listeners are attached.
        initAdapter();
        initListener();
        infoRequest();
        policyRequest();
    }

    private final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.rvRate);
        FragmentActivity requireActivity = requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity));
        BasicRateTextAdapter basicRateTextAdapter = new BasicRateTextAdapter(new ArrayList());
        this.bAdapter = basicRateTextAdapter;
        RecyclerView recyclerView2 = (RecyclerView) getView().findViewById(R.id.rvRate);
        recyclerView2.setAdapter(this.bAdapter);
    }

    private final void initListener() {
        ViewUtilsKt.setOnSingleClickListener((TextView) getView().findViewById(R.id.tvRateChange), new RateTemplateClickHandler(this));
        ViewUtilsKt.setOnSingleClickListener((TextView) getView().findViewById(R.id.tvAllPolicies), new PoliciesClickHandler(this));
        // Attaching these listeners is the first access to the lazy filter, so the popup is
        // created here.
        getBasicFilter().setOnSelectedListener(new PolicySelectHandler(this));
        getBasicFilter().setOnDismissListener(new ResetPolicyHandler(this));
    }

    public final void configurationDialog() {
        FragmentActivity activity = requireActivity();
        new CenterDialog(activity, R.style.MyDialogStyle, R.layout.dialog_common_confirm, false, 8, null).withCallback(new TeamDetailsDialogFunction(this)).show();
    }

    private final void infoRequest() {
        // Only the agent id is sent, and the other four request fields are null.
        this.teamViewModel.loadBasicInfo(new CommonAgentIdRequest(childAgentId, null, null, null, null), new BasicInfoBinder(this));
    }

    private final void policyRequest() {
        this.teamViewModel.loadPolicies(new CommonAgentIdRequest(childAgentId, null, null, null, null), new PoliciesLoadedHandler(this));
    }

    public final void rateRequest() {
        // Sends agentPolicyInfoId as it stands at call time, together with the fixed second value
        // "0".
        this.teamViewModel.loadRateInfo(new TeamRateInfoRequest(agentPolicyInfoId, "0"), new RatesLoadedHandler(this));
    }

    public final void showPoliciesDialog() {
        BasicRateTextAdapter basicRateTextAdapter = this.bAdapter;
        Collection data = basicRateTextAdapter != null ? basicRateTextAdapter.getData() : null;
        // Without any rate configured, ask for the configuration first
        if (data == null || data.isEmpty()) {
            configurationDialog();
            return;
        }
        // Fills the popup from list each time it opens, then shows it anchored to the policies
        // label and marks that label selected.
        getBasicFilter().setData(list);
        IndexedFilterPopup basicFilter = getBasicFilter();
        TextView textView = (TextView) getView().findViewById(R.id.tvAllPolicies);
        basicFilter.show(textView);
        TextView textView2 = (TextView) getView().findViewById(R.id.tvAllPolicies);
        textView2.setSelected(true);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        int i3 = i;
        super.onActivityResult(i, i2, intent);
        Logger.log("BaseFragment", "===========");
        // Request code 2313 reloads the rates only when the result is RESULT_OK (-1). Request code
        // 2056 reloads the policies whatever the result. Any other combination does nothing beyond
        // the superclass call.
        if (i2 == -1 && i3 == 2313) {
            rateRequest();
        } else if (i3 == 2056) {
            policyRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the popup so it does not stay on screen after the fragment is destroyed.
        getBasicFilter().hide();
    }

    private final IndexedFilterPopup getBasicFilter() {
        return (IndexedFilterPopup) this.basicFilter$delegate.getValue();
    }

    public static final class Companion {
        public Companion() {}

        public final TeamDetailsBasicFragment newInstance(String childAgentId, String childCustId) {
            Bundle bundle = new Bundle();
            // Stores both ids under the keys initView reads back, so a fragment that the system
            // recreates keeps them through its arguments.
            bundle.putString("child_agentId", childAgentId);
            bundle.putString("child_custId", childCustId);
            TeamDetailsBasicFragment fragment = new TeamDetailsBasicFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
