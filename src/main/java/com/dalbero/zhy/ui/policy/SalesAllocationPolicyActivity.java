/*
 * Hosts the five-step sales allocation flow. It keeps one instance of each step fragment, swaps
 * them in flContainer with hide/show transactions, and changes the step image. initView copies
 * businessId and businessName from the intent into the BasisViewModel, which the step fragments
 * share because they get it scoped to this activity. It then shows step 1, drives the
 * choose-policy button from the model's step LiveData, requests the assigned policies and
 * subscribes to CommonBusEvent. The static helpers let the observer, handler and dialog classes,
 * which receive this activity, change steps or open the policy list. The back key and toolbar back
 * open an exit dialog.
 */
package com.dalbero.zhy.ui.policy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.AssignedPolicyListRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.xs.template.base.UenBaseActivity;
import com.xs.template.bean.CommonBusEvent;

import app.common.UserSession;
import app.filter.dialog.BottomDialog;
import app.filter.dialog.CenterDialog;
import app.splash.BasisViewModel;
import app.policy.AllocationDialogBinder;
import app.policy.ChoosePolicyButtonState;
import app.policy.ChoosePolicyClick;
import app.policy.ChoosePolicyJumpObserver;
import app.policy.PolicyItemsHandler;
import app.policy.PolicyPopupInitializer;
import app.terminal.callbacks.PolicyViewModel;
import app.common.log.Logger;
import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SalesAllocationPolicyActivity
  extends UenLoadingActivity
{
  public static final SalesAllocationPolicyActivity.Companion Companion = new SalesAllocationPolicyActivity.Companion(null);
  public BasisViewModel basisModel;
  /**
   * The fragment currently shown. showFragment uses it to skip a repeat request and to know which
   * fragment to hide.
   */
  public Fragment mFragment;
  /**
   * Each step fragment is created with the activity and reused on every visit. Hidden fragments
   * are not destroyed, so their fields survive switching steps.
   */
  public SalesAllocationPolicy1Fragment step1Fragment = new SalesAllocationPolicy1Fragment();
  public SalesAllocationPolicy2Fragment step2Fragment = new SalesAllocationPolicy2Fragment();
  public SalesAllocationPolicy3Fragment step3Fragment = new SalesAllocationPolicy3Fragment();
  public SalesAllocationPolicy4Fragment step4Fragment = new SalesAllocationPolicy4Fragment();
  public SalesAllocationPolicy5Fragment step5Fragment = new SalesAllocationPolicy5Fragment();
  public PolicyViewModel viewModel;
  /**
   * Starts at 1. selectStep and onBackPressed change it.
   */
  public int currentStep = 1;
  public boolean backPressed;
  /**
   * showPoliciesDialog refuses to open while this list is empty.
   */
  public ArrayList<PolicyItemResponse> policyList = new ArrayList<>();
  public String businessId = "";
  public String businessName = "";
  public boolean fragmentPending;
  
  /**
   * Throws the uninitialized-property exception if called before initView sets basisModel.
   */
  public static final BasisViewModel getBasisModel(SalesAllocationPolicyActivity activity)
  {
    BasisViewModel basisModel = activity.basisModel;
    if (basisModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("basisModel");
    }
    return basisModel;
  }
  
  public static final ArrayList<PolicyItemResponse> getPolicyList(SalesAllocationPolicyActivity activity)
  {
    return activity.policyList;
  }
  
  /**
   * Switches only the fragment. The step image is changed separately through
   * updateStepIndicatorFor.
   */
  public static final void goToStep(SalesAllocationPolicyActivity activity, int step, Bundle bundle)
  {
    activity.selectStep(step, bundle);
  }
  
  public final void initObserve()
  {
    // Registered with this activity as the lifecycle owner, so events are delivered to
    // ChoosePolicyJumpObserver only while the activity's lifecycle allows.
    LiveEventBus.get(CommonBusEvent.class).observe(this, new ChoosePolicyJumpObserver<>(this));
  }
  
  public static final void openPoliciesDialog(SalesAllocationPolicyActivity activity)
  {
    activity.showPoliciesDialog();
  }
  
  public final void requestAssignedPolicies()
  {
    PolicyViewModel viewModel = this.viewModel;
    String agentId = null;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }
    LoginExpandInfoBean info;
    // The agent id comes from the session and is null when there is no session info. businessId is
    // the value set from the intent.
    viewModel.queryAssignedPolicies(new AssignedPolicyListRequest((info = UserSession.INSTANCE.getInfo()) != null ? info.getAgentId() : agentId, businessId), new PolicyItemsHandler(this));
  }
  
  public static final void updateStepIndicatorFor(SalesAllocationPolicyActivity activity, int step)
  {
    activity.updateStepIndicator(step);
  }
  
  @Override
  public void back(View view)
  {
    showExitDialog();
  }
  
  @Override
  public int getLayoutId()
  {
    return R.layout.activity_sales_allocation_policy;
  }
  
  @Override
  public void initView()
  {
    setCenterTitle("分配政策");
    this.basisModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BasisViewModel.class);
    this.viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(PolicyViewModel.class);
    // String.valueOf turns a missing extra into the text "null", so businessId and businessName
    // are never null.
    this.businessId = String.valueOf(getIntent().getStringExtra("businessId"));
    this.businessName = String.valueOf(getIntent().getStringExtra("businessName"));
    BasisViewModel basisModel = this.basisModel;
    if (basisModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("basisModel");
    }
    // Written to the shared model before the first step fragment is shown.
    basisModel.getBusinessName().setValue(this.businessName);
    basisModel.getBusinessId().setValue(this.businessId);
    TextView businessNameView = (TextView)findViewById(R.id.tvBusinessName);
    businessNameView.setText(this.businessName);
    updateStepIndicator(this.currentStep);
    selectStep(this.currentStep, null);
    basisModel.getStep().observe(this, new ChoosePolicyButtonState<>(this));
    requestAssignedPolicies();
    initObserve();
    ViewUtilsKt.setOnClick((TextView)findViewById(R.id.tvChoosePolicy), new ChoosePolicyClick(this));
  }
  
  @Override
  public void onBackPressed()
  {
    // The count is only logged. showFragment never adds to the back stack, so each step's back
    // behaviour is handled here by hand.
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
    Logger.log(UenBaseActivity.Companion.getTAG(), "onBackPressed " + backStackEntryCount);
    backPressed = true;
    int step = currentStep;
    // From step 2 it returns to step 1. From steps 1, 3, 4 and 5 it finishes the activity. Any
    // other value only sets backPressed.
    if (step != 1)
    {
      if (step != 2)
      {
        if (step != 3)
        {
          if (step != 4)
          {
            if (step == 5) {
              finish();
            }
          }
          else
          {
            finish();
          }
        }
        else
        {
          finish();
        }
      }
      else
      {
        currentStep = 1;
        updateStepIndicator(currentStep);
        showFragment(this.step1Fragment, null);
      }
    }
    else
    {
      finish();
    }
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Key code 4 is the platform's back key. Returning true consumes it, so the exit dialog
    // appears in place of the default back handling.
    if (keyCode == 4)
    {
      showExitDialog();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  public final void selectStep(int step, Bundle bundle)
  {
    // currentStep is stored even when it is outside 1 to 5, in which case no fragment changes.
    this.currentStep = step;
    int current = this.currentStep;
    if (current != 1)
    {
      if (current != 2)
      {
        if (current != 3)
        {
          if (current != 4)
          {
            if (current == 5) {
              showFragment(this.step5Fragment, bundle);
            }
          }
          else
          {
            showFragment(this.step4Fragment, bundle);
          }
        }
        else
        {
          showFragment(this.step3Fragment, bundle);
        }
      }
      else
      {
        showFragment(this.step2Fragment, bundle);
      }
    }
    else
    {
      showFragment(this.step1Fragment, bundle);
    }
  }
  
  public final void updateStepIndicator(int step)
  {
    // Steps 1 and 2 both show allocation_step_1, 3 shows allocation_step_2, 4 shows
    // allocation_step_3 and 5 shows allocation_step_4. The value 987 finishes the activity, and
    // any other value leaves the image as it is.
    if (step != 1)
    {
      if (step != 2)
      {
        if (step != 3)
        {
          if (step != 4)
          {
            if (step != 5)
            {
              if (step != 987) {
                return;
              }
              finish();
              return;
            }
            ((ImageView)findViewById(R.id.ivSteps1)).setImageResource(R.drawable.allocation_step_4);
            return;
          }
          ((ImageView)findViewById(R.id.ivSteps1)).setImageResource(R.drawable.allocation_step_3);
          return;
        }
        ((ImageView)findViewById(R.id.ivSteps1)).setImageResource(R.drawable.allocation_step_2);
        return;
      }
      ((ImageView)findViewById(R.id.ivSteps1)).setImageResource(R.drawable.allocation_step_1);
      return;
    }
    ((ImageView)findViewById(R.id.ivSteps1)).setImageResource(R.drawable.allocation_step_1);
  }
  
  public final void showExitDialog()
  {
    // AllocationDialogBinder is given this activity as the dialog's callback.
    new CenterDialog(this, R.style.MyDialogStyle, R.layout.dialog_allocation_exit, false).withCallback(new AllocationDialogBinder(this)).show();
  }
  
  public final void showFragment(Fragment fragment, Bundle bundle)
  {
    Logger.log(UenBaseActivity.Companion.getTAG(), "showFragment " + fragment);
    // The arguments are replaced even when the fragment is already current and no transaction
    // follows.
    if (bundle != null) {
      fragment.setArguments(bundle);
    }
    if (!Intrinsics.areEqual(this.mFragment, fragment))
    {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      // On a first visit the fragment is added, hiding the current fragment if there is one. On
      // later visits the current fragment is hidden and this one is shown, so instances and their
      // views are kept.
      if (!fragment.isAdded())
      {
        Fragment currentFragment = this.mFragment;
        if (currentFragment != null) {
          transaction.hide(currentFragment).add(R.id.flContainer, fragment).commit();
        } else {
          transaction.add(R.id.flContainer, fragment).commit();
        }
      }
      else
      {
        Fragment currentFragment = this.mFragment;
        if (currentFragment == null) {
          // A fragment that is already added while nothing is recorded as current makes this
          // throw.
          Intrinsics.throwNpe();
        }
        transaction.hide(currentFragment).show(fragment).commit();
      }
      // Updated at once, although commit runs the transaction later on the main thread.
      this.mFragment = fragment;
    }
    if (this.fragmentPending) {
      this.fragmentPending = false;
    }
  }
  
  public final void showPoliciesDialog()
  {
    // An empty list shows a toast and opens no dialog.
    if (policyList.size() < 1)
    {
      ViewUtilsKt.showToast("未获取到政策信息");
      return;
    }
    BottomDialog dialog = new BottomDialog(this, R.layout.dialog_policy_list, 0, 4, null);
    // PolicyPopupInitializer is given this activity to set up the dialog's contents.
    dialog.withCallback(new PolicyPopupInitializer(this));
    dialog.show();
  }
  
  public static final class Companion
  {
    public Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
