/*
 * Factory that builds the sort filter popup for the template selection screen, positioned directly
 * under the sort button.
 */
package app.merchant.callback;

import kotlin.Unit;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;

import app.common.utils.KeyboardUtils;
import app.filter.dialog.IndexedFilterPopup;
import app.util.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 排序弹窗工厂
 * 功能：创建排序筛选弹窗组件
 */
public final class SortPopupFactory extends Lambda<IndexedFilterPopup> implements Function0<IndexedFilterPopup> {
    public final SelectRateTemplateActivity activity;

    public SortPopupFactory(SelectRateTemplateActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final IndexedFilterPopup invoke() {
        // 计算弹窗位置：基于排序按钮的屏幕位置
        int screenY = ViewUtils.getScreenY((TextView) activity.findViewById(R.id.tvSort));
        TextView tvSort = (TextView) activity.findViewById(R.id.tvSort);
        Intrinsics.checkNotNullExpressionValue(tvSort, "tvSort");
        // The vertical offset is the button's screen y plus its height, which is its bottom edge.
        // For example, a button at y 300 that is 48 pixels tall gives 348.
        int height = screenY + tvSort.getHeight();
        int color = KeyboardUtils.getColor(activity, R.color.color_000000_50);
        
        // The position and the color resource are resolved on each invoke, so a popup built later
        // follows the button's current place on screen.
        return new IndexedFilterPopup(activity, true, 0, height, color);
    }
}
