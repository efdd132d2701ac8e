/*
 * Binds one profit detail record per row: its date and four daily totals, which are income, trade
 * profit, cash-back profit and deposit profit. Each total becomes text through String.valueOf, and
 * a missing value or a null item shows as "0".
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ProfitDetailListResponse;

import java.util.ArrayList;

public final class EarningDetailsAdapter extends BaseQuickAdapter<ProfitDetailListResponse, BaseViewHolder> {
    public final ArrayList<ProfitDetailListResponse> data;

    public EarningDetailsAdapter(ArrayList<ProfitDetailListResponse> data) {
        super(R.layout.item_earning_details, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, ProfitDetailListResponse item) {
       // Unlike the totals, the date has no fallback and is passed on as null.
       if(holder != null) holder.setText(R.id.tv_profit_date, item != null ? item.getProfitDate() : null);
       if(holder != null) {
           // Held as Object so that a null can be swapped for the Integer 0 before conversion; a
           // non-null value prints through its own toString.
           Object dayIncome = item != null ? item.getDayIncome() : null;
           holder.setText(R.id.tv_day_income, String.valueOf(dayIncome != null ? dayIncome : 0));
       }
       if(holder != null) {
           Object tradeProfitDayTotal = item != null ? item.getTradeProfitDayTotal() : null;
           holder.setText(R.id.tv_trade_profit, String.valueOf(tradeProfitDayTotal != null ? tradeProfitDayTotal : 0));
       }
       if(holder != null) {
           Object cashBackProfitDayTotal = item != null ? item.getCashBackProfitDayTotal() : null;
           holder.setText(R.id.tv_cash_back_profit, String.valueOf(cashBackProfitDayTotal != null ? cashBackProfitDayTotal : 0));
       }
       if(holder != null) {
           Object depositProfitDayTotal = item != null ? item.getDepositProfitDayTotal() : null;
           holder.setText(R.id.tv_deposit_profit, String.valueOf(depositProfitDayTotal != null ? depositProfitDayTotal : 0));
       }
    }
}
