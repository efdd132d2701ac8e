/*
 * Shows a bill list that mixes month header rows and day detail rows through
 * BaseMultiItemQuickAdapter. The constructor maps item type 1 to bill_item_month and type 2 to
 * bill_item_day. convert reads the holder's view type and sends the item's month or day bean to
 * the matching bind method. Month rows show income and expenditure totals plus a filter control on
 * the first row, and their adapter positions are collected in selectedMonthPositions. Day rows
 * show time, type, amount and an icon, with the amount colored by direction.
 */
package com.dalbero.zhy.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.BillChileBean;
import com.dalbero.zhy.bean.BillDayBean;
import com.dalbero.zhy.bean.BillMonthBean;
import com.dalbero.zhy.bean.BillMultipleItem;

import app.common.EnvConfig;
import app.common.log.Logger;
import app.common.utils.ImageLoaderKt;
import app.common.utils.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BillAdapter extends BaseMultiItemQuickAdapter<BillMultipleItem, BaseViewHolder> {
    public final ArrayList<BillMultipleItem> data;
    // Adapter positions at which month headers have been bound
    public final ArrayList<Integer> selectedMonthPositions;

    /**
     * Only called from convert, after the holder has been found non-null. A null bean, or a bean
     * without a day entry, leaves the row untouched. The icon URL joins EnvConfig's image base
     * with the day's image path, and public_icon is passed for both drawable arguments.
     */
    public final void bindDayItem(BaseViewHolder baseViewHolder, BillDayBean billDayBean) {
        BillChileBean day;
        if (billDayBean == null || (day = billDayBean.getDay()) == null) {
            return;
        }
        baseViewHolder.setText(R.id.tvBillTime, day.getTradeTime());
        baseViewHolder.setText(R.id.tvBillType, day.getTradeTypeName());
        baseViewHolder.setText(R.id.tvBillMoney, day.getTradeAmount());
        View view = baseViewHolder.getView(R.id.ivIcon);
        Intrinsics.checkExpressionValueIsNotNull(view, "helper.getView<ImageView>(R.id.ivIcon)");
        ImageLoaderKt.loadImage((ImageView) view, EnvConfig.INSTANCE.getImageUrl() + day.getImageUrl(), R.drawable.public_icon, R.drawable.public_icon);
        // Direction "1" colors the amount blue_deep; any other value, including null, uses
        // colorGray6.
        if (Intrinsics.areEqual(day.getDirection(), "1")) {
            Context context = this.mContext;
            // checkExpressionValueIsNotNull throws if mContext is null rather than passing null
            // on.
            Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
            baseViewHolder.setTextColor(R.id.tvBillMoney, KeyboardUtils.contextColor(context, R.color.blue_deep));
            return;
        }
        Context context2 = this.mContext;
        Intrinsics.checkExpressionValueIsNotNull(context2, "mContext");
        baseViewHolder.setTextColor(R.id.tvBillMoney, KeyboardUtils.contextColor(context2, R.color.colorGray6));
    }

    public final void bindMonthItem(BaseViewHolder baseViewHolder, BillMonthBean billMonthBean) {
        String income;
        // A missing bean or a missing total falls back to "¥0.00", so the row shows "收入 ¥0.00"
        // (income) and "支出 ¥0.00" (expenditure).
        if (billMonthBean == null || (income = billMonthBean.getIncome()) == null) {
            income = "¥0.00";
        }
        String expenditure;
        if (billMonthBean == null || (expenditure = billMonthBean.getExpenditure()) == null) {
            expenditure = "¥0.00";
        }
        // tvScreening is visible only on the row at adapter position 0. Both tv_month and
        // tvScreening are registered as child click targets, and tvScreening's selected state
        // follows the bean's isSelected.
        baseViewHolder.setText(R.id.tv_month, billMonthBean != null ? billMonthBean.getBillMonth() : null).setText(R.id.tv_in, "收入 " + income).setText(R.id.tv_out, "支出 " + expenditure).addOnClickListener(R.id.tv_month).setGone(R.id.tvScreening, baseViewHolder.getAdapterPosition() == 0).addOnClickListener(R.id.tvScreening);
        View view = baseViewHolder.getView(R.id.tvScreening);
        Intrinsics.checkExpressionValueIsNotNull(view, "helper.getView<TextView>(R.id.tvScreening)");
        ((TextView) view).setSelected(billMonthBean != null && billMonthBean.isSelected());
    }

    public BillAdapter(ArrayList<BillMultipleItem> arrayList) {
        super(arrayList);
        this.data = arrayList;
        this.selectedMonthPositions = new ArrayList<>();
        // Items must report type 1 or 2; this adapter registers no layout for any other type.
        addItemType(1, R.layout.bill_item_month);
        addItemType(2, R.layout.bill_item_day);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BillMultipleItem billMultipleItem) {
        // Each bind logs the adapter position.
        Logger.d(String.valueOf(baseViewHolder != null ? Integer.valueOf(baseViewHolder.getAdapterPosition()) : null));
        Integer valueOf = baseViewHolder != null ? Integer.valueOf(baseViewHolder.getItemViewType()) : null;
        // If the holder is null, valueOf stays null and neither branch runs.
        if (valueOf != null && valueOf.intValue() == 1) {
            Logger.d(String.valueOf(baseViewHolder.getAdapterPosition()));
            // The contains check keeps each position in the list at most once. Positions are added
            // here and never removed in this class.
            if (!this.selectedMonthPositions.contains(Integer.valueOf(baseViewHolder.getAdapterPosition()))) {
                this.selectedMonthPositions.add(Integer.valueOf(baseViewHolder.getAdapterPosition()));
            }
            bindMonthItem(baseViewHolder, billMultipleItem != null ? billMultipleItem.getItemMonth() : null);
        } else if (valueOf != null && valueOf.intValue() == 2) {
            bindDayItem(baseViewHolder, billMultipleItem != null ? billMultipleItem.getItemDay() : null);
        }
    }
}
