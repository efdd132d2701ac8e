/*
 * Runs a withdrawal screen where the user types two separate amounts (etFenRun and etDeposit),
 * each on its own on-screen keyboard, to be paid out to a chosen bank card. initView builds the
 * two view models, binds each keyboard to its field, wires the listeners, then requests the
 * account balance and the card list. The listener and handler objects are given this activity, and
 * the static accessors let them read or set the selected card, the pre-withdrawal result, the
 * balances and the card details, and call loadCards, updateAccountType, requestPreWithdraw and
 * refreshBtn. The confirm button is enabled only while a card is selected, a pre-withdrawal result
 * is held and at least one amount is above zero.
 */
package com.dalbero.zhy.ui.withdrawal;

import android.content.Intent;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.PreWithdrawBean;
import com.dalbero.zhy.bean.PreWithdrawRequest;
import com.dalbero.zhy.bean.QueryCardBean;
import com.dalbero.zhy.widget.view.WfmSafeKeyBoard;

import app.common.utils.ViewUtilsKt;
import app.common.UserSession;
import app.card.BankCardViewModel;
import app.withdrawal.WithdrawalModel;
import app.withdrawal.WithdrawalResultListener;
import app.withdrawal.PreWithdrawHandler;
import app.withdrawal.PreWithdrawErrorHandler;
import app.withdrawal.AccountBalanceHandler;
import app.withdrawal.BankCardHandler;
import app.withdrawal.ConfirmKeyboardClick;
import app.withdrawal.BankCardLayoutClick;
import app.main.core.ui.withdrawal.FenRunTextWatcher;
import app.main.core.ui.withdrawal.DepositTextWatcher;
import app.withdrawal.FenRunWithdrawAllClick;
import app.withdrawal.DepositWithdrawAllClick;
import app.withdrawal.WithdrawAllToggleListener;
import app.withdrawal.ApplyWithdrawClick;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Acts as its own touch listener for both amount fields, so a tap can switch which custom keyboard
 * is shown.
 */
public final class WithdrawalActivity extends UenLoadingActivity implements View.OnTouchListener {
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity is started; results go to a WithdrawalResultListener that holds this
     * activity.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher;
    /**
     * Both view models stay null until initView assigns them; the getter and the load methods
     * throw an uninitialized-property exception if they are reached earlier.
     */
    public WithdrawalModel viewModel;
    public BankCardViewModel cardViewModel;
    /**
     * Holds the result of the last pre-withdrawal request. updateAccountType and a failed amount
     * parse reset it to null, and refreshBtn keeps the confirm button disabled while it is null.
     */
    public PreWithdrawBean preWithdraw;
    public QueryCardBean selectedCard;
    /**
     * Holds "F", "Y" or null, as chosen by updateAccountType, and is sent with each pre-withdrawal
     * request.
     */
    public String accountType;
    /**
     * These four values are written and read only through the static accessors; nothing else in
     * this class reads them.
     */
    public String cardNo;
    public String bankName;
    public String fenRunBalance;
    public String depositBalance;

