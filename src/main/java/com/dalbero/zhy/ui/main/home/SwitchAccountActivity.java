/*
 * Loads the account roles available to the user and lists them for switching. A business role sees
 * a salesman list instead. initView runs role() to choose which RecyclerView is visible, then
 * creates the view model, builds both adapters empty, attaches listeners, and finally starts the
 * load. The load's callback object receives this activity. The radio group gets a tab listener but
 * is then hidden.
 */
package com.dalbero.zhy.ui.main.home;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.SwitchAccountBean;
import com.dalbero.zhy.ui.adapter.SwitchAccountAdapter;
import com.dalbero.zhy.ui.adapter.SwitchAccountSalesmanAdapter;

import app.ui.home.listener.SwitchAccountChildClickListener;
import app.ui.home.listener.SwitchAccountChildSelectListener;
import app.ui.home.listener.SwitchAccountRoleLoadCallback;
import app.ui.home.listener.SwitchAccountSalesmanClickListener;
import app.ui.home.listener.SwitchAccountTabCheckListener;
import app.home.callback.AgentAccountViewModel;
import app.util.SessionKt;
import app.common.utils.ViewUtilsKt;

import ext.ViewVisibility;

import java.util.ArrayList;
import java.util.List;

public final class SwitchAccountActivity extends UenLoadingActivity {

    public List<SwitchAccountBean> list = new ArrayList<>();
    public SwitchAccountAdapter adapter;
    public SwitchAccountSalesmanAdapter salesmanAdapter;
    public AgentAccountViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    @Override
    public void initView() {
        // For a business role, swaps the hint text and shows the salesman list in place of the
        // account list. Otherwise the layout stays as inflated.
        role();
        setTitleText("切换账号");
        // create() on the factory builds a fresh instance that is not kept in a ViewModelStore. A
        // recreated activity therefore gets a new view model and loads again.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication())
                .create(AgentAccountViewModel.class);
        initAdapter();
        initListener();
        // request() uses viewModel, so it must come after the view model is created. It also comes
        // after the adapters and listeners exist.
        request();
        // The listener attached in initListener stays set, but the group is not shown.
        ViewVisibility.setVisible((RadioGroup) findViewById(R.id.rg), false);
    }

    public final void role() {
        if (SessionKt.isBusinessRole()) {
            ((TextView) findViewById(R.id.tvTitle)).setText("轻触业务员名称切换账号");
            ViewUtilsKt.hide((RecyclerView) findViewById(R.id.rvSwitchAccount));
            ViewUtilsKt.show((RecyclerView) findViewById(R.id.rvSwitchAccountSalesman));
        }
    }

    public final void initAdapter() {
        RecyclerView rvSwitchAccount = findViewById(R.id.rvSwitchAccount);
        rvSwitchAccount.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with empty lists. No data is bound here; the lists stay empty until
        // the role load's callback, which holds this activity, supplies entries.
        adapter = new SwitchAccountAdapter(new ArrayList<>());
        rvSwitchAccount.setAdapter(adapter);

        RecyclerView rvSwitchAccountSalesman = findViewById(R.id.rvSwitchAccountSalesman);
        rvSwitchAccountSalesman.setLayoutManager(new LinearLayoutManager(this));
        salesmanAdapter = new SwitchAccountSalesmanAdapter(new ArrayList<>());
        rvSwitchAccountSalesman.setAdapter(salesmanAdapter);
    }

    public final void initListener() {
        if (adapter != null) {
            // Child clicks and check changes on the account list go to two separate listener
            // objects, each given this activity.
            adapter.setOnItemChildClickListener(new SwitchAccountChildClickListener(this));
        }
        if (adapter != null) {
            adapter.setOnCheckChangeListener(new SwitchAccountChildSelectListener(this));
        }
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(new SwitchAccountTabCheckListener(this));
        if (salesmanAdapter != null) {
            salesmanAdapter.setOnItemClickListener(new SwitchAccountSalesmanClickListener(this));
        }
    }

    /**
     * The result is delivered asynchronously to SwitchAccountRoleLoadCallback rather than
     * returned.
     */
    public final void request() {
        viewModel.loadAccountRoles(new SwitchAccountRoleLoadCallback(this));
    }
}
