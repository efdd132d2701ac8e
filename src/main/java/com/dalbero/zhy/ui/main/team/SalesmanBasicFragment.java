/*
 * Shows one salesman's basic information, policy list and terminal list for the businessId stored
 * in the fragment's arguments by Factory.newInstance. initView reads that id, creates a
 * SalesmanViewModel, sets up two non-scrolling lists, wires the two allocation buttons and item
 * clicks, then fires the basic-info, policy and terminal requests. Each request builds
 * CommonAgentIdRequest with the session agent id first and businessId last, and the three middle
 * fields null. Two result launchers, registered in the constructor, pass results from the policy
 * and terminal screens to their callbacks. policyInfoRequest and terminalInfoRequest are public so
 * those callbacks can request again.
 */
package com.dalbero.zhy.ui.main.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;
import com.dalbero.zhy.bean.SalesmanDetailsTerminalInfoBean;
import com.dalbero.zhy.ui.adapter.SalesmanPolicyInfoAdapter;
import com.dalbero.zhy.ui.adapter.SalesmanTerminalInfoAdapter;
import com.xs.template.base.BaseFragment;

import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.team.listener.BasicInfoDisplayAction;
import app.team.listener.OpenAllocationPolicyAction;
import app.team.listener.OpenTerminalAction;
import app.team.listener.PolicyItemClickListener;
import app.team.listener.SalesmanTerminalClickListener;
import app.team.listener.PolicyAllocationResultCallback;
import app.team.listener.PolicyListUpdateAction;
import app.team.listener.TerminalAllocationResultCallback;
import app.team.listener.TerminalListUpdateAction;
import app.salesman.SalesmanViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import java.util.ArrayList;

import org.jetbrains.anko.BundleKt;

/**
 * @Description: 业务员详情-基础数据页面
 */
public final class SalesmanBasicFragment extends BaseFragment {
    /**
     * Both launchers must be registered before the fragment is created, which is why they are
     * assigned in the constructor. Results go to PolicyAllocationResultCallback and
     * TerminalAllocationResultCallback.
     */
    public final ActivityResultLauncher<Intent> pLauncher;
    public final ActivityResultLauncher<Intent> tLauncher;
    /**
     * Null until initView reads the arguments. If there are no arguments or no "businessId" key,
     * all three requests send a null id.
     */
    public String businessId;
    public String businessName;
    public SalesmanViewModel model;
    public SalesmanPolicyInfoAdapter pAdapter;
    public SalesmanTerminalInfoAdapter tAdapter;

