/*
 * Step five of the sales allocation flow: it shows the flow list from the shared business rate in
 * an editable list, enables the next-step button only while the entered amounts are valid, and
 * submits the assembled rate. initView must run first. It gets the BasisViewModel scoped to the
 * hosting activity, so this step sees the same data as the activity and the other steps, and it
 * creates an AgentPolicyViewModel. It then wires the two buttons and builds the adapter.
 * requestPolicySubmit reads the shared model's current values and the session's agent id into a
 * BusinessRateBean and hands it to submitBusinessRate with a PolicySuccessCallback.
 */
package com.dalbero.zhy.ui.policy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.dalbero.zhy.bean.BusinessRateBean;
import com.dalbero.zhy.bean.FlowListListBean;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.PolicyActivityDetailBean;
import com.dalbero.zhy.ui.adapter.AllocationFlowAdapter;
import com.xs.template.base.BaseFragment;

import app.common.UserSession;
import app.splash.BasisViewModel;
import app.policy.AllocationFlowListener;
import app.policy.FlowNextClick;
import app.policy.PolicySuccessCallback;
import app.policy.Step4Click;
import app.common.utils.ViewUtilsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.policy.AgentPolicyViewModel;

public final class SalesAllocationPolicy5Fragment
  extends BaseFragment
{
  /**
   * Created in initAdapter and null before then. It is handed the same list object that flowList
   * holds.
   */
  public AllocationFlowAdapter adapter;
  public BasisViewModel basisModel;
  /**
   * Set by initAdapter from the shared business rate. checkDatas reads it, and it stays null until
   * initAdapter runs.
   */
  public ArrayList<FlowListListBean> flowList;
  /**
   * Made with the factory's create rather than through a ViewModelProvider, so no ViewModelStore
   * keeps it and each initView call makes a new instance.
   */
  public AgentPolicyViewModel viewModel;
  
  public SalesAllocationPolicy5Fragment() {}
  
  /**
   * Returns basisModel, or throws the uninitialized-property exception if initView has not set it.
   */
  public static final BasisViewModel access$getBasisModel$p(SalesAllocationPolicy5Fragment fragment)
  {
    BasisViewModel basisModel = fragment.basisModel;
    if (basisModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("basisModel");
    }
    return basisModel;
  }
  
  /**
   * Returns viewModel, or throws the uninitialized-property exception if initView has not set it.
   */
  public static final AgentPolicyViewModel access$getViewModel$p(SalesAllocationPolicy5Fragment fragment)
  {
    AgentPolicyViewModel viewModel = fragment.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }
    return viewModel;
  }
  
  public static final void access$setBasisModel$p(SalesAllocationPolicy5Fragment fragment, BasisViewModel basisModel)
  {
    fragment.basisModel = basisModel;
  }
  
  /**
   * Replaces only the list reference. The adapter keeps the list it was built with.
   */
  public static final void access$setFlowList$p(SalesAllocationPolicy5Fragment fragment, ArrayList flowList)
  {
    fragment.flowList = flowList;
  }
  
  public static final void access$setViewModel$p(SalesAllocationPolicy5Fragment fragment, AgentPolicyViewModel viewModel)
  {
    fragment.viewModel = viewModel;
  }
  
  // Enables the next-step button only when every flow amount is complete and within range.
  public final void checkDatas()
  {
    // A null list, as before initAdapter has run, skips the loop and enables the button.
    Iterable<FlowListListBean> flowList = this.flowList;
    if (flowList != null)
    {
      Collection<Unit> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flowList, 10));
      for (FlowListListBean bean : flowList)
      {
        String amount = bean.getDayServeAwardAmt();
        if (amount == null) {
          // A missing amount counts as "0.00", which passes whenever the limit is zero or more.
          amount = "0.00";
        }
        // Empty text, or text ending in a dot such as "12.", counts as incomplete and disables the
        // button without being parsed. Text that is not a number makes parseDouble throw
        // NumberFormatException.
        if (amount.length() != 0 && amount.charAt(StringsKt.getLastIndex(amount)) != '.')
        {
          double value = Double.parseDouble(amount);
          String limitText = bean.getTempDayServeAwardAmt();
          // A missing limit becomes 0.0, so any positive amount then fails. For example, "5.00"
          // with no limit gives 5.0 > 0.0, which disables the button.
          double limit = limitText != null ? Double.parseDouble(limitText) : 0.0;
          // A negative amount, or one above tempDayServeAwardAmt, disables the button. The first
          // failing entry returns at once, so later entries are not checked.
          if (!(value < 0.0) && !(value > limit))
          {
            collection.add(Unit.INSTANCE);
            continue;
          }
        }
        TextView nextStep = (TextView)getView().findViewById(R.id.btnNextStep);
        nextStep.setEnabled(false);
        return;
      }
    }
    // Reached when the list is null, empty, or every entry passed the checks.
    TextView nextStep = (TextView)getView().findViewById(R.id.btnNextStep);
    nextStep.setEnabled(true);
  }
  
  private final void initAdapter()
  {
    RecyclerView recyclerView = (RecyclerView)getView().findViewById(R.id.recyclerView);
    Context context = getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    BasisViewModel basisModel = this.basisModel;
    if (basisModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("basisModel");
    }
    BusinessRateBean businessRate = (BusinessRateBean)basisModel.getBusinessRate().getValue();
    PolicyActivityDetailBean policyActivityDetail;
    List<FlowListListBean> flowList;
    // The list is reached through businessRate, then policyActivityDetail, then flowList. If any
    // link is null, flowList ends up null and the check below throws.
    if (businessRate != null && (policyActivityDetail = businessRate.getPolicyActivityDetail()) != null) {
      flowList = policyActivityDetail.getFlowList();
    } else {
      flowList = null;
    }
    this.flowList = (ArrayList<FlowListListBean>)flowList;
    ArrayList<FlowListListBean> currentFlowList = this.flowList;
    if (currentFlowList == null) {
      Intrinsics.throwNpe();
    }
    this.adapter = new AllocationFlowAdapter(currentFlowList);
    AllocationFlowAdapter adapter = this.adapter;
    if (adapter != null) {
      adapter.setEditable(true);
    }
    RecyclerView flowRecyclerView = (RecyclerView)getView().findViewById(R.id.recyclerView);
    flowRecyclerView.setAdapter(this.adapter);
    AllocationFlowAdapter flowAdapter = this.adapter;
    if (flowAdapter != null) {
      // Text edits in the rows are reported to an AllocationFlowListener that holds this fragment.
      flowAdapter.setOnTextChangedListener(new AllocationFlowListener(this));
    }
  }
  
  private final void initListener()
  {
    // Next goes to FlowNextClick and previous goes to Step4Click, and both receive this fragment.
    ViewUtilsKt.setOnClick((TextView)getView().findViewById(R.id.btnNextStep), new FlowNextClick(this));
    ViewUtilsKt.setOnClick((RoundTextView)getView().findViewById(R.id.btnLastStep), new Step4Click(this));
  }
  
  public final void requestPolicySubmit()
  {
    AgentPolicyViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }
    BasisViewModel basisModel = this.basisModel;
    if (basisModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("basisModel");
    }
    // Every value is read from the shared LiveData at call time and passed on even when it is
    // null.
    String businessId = (String)basisModel.getBusinessId().getValue();
    String policyName = (String)basisModel.getPolicyName().getValue();
    String policyNo = (String)basisModel.getPolicyNo().getValue();
    String policyId = (String)basisModel.getPolicyId().getValue();
    LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
    String agentId = info != null ? info.getAgentId() : null;
    String agentPolicyId = (String)basisModel.getAgentPolicyId().getValue();
    List<AgentRateSectionDetailBean> rateTemps = basisModel.getRateTemps();
    PolicyActivityDetailBean policyActivityDetail = (PolicyActivityDetailBean)basisModel.getPolicyActivityDetail().getValue();
    // The first and seventh constructor arguments are passed as null.
    viewModel.submitBusinessRate(new BusinessRateBean(null, businessId, policyName, policyNo, policyId, agentId, null, agentPolicyId, rateTemps, policyActivityDetail), new PolicySuccessCallback(this));
  }
  
  @Override
  public void initView(View view)
  {
    Activity activity = getActivity();
    // Without an activity both models stay unset, so initAdapter then throws at its basisModel
    // check.
    if (activity != null)
    {
      // Scoped to the activity, which asks for BasisViewModel from its own provider, so both
      // receive the same instance.
      basisModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(BasisViewModel.class);
      viewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(AgentPolicyViewModel.class);
    }
    // The adapter is built after the listeners and needs basisModel to be set already.
    initListener();
    initAdapter();
  }
  
  @Override
  public int getLayoutId()
  {
    return R.layout.fragment_sales_allocation_policy_5;
  }
}
