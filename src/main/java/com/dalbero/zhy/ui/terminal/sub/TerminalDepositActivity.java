/*
 * Lets the user pick terminals to configure a deposit for. initView sets the title, builds the
 * adapter over deviceList with an empty-state layout, and wires the click listeners. initData then
 * queries the policy list for the logged-in agent. Selection state lives in deviceList,
 * checkedDevices, checkedDeviceNos and the free and paid counters, which the separate listener
 * classes read and change through the static access$ methods. A device returned by another screen
 * under request code 200 joins the selection once and is mirrored onto its row.
 */
package com.dalbero.zhy.ui.terminal.sub;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.terminal.DeviceInfoResponse;
import com.dalbero.zhy.bean.terminal.PolicyListRequest;
import com.dalbero.zhy.ui.adapter.TerminalDepositAdapter;

import app.common.UserSession;
import app.common.utils.ViewUtilsKt;
import app.filter.dialog.BottomDialog;
import app.terminal.allotdevice.TransferViewModelProvider;
import app.terminal.callbacks.PolicyViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TerminalDepositActivity extends UenLoadingActivity {
   /**
    * Holds no members, so it only exists as a type.
    */
   public static final TerminalDepositActivity.Companion Companion = new TerminalDepositActivity.Companion(null);
   /**
    * Read and toggled by the listener classes through the accessors; nothing in this class changes
    * it.
    */
   public boolean allChecked;
   public TerminalDepositAdapter adapter;
   /**
    * Raised once for every device accepted in onActivityResult and shown in
    * tvTerminalCheckedNumByFree.
    */
   public int checkedFreeNum;
   /**
    * Only reached through the accessors, which the listener classes use.
    */
   public int checkedPaidNum;
   /**
    * TransferViewModelProvider.INSTANCE is the initializer, run on the first getViewModel call;
    * later calls reuse the same instance.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(TransferViewModelProvider.INSTANCE);
   public int startPage = 1;
   public final ArrayList<DeviceInfoResponse> deviceList = new ArrayList<>();
   /**
    * Devices the user has picked; kept in step with checkedDeviceNos, which holds their numbers.
    */
   public final ArrayList<DeviceInfoResponse> checkedDevices = new ArrayList<>();
   /**
    * Lets onActivityResult reject a device whose number is already selected without scanning
    * checkedDevices.
    */
   public final HashSet<String> checkedDeviceNos = new HashSet<>();
   /**
    * One listener instance for the whole screen, handed out through access$getCheckedListener$p.
    */
   public final DeviceCheckedListener checkedListener = new DeviceCheckedListener(this);

   // Accessors used by the listener classes of this screen.
   public static final void access$showConfigDialog(TerminalDepositActivity activity) {
      activity.showConfigDialog();
   }

   /**
    * Returns null until initAdapter has run from initView.
    */
   public static final TerminalDepositAdapter access$getAdapter$p(TerminalDepositActivity activity) {
      return activity.adapter;
   }

   public static final DeviceCheckedListener access$getCheckedListener$p(TerminalDepositActivity activity) {
      return activity.checkedListener;
   }

   public static final HashSet access$getCheckedDeviceNos$p(TerminalDepositActivity activity) {
      return activity.checkedDeviceNos;
   }

   public static final int access$getCheckedPaidNum$p(TerminalDepositActivity activity) {
      return activity.checkedPaidNum;
   }

   public static final int access$getCheckedFreeNum$p(TerminalDepositActivity activity) {
      return activity.checkedFreeNum;
   }

   public static final ArrayList access$getCheckedDevices$p(TerminalDepositActivity activity) {
      return activity.checkedDevices;
   }

   public static final ArrayList access$getDeviceList$p(TerminalDepositActivity activity) {
      return activity.deviceList;
   }

   public static final boolean access$getAllChecked$p(TerminalDepositActivity activity) {
      return activity.allChecked;
   }

   public static final void access$setAllChecked$p(TerminalDepositActivity activity, boolean allChecked) {
      activity.allChecked = allChecked;
   }

   public static final void access$setCheckedFreeNum$p(TerminalDepositActivity activity, int checkedFreeNum) {
      activity.checkedFreeNum = checkedFreeNum;
   }

   public static final void access$setCheckedPaidNum$p(TerminalDepositActivity activity, int checkedPaidNum) {
      activity.checkedPaidNum = checkedPaidNum;
   }

   public final PolicyViewModel getViewModel() {
      // The cast assumes the provider builds a PolicyViewModel.
      return (PolicyViewModel)this.viewModel$delegate.getValue();
   }

   public final void initAdapter() {
      ((RecyclerView)this.findViewById(R.id.tRecyclerView)).setLayoutManager(new LinearLayoutManager(this));
      // The adapter is built around deviceList, and onActivityResult later changes items of that
      // list before notifying the adapter.
      this.adapter = new TerminalDepositAdapter(this.deviceList);
      TerminalDepositAdapter depositAdapter = this.adapter;
      if (depositAdapter != null) {
         RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.tRecyclerView);
         ViewGroup parent;
         if (recyclerView != null) {
            parent = (ViewGroup)recyclerView.getParent();
         } else {
            parent = null;
         }

         // The empty view is inflated against the recycler's parent so it gets layout params from
         // it, and it shows while the list has no items.
         depositAdapter.setEmptyView(R.layout.layout_empty, parent);
      }

      ((RecyclerView)this.findViewById(R.id.tRecyclerView)).setAdapter(this.adapter);
   }

   public final void initListener() {
      // The check-all, configure-deposit and dialog listeners receive this activity, while the two
      // filter-text listeners are shared singletons holding no reference to it.
      ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tvCheckAll), new CheckAllClickListener(this));
      ViewUtilsKt.setOnClick((RoundTextView)this.findViewById(R.id.tvConfigureDeposit), new ConfigureDepositClickListener(this));
      ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tvAllPolicies), AllPoliciesClickListener.INSTANCE);
      ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tvAllActivities), AllActivitiesClickListener.INSTANCE);
   }

   public final void loadPolicyList() {
      PolicyViewModel viewModel = this.getViewModel();
      LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
      String agentId;
      if (info != null) {
         agentId = info.getAgentId();
      } else {
         agentId = null;
      }

      // The result goes to the PolicyListCallback singleton, which is not given this activity.
      viewModel.queryPolicyList(new PolicyListRequest(agentId), PolicyListCallback.INSTANCE);
   }

   public final void showConfigDialog() {
      BottomDialog dialog = new BottomDialog(this, R.layout.dialog_deposit_config, R.style.MyDialogStyle);
      // The listener gets this activity so it can act on the screen's selection state.
      dialog.withCallback(new DepositDialogListener(this));
      dialog.show();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_terminal_deposit;
   }

   @Override
   public void initData() {
      // Runs initFlags, then the policy query, then initLists, in that order.
      this.initFlags();
      this.loadPolicyList();
      this.initLists();
   }

   @Override
   public void initView() {
      // Sets the page title, which reads "Select the terminals to configure a deposit for".
      this.setPageTitle("选择配置押金的终端");
      // The adapter is created before the listeners are wired.
      this.initAdapter();
      this.initListener();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 200 with RESULT_OK (-1) is handled; cancelled or other results are
      // ignored.
      if (requestCode == 200 && resultCode == -1) {
         // The same variable is the extra key just below and, later, the fallback number stored
         // when the device carries none.
         String deviceNo = "";
         DeviceInfoResponse device;
         if (data != null) {
            device = (DeviceInfoResponse)data.getParcelableExtra(deviceNo);
         } else {
            device = null;
         }

         // A device whose number is already in checkedDeviceNos is ignored, so receiving the same
         // device twice counts it only once.
         if (device != null && !CollectionsKt.contains(this.checkedDeviceNos, device.getDeviceNo())) {
            this.checkedDevices.add(device);
            HashSet<String> deviceNos = this.checkedDeviceNos;
            String checkedNo = device.getDeviceNo();
            if (checkedNo != null) {
               deviceNo = checkedNo;
            }

            deviceNos.add(deviceNo);
            // Each accepted device is counted as free, whatever it is, and the counter view is
            // refreshed right away.
            ++this.checkedFreeNum;
            TextView checkedNumView = (TextView)this.findViewById(R.id.tvTerminalCheckedNumByFree);
            checkedNumView.setText(String.valueOf(this.checkedFreeNum));
            Iterator<DeviceInfoResponse> iterator = this.deviceList.iterator();

            // position runs alongside the iterator so that only the matching row is refreshed; for
            // example, a match at the third item refreshes position 2. The loop stops at the first
            // match.
            for (int position = 0; iterator.hasNext(); ++position) {
               DeviceInfoResponse item = iterator.next();
               if (kotlin.jvm.internal.Intrinsics.areEqual(item.getDeviceNo(), device.getDeviceNo())) {
                  // The row takes its checked flag from the returned device, not from its own
                  // state.
                  item.setChecked(device.getChecked());
                  TerminalDepositAdapter depositAdapter = this.adapter;
                  if (depositAdapter != null) {
                     depositAdapter.notifyItemChanged(position);
                  }
                  break;
               }
            }
         }
      }

   }

   public final void initLists() {
   }

   public final void initFlags() {
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Delegates to the no-argument constructor; the marker is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
