/*
 * Binds each card change record to an item_historical_record row: bank name, creation time and
 * card number as text, a badge label, and two remote images. Each image URL is the EnvConfig image
 * base URL joined with a path from the record and handed to ImageLoaderKt.loadImage together with
 * a fallback drawable. The adapter keeps in its own field the same list reference it passes to the
 * base constructor.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CardChangeRecordBean;

import app.common.log.Logger;
import app.common.utils.ImageLoaderKt;
import app.common.EnvConfig;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class CardHistoricalRecordAdapter
        extends BaseQuickAdapter<CardChangeRecordBean, BaseViewHolder> {
    public final ArrayList<CardChangeRecordBean> data;

    public CardHistoricalRecordAdapter(ArrayList<CardChangeRecordBean> data) {
        super(R.layout.item_historical_record, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, CardChangeRecordBean item) {
        // Runs on every bind and logs the row's adapter position under this adapter's tag, or null
        // when the holder is null.
        Logger.log("CardHistoricalRecordAdapter", holder != null ? Integer.valueOf(holder.getAdapterPosition()) : null);
        // Assigned inside the badge expression below, so the card number getter is read once for
        // the blank check.
        String cardNo;
        if(holder != null) holder.setText(R.id.tv_bank_name, item != null ? item.getBankName() : null);
        if(holder != null) holder.setText(R.id.tv_create_time, item != null ? item.getCreateTime() : null);
        if(holder != null) holder.setText(R.id.tv_title, item != null ? item.getCardNo() : null);
        // The savings-card badge is only shown when a card number is present
        if(holder != null)holder.setText(R.id.tv_badge, ((cardNo = item != null ? item.getCardNo() : null) == null || StringsKt.isBlank(cardNo)) ? "" : "储蓄卡");
        if(holder != null){
            final ImageView imageView = holder.getView(R.id.iv_background);
            int errorResId = R.drawable.icon_error_default_banner;
            // The same error drawable is passed for both of the last two arguments.
            if(imageView != null) ImageLoaderKt.loadImage(imageView, EnvConfig.INSTANCE.getImageUrl() + (item != null ? item.getCardBgPath() : null),errorResId, errorResId);
        }
        if(holder != null){
            final ImageView imageView = holder.getView(R.id.iv_bank_logo);
            int errorResId = R.drawable.icon_error_default_circle;
            // The bank logo uses the circular error drawable, unlike the banner drawable used for
            // the background.
            if(imageView != null) ImageLoaderKt.loadImage(imageView, EnvConfig.INSTANCE.getImageUrl() + (item != null ? item.getCardIconPath() : null),errorResId, errorResId);
        }
    }
}
