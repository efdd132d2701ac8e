/*
 * Binds one row of a details list in one of two modes, chosen by the index string given at
 * construction. With "0", the row shows a trade date, the user's amount and the team's amount;
 * with any other value, it shows a date and the user's and the team's counts. Both modes write the
 * same four text views and the same two label views. They differ only in which response getters
 * they read, the highlight color and the label text.
 */
package com.dalbero.zhy.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TradingDetailsListResponse;

import app.common.utils.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TradingAndActivationDetailsAdapter extends BaseQuickAdapter<TradingDetailsListResponse, BaseViewHolder> {
    public final ArrayList<TradingDetailsListResponse> data;
    /**
     * Mode selector fixed at construction and compared against "0" on every bind, so all rows of
     * one adapter share a mode.
     */
    public final String index;

    public TradingAndActivationDetailsAdapter(String str, ArrayList<TradingDetailsListResponse> arrayList) {
        super(R.layout.item_trading_and_activation_details, arrayList);
        this.index = str;
        this.data = arrayList;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TradingDetailsListResponse tradingDetailsListResponse) {
        // Shared fallback of 0 for the team value in whichever branch runs; the user's value has
        // its own null check with the same default.
        Object obj = 0;
        // Index "0" shows trading amounts, anything else shows activation counts
        if (Intrinsics.areEqual(this.index, "0")) {
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.tvTime, tradingDetailsListResponse != null ? tradingDetailsListResponse.getTradeDate() : null);
            }
            if (baseViewHolder != null) {
                // A missing record or amount shows "0" instead of "null".
                Object totalAmount = tradingDetailsListResponse != null ? tradingDetailsListResponse.getTotalAmount() : null;
                if (totalAmount == null) {
                    totalAmount = 0;
                }
                baseViewHolder.setText(R.id.tvTotal, String.valueOf(totalAmount));
            }
            if (baseViewHolder != null) {
                Object teamTotalAmount = tradingDetailsListResponse != null ? tradingDetailsListResponse.getTeamTotalAmount() : null;
                obj = teamTotalAmount == null ? obj : teamTotalAmount;
                baseViewHolder.setText(R.id.tvTeamTotal, String.valueOf(obj));
            }
            if (baseViewHolder != null) {
                Context context = this.mContext;
                // Highlights the user's figure in the main color; the activation branch uses a
                // different color resource for the same view.
                baseViewHolder.setTextColor(R.id.tvTotal, KeyboardUtils.getColorCompat(context, R.color.color_main_color));
            }
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.tvTotalTx, "我的交易(元)");
            }
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.tvTeamTotalTx, "团队交易(元)");
                // Returns so the activation branch below is skipped.
                return;
            }
            return;
        }
        if (baseViewHolder != null) {
            // Activation mode reads the date and both counts from the upper-case getters instead
            // of the trade fields.
            baseViewHolder.setText(R.id.tvTime, tradingDetailsListResponse != null ? tradingDetailsListResponse.getTODATE() : null);
        }
        if (baseViewHolder != null) {
            Object mycount = tradingDetailsListResponse != null ? tradingDetailsListResponse.getMYCOUNT() : null;
            if (mycount == null) {
                mycount = 0;
            }
            baseViewHolder.setText(R.id.tvTotal, String.valueOf(mycount));
        }
        if (baseViewHolder != null) {
            Object tocount = tradingDetailsListResponse != null ? tradingDetailsListResponse.getTOCOUNT() : null;
            obj = tocount == null ? obj : tocount;
            baseViewHolder.setText(R.id.tvTeamTotal, String.valueOf(obj));
        }
        if (baseViewHolder != null) {
            Context context2 = this.mContext;
            baseViewHolder.setTextColor(R.id.tvTotal, KeyboardUtils.getColorCompat(context2, R.color.cFF8A00));
        }
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tvTotalTx, "我的激活(台)");
        }
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tvTeamTotalTx, "团队激活(台)");
        }
    }
}