    public WithdrawalActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WithdrawalResultListener(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…  requestCard()\n        }");
        startActivityLauncher = registerForActivityResult;
    }

    // Static accessors to the activity's state
    public static final String getAccountType(WithdrawalActivity activity) {
        return activity.accountType;
    }

    public static final String getBankName(WithdrawalActivity activity) {
        return activity.bankName;
    }

    public static final String getCardNo(WithdrawalActivity activity) {
        return activity.cardNo;
    }

    public static final QueryCardBean getSelectedCard(WithdrawalActivity activity) {
        return activity.selectedCard;
    }

    public static final PreWithdrawBean getPreWithdraw(WithdrawalActivity activity) {
        return activity.preWithdraw;
    }

    public static final ActivityResultLauncher<Intent> getStartActivityLauncher(WithdrawalActivity activity) {
        return activity.startActivityLauncher;
    }

    /**
     * Guards the view model the same way the instance methods do, so a handler calling this before
     * initView gets an exception rather than null.
     */
    public static final WithdrawalModel getViewModel(WithdrawalActivity activity) {
        WithdrawalModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return viewModel;
    }

    public static final void invokeRequestPreWithdraw(WithdrawalActivity activity) {
        activity.requestPreWithdraw();
    }

    public static final void invokeRefreshBtn(WithdrawalActivity activity) {
        activity.refreshBtn();
    }

    public static final void invokeLoadCards(WithdrawalActivity activity) {
        activity.loadCards();
    }

    public static final void invokeUpdateAccountType(WithdrawalActivity activity) {
        activity.updateAccountType();
    }

    public static final void setBankName(WithdrawalActivity activity, String bankName) {
        activity.bankName = bankName;
    }

    public static final void setCardNo(WithdrawalActivity activity, String cardNo) {
        activity.cardNo = cardNo;
    }

    public static final void setSelectedCard(WithdrawalActivity activity, QueryCardBean selectedCard) {
        activity.selectedCard = selectedCard;
    }

    public static final void setPreWithdraw(WithdrawalActivity activity, PreWithdrawBean preWithdraw) {
        activity.preWithdraw = preWithdraw;
    }

    public static final String getFenRunBalance(WithdrawalActivity activity) {
        return activity.fenRunBalance;
    }

    public static final void setFenRunBalance(WithdrawalActivity activity, String balance) {
        activity.fenRunBalance = balance;
    }

    public static final String getDepositBalance(WithdrawalActivity activity) {
        return activity.depositBalance;
    }

    public static final void setDepositBalance(WithdrawalActivity activity, String balance) {
        activity.depositBalance = balance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so the switch happens once per tap, on release, not
        // on press or move.
        if (event != null && event.getAction() == 1) {
            // The tapped field's keyboard is shown only after the other keyboard is hidden, so at
            // most one is visible, and focus then moves to the tapped field. Touches on any other
            // view change nothing.
            if (Intrinsics.areEqual(view, (EditText)this.findViewById(R.id.etFenRun))) {
                WfmSafeKeyBoard keyboard = (WfmSafeKeyBoard)this.findViewById(R.id.keyboard_deposit);
                Intrinsics.checkNotNullExpressionValue(keyboard, "keyboard_deposit");
                ViewUtilsKt.hide(keyboard);
                keyboard = (WfmSafeKeyBoard)this.findViewById(R.id.keyboard_fenRun);
                Intrinsics.checkNotNullExpressionValue(keyboard, "keyboard_fenRun");
                ViewUtilsKt.show(keyboard);
                ((EditText)this.findViewById(R.id.etFenRun)).requestFocus();
            } else if (Intrinsics.areEqual(view, (EditText)this.findViewById(R.id.etDeposit))) {
                WfmSafeKeyBoard keyboard = (WfmSafeKeyBoard)this.findViewById(R.id.keyboard_fenRun);
                Intrinsics.checkNotNullExpressionValue(keyboard, "keyboard_fenRun");
                ViewUtilsKt.hide(keyboard);
                keyboard = (WfmSafeKeyBoard)this.findViewById(R.id.keyboard_deposit);
                Intrinsics.checkNotNullExpressionValue(keyboard, "keyboard_deposit");
                ViewUtilsKt.show(keyboard);
                ((EditText)this.findViewById(R.id.etDeposit)).requestFocus();
            }
        }

        // Returning false leaves the event unconsumed, so the EditText still runs its normal touch
        // handling.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initView() {
        this.setTitleText("提现");
        // Each view model comes straight from the factory's create rather than from a
        // ViewModelProvider lookup, so every initView call makes a fresh instance that is not
        // stored in the activity's ViewModelStore.
        ViewModel model = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(WithdrawalModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider.Androi…walViewModel::class.java)");
        this.viewModel = (WithdrawalModel)model;
        model = (new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).create(BankCardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider.Androi…ardViewModel::class.java)");
        this.cardViewModel = (BankCardViewModel)model;
        ((WfmSafeKeyBoard)this.findViewById(R.id.keyboard_fenRun)).bindEditText((EditText)this.findViewById(R.id.etFenRun), this);
        ((WfmSafeKeyBoard)this.findViewById(R.id.keyboard_deposit)).bindEditText((EditText)this.findViewById(R.id.etDeposit), this);
        // Runs after both view models are assigned, since loadAccountInfo and loadCards throw
        // while their view model is still null.
        this.initListener();
        this.loadAccountInfo();
        this.loadCards();
    }

    public final void loadCards() {
        BankCardViewModel cardViewModel = this.cardViewModel;
        String agentId = null;
        if (cardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
        }

        // With no session info the agent id stays null, and the request is still sent.
        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        if (info != null) {
            agentId = info.getAgentId();
        }

        // Results go to a BankCardHandler that holds this activity; the other four request fields
        // are left null.
        cardViewModel.queryCards(new CommonAgentIdRequest(agentId, (String)null, (String)null, (String)null, (String)null), new BankCardHandler(this), false);
    }

    public final void loadAccountInfo() {
        WithdrawalModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
        // Builds the same request shape as loadCards, but passes true as the last flag where the
        // card query passes false.
        viewModel.fetchAccountBalance(new CommonAgentIdRequest(info != null ? info.getAgentId() : null, (String)null, (String)null, (String)null, (String)null), new AccountBalanceHandler(this), true);
    }

    /**
     * Normalises both entered amounts (blank or "." becomes "0", a leading or trailing dot gets a "0")
     * and sends the pre-withdrawal request when at least one of them is above zero.
     */
    public final void requestPreWithdraw() {
        EditText editText = (EditText)this.findViewById(R.id.etFenRun);
        String fenRun;
        if (editText == null) {
            fenRun = null;
        } else {
            Editable text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            fenRun = StringsKt.trim(text).toString();
        }

        editText = (EditText)this.findViewById(R.id.etDeposit);
        String deposit;
        if (editText == null) {
            deposit = null;
        } else {
            Editable text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            deposit = StringsKt.trim(text).toString();
        }

        // Examples, the same for each field: "" or "." becomes "0", ".5" becomes "0.5", "12."
        // becomes "12.0". Only the first matching branch applies, so a value like "1.2.3" stays as
        // typed, Double.parseDouble throws, and control lands in the catch below.
        if (fenRun == null || StringsKt.isBlank(fenRun) || Intrinsics.areEqual(fenRun, ".")) {
            fenRun = "0";
        } else if (StringsKt.startsWith(fenRun, ".", false)) {
            fenRun = "0" + fenRun;
        } else if (StringsKt.endsWith(fenRun, ".", false)) {
            fenRun = fenRun + "0";
        }

        if (deposit == null || StringsKt.isBlank(deposit) || Intrinsics.areEqual(deposit, ".")) {
            deposit = "0";
        } else if (StringsKt.startsWith(deposit, ".", false)) {
            deposit = "0" + deposit;
        } else if (StringsKt.endsWith(deposit, ".", false)) {
            deposit = deposit + "0";
        }

        try {
            double fenRunAmount = Double.parseDouble(fenRun);
            // Returns when neither amount is above zero, for example "0" and "0", and leaves
            // preWithdraw and the fee and total texts unchanged. The deposit amount is parsed only
            // when the first amount is not positive.
            if (!(fenRunAmount > 0) && !(Double.parseDouble(deposit) > 0)) {
                return;
            }

            LoginExpandInfoBean info = UserSession.INSTANCE.getInfo();
            QueryCardBean card = this.selectedCard;
            // The settlement id is null while no card is selected. accountType is whatever updateAccountType()
            // last set, possibly null.
            PreWithdrawRequest request = new PreWithdrawRequest(info != null ? info.getAgentId() : null,
                    card != null ? card.getSettlementId() : null, fenRun, deposit, this.accountType);
            // Blanks the fee and total texts before the request, so values from an earlier request
            // are not shown while this one is pending.
            TextView feeView = (TextView)this.findViewById(R.id.tvFee);
            Intrinsics.checkNotNullExpressionValue(feeView, "tvFee");
            feeView.setText("");
            TextView allAmountView = (TextView)this.findViewById(R.id.tvAllAmount);
            Intrinsics.checkNotNullExpressionValue(allAmountView, "tvAllAmount");
            allAmountView.setText("");
            WithdrawalModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            // The request carries the normalised amount strings, not the raw field text.
            viewModel.preWithdraw(request, new PreWithdrawHandler(this), new PreWithdrawErrorHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.preWithdraw = null;
            this.refreshBtn();
        }
    }

    /**
     * Gives both keyboards' confirm keys the same kind of handler. Each amount field gets its own
     * text watcher and its own withdraw-all link, and the withdraw-all check box and the confirm
     * button each get one handler.
     */
    public final void initListener() {
        ((EditText)this.findViewById(R.id.etFenRun)).setOnTouchListener(this);
        ((EditText)this.findViewById(R.id.etDeposit)).setOnTouchListener(this);
        ((WfmSafeKeyBoard)this.findViewById(R.id.keyboard_fenRun)).setOnCompleteListener(new ConfirmKeyboardClick(this));
        ((WfmSafeKeyBoard)this.findViewById(R.id.keyboard_deposit)).setOnCompleteListener(new ConfirmKeyboardClick(this));
        ViewUtilsKt.setOnClick((LinearLayout)this.findViewById(R.id.llCard), new BankCardLayoutClick(this));
        EditText editText = (EditText)this.findViewById(R.id.etFenRun);
        Intrinsics.checkNotNullExpressionValue(editText, "etFenRun");
        editText.addTextChangedListener(new FenRunTextWatcher(this));
        ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tvFenRunAllWithdrawal), new FenRunWithdrawAllClick(this));
        editText = (EditText)this.findViewById(R.id.etDeposit);
        Intrinsics.checkNotNullExpressionValue(editText, "etDeposit");
        editText.addTextChangedListener(new DepositTextWatcher(this));
        ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tvDepositAllWithdrawal), new DepositWithdrawAllClick(this));
        ((AppCompatCheckBox)this.findViewById(R.id.cbAllWithdrawal)).setOnCheckedChangeListener(new WithdrawAllToggleListener(this));
        ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tvConfirmWithdrawal), new ApplyWithdrawClick(this));
    }

    /**
     * Reads both fields, trimmed, and clears preWithdraw first, so refreshBtn keeps the confirm
     * button disabled until a new pre-withdrawal result is stored.
     */
    public final void updateAccountType() {
        String accountType = null;
        this.preWithdraw = null;
        EditText editText = (EditText)this.findViewById(R.id.etFenRun);
        String fenRun;
        if (editText == null) {
            fenRun = null;
        } else {
            Editable text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            fenRun = StringsKt.trim(text).toString();
        }

        editText = (EditText)this.findViewById(R.id.etDeposit);
        String deposit;
        if (editText == null) {
            deposit = null;
        } else {
            Editable text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            deposit = StringsKt.trim(text).toString();
        }

        boolean fenRunBlank = fenRun == null || StringsKt.isBlank(fenRun);
        boolean depositBlank = deposit == null || StringsKt.isBlank(deposit);
        // The account type is only set when exactly one of the two amounts is entered
        if (fenRunBlank || depositBlank) {
            // Examples: "10" and "" give "F"; "" and "10" give "Y"; both blank or both filled give
            // null. Only blankness is checked, so "0" counts as entered.
            if (!fenRunBlank) {
                accountType = "F";
            } else if (!depositBlank) {
                accountType = "Y";
            }
        }

        this.accountType = accountType;
    }

    /**
     * Reads the trimmed raw text of both fields, without the normalisation that requestPreWithdraw
     * applies.
     */
    public final void refreshBtn() {
        EditText editText = (EditText)this.findViewById(R.id.etFenRun);
        String fenRun;
        if (editText == null) {
            fenRun = null;
        } else {
            Editable text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            fenRun = StringsKt.trim(text).toString();
        }

        editText = (EditText)this.findViewById(R.id.etDeposit);
        String deposit;
        if (editText == null) {
            deposit = null;
        } else {
            Editable text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            deposit = StringsKt.trim(text).toString();
        }

        TextView confirmView = (TextView)this.findViewById(R.id.tvConfirmWithdrawal);
        Intrinsics.checkNotNullExpressionValue(confirmView, "tvConfirmWithdrawal");
        // The amount checks run only when a card and a pre-withdrawal result are both present. An
        // amount counts if it is non-blank, does not start with "." and parses above zero. For
        // example, "0" and "5" enable the button, while ".5" alone does not, even though
        // requestPreWithdraw would send it as "0.5".
        confirmView.setEnabled(this.selectedCard != null && this.preWithdraw != null
                && (fenRun != null && !StringsKt.isBlank(fenRun) && !StringsKt.startsWith(fenRun, ".", false) && Double.parseDouble(fenRun) > 0
                || deposit != null && !StringsKt.isBlank(deposit) && !StringsKt.startsWith(deposit, ".", false) && Double.parseDouble(deposit) > 0));
    }
}