    public SalesmanBasicFragment() {
        super();
        ActivityResultLauncher<Intent> policyLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PolicyAllocationResultCallback(this));
        Intrinsics.checkExpressionValueIsNotNull(policyLauncher, "registerForActivityResul\u2026oRequest(false)\n        }");
        this.pLauncher = policyLauncher;
        ActivityResultLauncher<Intent> terminalLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TerminalAllocationResultCallback(this));
        Intrinsics.checkExpressionValueIsNotNull(terminalLauncher, "registerForActivityResul\u2026oRequest(false)\n        }");
        this.tLauncher = terminalLauncher;
    }

    /**
     * Static setter for businessId used from outside the class.
     */
    public static final void access$setBusinessId$p(SalesmanBasicFragment fragment, String businessId) {
        fragment.businessId = businessId;
    }

    public static final void access$setPAdapter$p(SalesmanBasicFragment fragment, SalesmanPolicyInfoAdapter pAdapter) {
        fragment.pAdapter = pAdapter;
    }

    public static final void access$setTAdapter$p(SalesmanBasicFragment fragment, SalesmanTerminalInfoAdapter tAdapter) {
        fragment.tAdapter = tAdapter;
    }

    /**
     * Basic-info request for the salesman. BasicInfoDisplayAction receives the result.
     */
    private final void infoRequest() {
        SalesmanViewModel viewModel = this.model;
        String agentId;
        if (viewModel != null) {
            LoginExpandInfoBean info;
            agentId = (info = UserSession.INSTANCE.getInfo()) != null ? info.getAgentId() : null;
            // The argument order is agent id, three nulls, then businessId. The same layout is
            // used by the policy and terminal requests below.
            viewModel.loadBasicInfo(new CommonAgentIdRequest(agentId, (String)null, (String)null, (String)null, this.businessId), new BasicInfoDisplayAction(this));
        } else {
            // Thrown when initView had no activity and so never created the model.
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    private final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView)this.getView().findViewById(R.id.recyclerView1);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView1");
        // The anonymous manager overrides canScrollVertically to return false. The terminal list below uses the
        // same override, so change the two together.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The policy adapter starts with an empty list until a response fills it.
        ArrayList<SalesmanDetailsPolicyInfoBean> policyList = new ArrayList<>();
        this.pAdapter = new SalesmanPolicyInfoAdapter(policyList);
        recyclerView = (RecyclerView)this.getView().findViewById(R.id.recyclerView1);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView1");
        recyclerView.setAdapter(this.pAdapter);
        recyclerView = (RecyclerView)this.getView().findViewById(R.id.recyclerView2);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView2");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The terminal adapter also starts empty and is attached to recyclerView2.
        ArrayList<SalesmanDetailsTerminalInfoBean> terminalList = new ArrayList<>();
        this.tAdapter = new SalesmanTerminalInfoAdapter(terminalList);
        recyclerView = (RecyclerView)this.getView().findViewById(R.id.recyclerView2);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView2");
        recyclerView.setAdapter(this.tAdapter);
    }

    private final void initListener() {
        RoundTextView allocationPolicy = (RoundTextView)this.getView().findViewById(R.id.tvAllocationPolicy);
        // The policy allocation button is handled by OpenAllocationPolicyAction, built with this
        // fragment.
        ViewUtilsKt.setClickListener(allocationPolicy, new OpenAllocationPolicyAction(this));
        RoundTextView allocationTerminal = (RoundTextView)this.getView().findViewById(R.id.tvAllocationTerminal);
        ViewUtilsKt.setClickListener(allocationTerminal, new OpenTerminalAction(this));
        // Item clicks are attached only to adapters that initAdapter has already created. If
        // either adapter is null, that list gets no click handling.
        BaseQuickAdapter adapter = this.pAdapter;
        if(adapter != null) {
            adapter.setOnItemClickListener(new PolicyItemClickListener(this));
        }

        adapter = this.tAdapter;
        if(adapter != null) {
            adapter.setOnItemClickListener(new SalesmanTerminalClickListener(this));
        }

    }

    /**
     * The boolean is passed unchanged to loadPolicyInfo. initView passes true, and other callers
     * can pass false. The result goes to PolicyListUpdateAction.
     */
    public final void policyInfoRequest(boolean loadPolicyList) {
        SalesmanViewModel viewModel = this.model;
        String agentId;
        if (viewModel != null) {
            LoginExpandInfoBean info;
            agentId = (info = UserSession.INSTANCE.getInfo()) != null ? info.getAgentId() : null;
            viewModel.loadPolicyInfo(new CommonAgentIdRequest(agentId, (String)null, (String)null, (String)null, this.businessId),loadPolicyList,new PolicyListUpdateAction(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    /**
     * Mirrors policyInfoRequest for terminals: the flag goes unchanged to loadTerminalInfo, and
     * TerminalListUpdateAction handles the result.
     */
    public final void terminalInfoRequest(boolean getTerminalList) {
        SalesmanViewModel viewModel = this.model;
        String agentId;
        if (viewModel != null) {
            LoginExpandInfoBean info;
            agentId = (info = UserSession.INSTANCE.getInfo()) != null ? info.getAgentId() : null;
            viewModel.loadTerminalInfo(new CommonAgentIdRequest(agentId, (String)null, (String)null, (String)null, this.businessId),getTerminalList,new TerminalListUpdateAction(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Arguments are set by Factory.newInstance. A fragment built with the no-argument
        // constructor alone has none, and businessId then stays null.
        Bundle arguments = this.getArguments();
        if (arguments != null)
            this.businessId = arguments.getString("businessId");

        Activity activity = this.getActivity();
        if (activity != null) {
            // A new SalesmanViewModel is made on each initView through
            // AndroidViewModelFactory.create, not taken from a retained store.
            ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(SalesmanViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider.Androi\u2026manViewModel::class.java)");
            this.model = (SalesmanViewModel) viewModel;
        }

        // The adapters must exist before initListener. The three requests run last, so their
        // results have adapters ready to receive them.
        this.initAdapter();
        this.initListener();
        this.infoRequest();
        this.policyInfoRequest(true);
        this.terminalInfoRequest(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salesman_basic;
    }

    /**
     * Builds SalesmanBasicFragment instances with businessId already in their arguments.
     */
    public static final class Factory {
        public Factory() {}

        public final SalesmanBasicFragment newInstance(String businessId) {
            SalesmanBasicFragment fragment = new SalesmanBasicFragment();
            // The "businessId" key here must match the key initView reads, or the id is lost.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("businessId", businessId)));
            return fragment;
        }

        /**
         * Takes a marker argument it ignores and delegates to the no-argument constructor. It is
         * used only to create Companion.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared factory instance. SalesmanBasicFragment.Companion.newInstance(id) is the way to
     * create a fragment with its id set.
     */
    public static final SalesmanBasicFragment.Factory Companion = new SalesmanBasicFragment.Factory((DefaultConstructorMarker)null);
}
