/*
 * Child-view click listener for the rate template list. It hides the keyboard, takes the template
 * at the tapped position from the adapter's data, and branches on the clicked view id. The expand
 * area toggles the template's show-data flag and redraws only that row, while the select button
 * returns the template to the caller as an activity result and closes the screen. Clicks on any
 * other child view are ignored.
 */
package app.merchant.callback;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.RateTemplateBean;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;

import app.common.utils.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 费率模板子项点击监听器
 * 功能：处理费率模板子项（展开/收缩和选择）的点击事件
 */
public final class RateTemplateChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SelectRateTemplateActivity activity;

    public RateTemplateChildClickListener(SelectRateTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        KeyboardUtils.hideKeyboard(view);
        Intrinsics.checkNotNullExpressionValue(adapter, "baseQuickAdapter");
        // The data list is indexed directly, so position must lie inside it. The bean itself may
        // still be null, which the expand branch guards against.
        RateTemplateBean bean = (RateTemplateBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_expand:
                if (bean != null) {
                    bean.setShowData(!bean.isShowData());
                }
                // The row is redrawn through the activity's adapter rather than the callback
                // argument. notifyItemChanged on a single position rebinds only that row, so the
                // toggled flag becomes visible.
                RecyclerView.Adapter rateAdapter = SelectRateTemplateActivity.accessGetAdapter(this.activity);
                if (rateAdapter != null) {
                    rateAdapter.notifyItemChanged(position);
                    return;
                }
                return;
            case R.id.tv_select:
                Intent intent = new Intent();
                // The chosen template is returned under the key data_data with result -1
                // (RESULT_OK), and this key is what the caller reads it back by.
                intent.putExtra("data_data", bean);
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
