/*
 * Builds the profile screen: a header with the user's name and number, a balance card and a menu
 * list, all shaped by whether the session is a business role. initView first trims the menu for
 * business roles, then creates the WithdrawalModel, fills the list and wires the click handlers.
 * On every resume the header is redrawn from UserSession. For non-business users whose page is
 * visible, the account balance is also fetched again. setUserVisibleHint records visibility and
 * triggers the same fetch once the view exists.
 */
package com.dalbero.zhy.ui.main.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AccountBalanceChileBean;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.xs.template.base.BaseFragment;

import app.common.adapter.BaseRecyclerAdapter;
import app.common.log.Logger;
import app.common.MineMenu;
import app.common.UserSession;
import app.common.utils.StringUtilsKt;
import app.common.utils.ViewUtilsKt;
import app.home.callback.AccountBalanceHandler;
import app.home.callback.AccountCardClickHandler;
import app.home.callback.MineMenuAdapter;
import app.home.callback.OpenSettingsClickHandler;
import app.home.callback.UserPageClickHandler;
import app.home.callback.WithdrawalCardClickHandler;
import app.util.SessionKt;
import app.withdrawal.WithdrawalModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class MineFragment extends BaseFragment {
    /**
     * Set only by setUserVisibleHint and starts false, so request does nothing from onResume until
     * the host has marked this page visible.
     */
    public boolean isVisibleToUser;

    /**
     * Assigned in initView only when an activity is attached; request throws an
     * uninitialized-property error if it is still unset.
     */
    public WithdrawalModel viewModel;

    /**
     * Mutable because role removes two entries for business roles; it must shrink before
     * initAdapter hands it to the adapter, otherwise the removed entries would already be shown.
     */
    public final ArrayList<MineMenu> mineBeans = CollectionsKt.arrayListOf(MineMenu.MY_POLICY, MineMenu.MY_BANK_CARD, MineMenu.MY_POWER_ATTORNEY, MineMenu.MY_CUSTOMER_SERVICE);

    public final BaseRecyclerAdapter<MineMenu> getAdapter() {
        return adapter;
    }

    /**
     * Built at field initialization with a reference to this fragment, so it exists before any
     * view; getAdapter returns this same instance.
     */
    public final BaseRecyclerAdapter<MineMenu> adapter = new MineMenuAdapter(this);

    private final void initAdapter() {
        // Requires the fragment's view to exist, so this may only run from initView onward.
        RecyclerView recyclerView = (RecyclerView) this.getView().findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        RecyclerView recyclerView1 = (RecyclerView) this.getView().findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView");
        recyclerView1.setAdapter(this.adapter);
        // For a business role the list holds two entries here (MY_POLICY and MY_CUSTOMER_SERVICE);
        // otherwise all four.
        this.adapter.setData(this.mineBeans);
    }

    private final void initListener() {
        // Each handler receives this fragment; tvPersonalInformation is cast to ImageView, so the
        // layout must declare it as one.
        ViewUtilsKt.setOnClick((ImageView) this.getView().findViewById(R.id.ivSetting), new OpenSettingsClickHandler(this));
        ViewUtilsKt.setOnClick((ImageView) this.getView().findViewById(R.id.tvPersonalInformation), new UserPageClickHandler(this));
        ViewUtilsKt.setOnClick((RelativeLayout) this.getView().findViewById(R.id.rlW1), new AccountCardClickHandler(this));
        ViewUtilsKt.setOnClick((RoundTextView) this.getView().findViewById(R.id.tvWithdrawal), new WithdrawalCardClickHandler(this));
    }

    /**
     * Runs on every resume so the header follows the current session. Names are cut to 12
     * characters by limitCharacter.
     */
    private final void refreshData() {
        // Business roles show the user name and agent number; others show the agent name and a
        // masked phone number.
        if (SessionKt.isBusinessRole()) {
            TextView tvNickname = (TextView) this.getView().findViewById(R.id.tvNickname);
            Intrinsics.checkNotNullExpressionValue(tvNickname, "tvNickname");
            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            String userName = info != null ? info.getUserName() : null;
            tvNickname.setText(userName != null ? StringUtilsKt.limitCharacter(userName, 12) : null);
            TextView tvPhone = (TextView) this.getView().findViewById(R.id.tvPhone);
            Intrinsics.checkNotNullExpressionValue(tvPhone, "tvPhone");
            LoginExpandInfoBean info2 = UserSession.INSTANCE.getInfo();
            tvPhone.setText(info2 != null ? info2.getAgentNo() : null);
        } else {
            TextView tvNickname2 = (TextView) this.getView().findViewById(R.id.tvNickname);
            Intrinsics.checkNotNullExpressionValue(tvNickname2, "tvNickname");
            LoginExpandInfoBean info3 = UserSession.INSTANCE.getInfo();
            String agentName = info3 != null ? info3.getAgentName() : null;
            String nickname = agentName != null ? StringUtilsKt.limitCharacter(agentName, 12) : null;
            // Falls back to the fixed prompt when there is no session info or no agent name.
            tvNickname2.setText(nickname != null ? nickname : "请实名认证");
            TextView tvPhone2 = (TextView) this.getView().findViewById(R.id.tvPhone);
            Intrinsics.checkNotNullExpressionValue(tvPhone2, "tvPhone");
            String phone = SessionKt.getPhone();
            // Keeps the first three and last four characters. For example, an 11-digit number
            // becomes "138****5678" (indices 3 to 7 replaced). Numbers shorter than 7 characters
            // are shown unmasked.
            tvPhone2.setText(phone.length() >= 7 ? StringsKt.replaceRange(phone, 3, phone.length() - 4, "****").toString() : phone);
        }
    }

    /**
     * Both are nulled at the start of every request; they are public, so code outside this class
     * can read and set them.
     */
    public AccountBalanceChileBean fenRunData;

    public AccountBalanceChileBean depositData;

    /**
     * Only hides views and removes entries, and runs once per initView; nothing here restores the
     * card, icon or menu entries.
     */
    private final void role() {
        if (SessionKt.isBusinessRole()) {
            RelativeLayout rlW1 = (RelativeLayout) this.getView().findViewById(R.id.rlW1);
            Intrinsics.checkNotNullExpressionValue(rlW1, "rlW1");
            ViewUtilsKt.hide(rlW1);
            ImageView ivW2 = (ImageView) this.getView().findViewById(R.id.ivW2);
            Intrinsics.checkNotNullExpressionValue(ivW2, "ivW2");
            ViewUtilsKt.hide(ivW2);
            this.mineBeans.remove(MineMenu.MY_BANK_CARD); //银行卡
            this.mineBeans.remove(MineMenu.MY_POWER_ATTORNEY); //个人授权书
        }
    }

    /**
     * Skipped entirely for business roles, whose balance card role has already hidden, and while
     * the page is not visible.
     */
    private final void request() {
        if (SessionKt.isBusinessRole()) {
            return;
        }
        if (!this.isVisibleToUser) {
            return;
        }
        TextView tvAccountBalance = (TextView) this.getView().findViewById(R.id.tvAccountBalance);
        Intrinsics.checkNotNullExpressionValue(tvAccountBalance, "tvAccountBalance");
        // The balance text, both beans and the top-org flag are reset before the fetch starts, so
        // nothing from an earlier fetch remains while the new one runs.
        tvAccountBalance.setText("");
        this.fenRunData = null;
        this.depositData = null;
        UserSession.INSTANCE.setTopOrgType(false);
        WithdrawalModel withdrawalModel = this.viewModel;
        if (withdrawalModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        // The agent id is null when there is no session info; the request is still sent with it.
        withdrawalModel.fetchAccountBalance(new CommonAgentIdRequest(info != null ? info.getAgentId() : null, null, null, null, null), new AccountBalanceHandler(this), false);
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // role must precede initAdapter so the adapter receives the trimmed menu list.
        this.role();
        Activity activity = this.getActivity();
        if (activity != null) {
            // Calling create on the factory directly yields a fresh WithdrawalModel each time
            // initView runs, not one kept by a ViewModelStore.
            ViewModel model = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(WithdrawalModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider.Androi\u2026walViewModel::class.java)");
            this.viewModel = (WithdrawalModel) model;
        }
        this.initAdapter();
        this.initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("BaseFragment", "---------");
        // The header is refreshed first, then the balance request runs, which may return early.
        this.refreshData();
        this.request();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.debug("BaseFragment", "isVisibleToUser = " + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This hint can arrive before the view is created; request reads views through getView, so
        // it is only called once a view exists, and onResume covers the earlier case.
        if (this.getView() != null) {
            this.request();
        }
    }
}
