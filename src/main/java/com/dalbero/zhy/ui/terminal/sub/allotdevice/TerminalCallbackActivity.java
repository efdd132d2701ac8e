/*
 * Sends the current agent's terminal devices back in a single callback request. initView styles
 * the status and title bars, creates the view model, builds the adapter and then the listeners,
 * and shows the session agent's name. A result launcher, registered when the activity is
 * constructed, opens another screen, and its result goes to CallbackAllotResultCallback.
 * submitCallback turns deviceList into device numbers and submits them with the session agent's
 * id, number and name.
 */
package com.dalbero.zhy.ui.terminal.sub.allotdevice;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest;
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse;
import com.dalbero.zhy.ui.adapter.TerminalTransferAdapter;

import app.common.UserSession;
import app.terminal.callbacks.PolicyViewModel;
import app.terminal.allotdevice.CallbackAllotLauncher;
import app.terminal.allotdevice.CallbackAllotResultCallback;
import app.terminal.allotdevice.CallbackSelectHandler;
import app.terminal.allotdevice.CallbackSuccessHandler;
import app.terminal.allotdevice.ItemRemoveListener;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class TerminalCallbackActivity extends UenLoadingActivity {
    /**
     * Registration happens in a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new CallbackAllotResultCallback(this));

    public PolicyViewModel viewModel;
    public TerminalTransferAdapter adapter;
    /**
     * The list starts empty; submitCallback sends whatever it holds at that moment.
     */
    public ArrayList<DeviceDetailResponse> deviceList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_callback;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF5F6FA).autoDarkModeEnable(true).init();
        setTitleText("终端回拨");
        setTitleBarColor(KeyboardUtils.activityColor(this, R.color.cF5F6FA));
        // create is called directly on the factory, so this is a new instance that no
        // ViewModelStore keeps across configuration changes.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication())
                .create(PolicyViewModel.class);
        // Order matters: initListener attaches the item click listener only when adapter is
        // already set.
        initAdapter();
        initListener();
        // Without session info the label is set to null.
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        ((TextView) findViewById(R.id.tvSelectCallback)).setText(
                info != null ? info.getAgentName() : null);
    }

    public final void initAdapter() {
        RecyclerView rvTerminalCallback = findViewById(R.id.rvTerminalCallback);
        rvTerminalCallback.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over deviceList, the same list submitCallback later reads.
        adapter = new TerminalTransferAdapter(deviceList);
        RecyclerView rv = findViewById(R.id.rvTerminalCallback);
        if (rv != null) {
            rv.setAdapter(adapter);
        }
        if (adapter != null) {
            // The empty view is placed in the RecyclerView's parent; if the RecyclerView is
            // missing, null is passed as the parent.
            adapter.setEmptyView(R.layout.layout_empty, rv != null ? (ViewGroup) rv.getParent() : null);
        }
    }

    public final void initListener() {
        RelativeLayout rlSelectTransferTerminal = findViewById(R.id.rlSelectTransferTerminal);
        ViewUtilsKt.setOnSafeClickListener(rlSelectTransferTerminal, new CallbackAllotLauncher(this));
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        ViewUtilsKt.setOnSafeClickListener(tvConfirm, new CallbackSelectHandler(this));
        if (adapter != null) {
            adapter.setOnItemClickListener(new ItemRemoveListener(this));
        }
    }

    public final void submitCallback() {
        // Device numbers are collected in the same order as deviceList.
        final List<String> deviceNoList = new ArrayList<>();
        for (DeviceDetailResponse item : deviceList) {
            // A null device number becomes an empty string, so the list always has one entry per
            // device; for example, three devices with the middle number missing give ["A", "",
            // "C"].
            deviceNoList.add(item.getDeviceNo() != null ? item.getDeviceNo() : "");
        }
        // Session info is read once for each field, so a missing session gives null id, number and
        // name. The fourth and fifth fields, which the transfer screen fills from the chosen
        // agent, are null here.
        viewModel.submitDeviceCallBack(
                new DeviceCallBackRequest(
                        UserSession.INSTANCE.getInfo() != null ? UserSession.INSTANCE.getInfo().getAgentId() : null,
                        UserSession.INSTANCE.getInfo() != null ? UserSession.INSTANCE.getInfo().getAgentNo() : null,
                        UserSession.INSTANCE.getInfo() != null ? UserSession.INSTANCE.getInfo().getAgentName() : null,
                        null,
                        null,
                        deviceNoList),
                new CallbackSuccessHandler(this));
    }
}
