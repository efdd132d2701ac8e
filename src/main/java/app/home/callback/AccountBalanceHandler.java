/*
 * Receives an AccountBalanceBean as a Kotlin one-argument function and spreads it over the mine
 * fragment. The profit and deposit parts are stored on the fragment. The total balance is
 * formatted into the balance text view, and the top organisation type is written to the shared
 * UserSession. OpenAccountAction later reads the two stored parts.
 */
package app.home.callback;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AccountBalanceBean;
import com.dalbero.zhy.bean.AccountBalanceChileBean;
import com.dalbero.zhy.ui.main.fragment.MineFragment;

import app.common.UserSession;
import app.common.log.NumberFormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 账户余额处理器
 */
public final class AccountBalanceHandler extends Lambda implements Function1 {
    public final MineFragment fragment;

    public AccountBalanceHandler(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        applyBalance((AccountBalanceBean) o);
        return Unit.INSTANCE;
    }

    public final void applyBalance(AccountBalanceBean it) {
        MineFragment ths = fragment;
        // A null bean clears both stored accounts to null, so the account page would then get null
        // extras.
        ths.fenRunData = it != null ? it.getProfitAccount() : null;
        ths.depositData = it != null ? it.getDepositAccount() : null;
        TextView accountBalance = (TextView) fragment.getView().findViewById(R.id.tvAccountBalance);
        AccountBalanceChileBean totalAccount;
        // formatAmount is given null when either the bean or its total account is missing.
        accountBalance.setText(NumberFormatUtils.INSTANCE.formatAmount(it != null && (totalAccount = it.getTotalAccount()) != null ? totalAccount.getBalance() : null));
        UserSession.INSTANCE.setTopOrgType(it != null ? it.getTopOrgType() : null);
    }
}
