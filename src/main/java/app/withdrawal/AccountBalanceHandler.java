/*
 * Fills the withdrawal screen from an account-balance result. It records the available balances of
 * the profit and deposit accounts on the activity, shows them as hints in the two amount fields,
 * and writes the fee-rule text for each account. The balances stored here are what
 * WithdrawAllToggleListener later copies into the fields.
 */
package app.withdrawal;

import android.widget.EditText;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.AccountBalanceBean;
import com.dalbero.zhy.bean.AccountBalanceChileBean;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

import app.common.log.NumberFormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity one (super(1)). invoke casts its argument and returns Unit, so
 * anything other than an AccountBalanceBean or null fails with ClassCastException.
 */
public final class AccountBalanceHandler extends Lambda implements Function1 {
   public final WithdrawalActivity activity;

   public AccountBalanceHandler(WithdrawalActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object bean) {
      this.showAccountBalance((AccountBalanceBean)bean);
      return Unit.INSTANCE;
   }

   /**
    * A null bean or a missing sub-account is not treated as an error. The balances become null and
    * every fee part falls back to the string 0, so the screen still renders.
    */
   public final void showAccountBalance(AccountBalanceBean bean) {
      AccountBalanceChileBean account;
      String balance;
      if (bean != null && (account = bean.getProfitAccount()) != null) {
         balance = account.getAvailableBalance();
      } else {
         balance = null;
      }

      // Stores the raw balance string. The hint below shows a formatted copy, but this stored
      // value is what the withdraw-all toggle writes into the field.
      WithdrawalActivity.setFenRunBalance(this.activity, balance);
      if (bean != null && (account = bean.getDepositAccount()) != null) {
         balance = account.getAvailableBalance();
      } else {
         balance = null;
      }

      WithdrawalActivity.setDepositBalance(this.activity, balance);
      EditText fenRunText = (EditText)this.activity.findViewById(R.id.etFenRun);
      // Throws if the layout has no etFenRun view, which fails here instead of at a later
      // NullPointerException.
      Intrinsics.checkExpressionValueIsNotNull(fenRunText, "etFenRun");
      StringBuilder fenRunHint = new StringBuilder().append("可提余额 ¥");
      NumberFormatUtils formatter = NumberFormatUtils.INSTANCE;
      if (bean != null && (account = bean.getProfitAccount()) != null) {
         balance = account.getAvailableBalance();
      } else {
         balance = null;
      }

      fenRunText.setHint(fenRunHint.append(formatter.formatAmountRoundUp(balance)).toString());
      EditText depositText = (EditText)this.activity.findViewById(R.id.etDeposit);
      Intrinsics.checkExpressionValueIsNotNull(depositText, "etDeposit");
      StringBuilder depositHint = new StringBuilder().append("可提余额 ¥");
      NumberFormatUtils depositFormatter = NumberFormatUtils.INSTANCE;
      if (bean != null && (account = bean.getDepositAccount()) != null) {
         balance = account.getAvailableBalance();
      } else {
         balance = null;
      }

      depositText.setHint(depositHint.append(depositFormatter.formatAmountRoundUp(balance)).toString());
      TextView taxView = (TextView)this.activity.findViewById(R.id.tvTax);
      Intrinsics.checkExpressionValueIsNotNull(taxView, "tvTax");
      // The profit-account fee text has three parts: a percentage rate, a fixed private amount and
      // a fixed public amount. For example, rate 0.6, private 2 and public 5 give 分润账户提现手续费：对私0.6%
      // + 2元，对公5元.
      StringBuilder taxBuilder = new StringBuilder().append("分润账户提现手续费：对私");
      String privateRate;
      if (bean == null || (account = bean.getProfitAccount()) == null
            || (privateRate = account.getAgentPrivateExpenseRate()) == null) {
         privateRate = "0";
      }

      taxBuilder.append(privateRate).append("% + ");
      String privateAmount;
      if (bean == null || (account = bean.getProfitAccount()) == null
            || (privateAmount = account.getAgentPrivateExpenseAmount()) == null) {
         privateAmount = "0";
      }

      taxBuilder.append(privateAmount).append("元，对公");
      String publicAmount;
      if (bean == null || (account = bean.getProfitAccount()) == null
            || (publicAmount = account.getAgentPublicExpenseAmount()) == null) {
         publicAmount = "0";
      }

      taxView.setText(taxBuilder.append(publicAmount).append('元').toString());
      TextView taxDepositView = (TextView)this.activity.findViewById(R.id.tvTaxY);
      Intrinsics.checkExpressionValueIsNotNull(taxDepositView, "tvTaxY");
      // The deposit-account line has no percentage rate, only the private and public fixed
      // amounts. With both missing it reads 押金账户提现手续费：对私0元，对公0元.
      StringBuilder taxDepositBuilder = new StringBuilder().append("押金账户提现手续费：对私");
      String depositPrivateAmount;
      if (bean == null || (account = bean.getDepositAccount()) == null
            || (depositPrivateAmount = account.getAgentPrivateExpenseAmount()) == null) {
         depositPrivateAmount = "0";
      }

      taxDepositBuilder.append(depositPrivateAmount).append("元，对公");
      String depositPublicAmount;
      if (bean == null || (account = bean.getDepositAccount()) == null
            || (depositPublicAmount = account.getAgentPublicExpenseAmount()) == null) {
         depositPublicAmount = "0";
      }

      taxDepositView.setText(taxDepositBuilder.append(depositPublicAmount).append('元').toString());
   }
}
