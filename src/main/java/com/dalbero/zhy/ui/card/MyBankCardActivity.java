/*
 * Shows the agent's settlement card. initView sets up the status bar, hides the title bar, builds
 * the BankCardViewModel, and wires the back, change-card and history taps to their handlers. It
 * then calls loadCard, which queries cards for the session's agent id and hands a
 * BankCardInfoBinder built with this activity to the query. settlementId and acctName are read and
 * written from outside through static accessors. When another screen returns request 2313 with
 * RESULT_OK, the activity reloads the card and passes RESULT_OK on to its own caller.
 */
package com.dalbero.zhy.ui.card;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import app.card.BankCardCloseHandler;
import app.card.BankCardInfoBinder;
import app.card.BankCardViewModel;
import app.card.ChangeCardOpenHandler;
import app.card.HistoryOpenHandler;
import app.card.TransparentBarConfigurer;
import app.common.UserSession;
import app.common.utils.ViewUtilsKt;

/**
 * 我的银行卡: the agent's settlement card, with its change history and, for a card that may be
 * changed, the way to change it.
 */
public final class MyBankCardActivity extends UenLoadingActivity {
    /**
     * Set in initView and used by loadCard, so loadCard must not run before initView.
     */
    public BankCardViewModel viewModel;
    /** Kept from the shown card for the change-card screen. */
    public String settlementId;
    /**
     * This class never assigns settlementId or acctName itself; other classes read and write both
     * through the static accessors below.
     */
    public String acctName;

    public static final String getSettlementId(MyBankCardActivity activity) {
        return activity.settlementId;
    }

    public static final void setSettlementId(MyBankCardActivity activity, String settlementId) {
        activity.settlementId = settlementId;
    }

    public static final String getAcctName(MyBankCardActivity activity) {
        return activity.acctName;
    }

    public static final void setAcctName(MyBankCardActivity activity, String acctName) {
        activity.acctName = acctName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initView() {
        UltimateBarXKt.statusBar(this, TransparentBarConfigurer.INSTANCE);
        hideTitleBar();
        // create builds a new BankCardViewModel on each call rather than taking one kept by the
        // activity's ViewModelStore, so a recreated activity starts with a fresh one.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(BankCardViewModel.class);
        ViewUtilsKt.onClick((ImageView) findViewById(R.id.ivBack), new BankCardCloseHandler(this));
        ViewUtilsKt.onClick((TextView) findViewById(R.id.tvChangeAccount), new ChangeCardOpenHandler(this));
        ViewUtilsKt.onClick((TextView) findViewById(R.id.tvHistoricalRecord), new HistoryOpenHandler(this));
        loadCard();
    }

    public final void loadCard() {
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        // Without session info the agent id is null, and the other four request fields are always
        // null.
        viewModel.queryCards(new CommonAgentIdRequest(info != null ? info.getAgentId() : null, null, null, null, null), new BankCardInfoBinder(this), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2313: the card was changed; show the new one and tell the caller.
        if (requestCode == 2313 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            loadCard();
        }
    }
}
