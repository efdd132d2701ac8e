package app.merchant.callback;

import android.widget.TextView;

import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;

import app.common.utils.KeyboardUtils;
import h.Unit;
import h.f.a.Function1;
import h.f.b.Intrinsics;
import h.f.b.Lambda;

/**
 * 排序弹窗点击处理器
 * 功能：处理排序弹窗的显示点击
 */
public final class SortPopupClickHandler extends Lambda implements Function1<TextView, Unit> {
    public final SelectRateTemplateActivity activity;

    public SortPopupClickHandler(SelectRateTemplateActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(TextView textView) {
        showSortPopup(textView);
        return Unit.INSTANCE;
    }

    public final void showSortPopup(TextView it) {
        Intrinsics.f(it, "");
        KeyboardUtils.hideKeyboard(it);
        SelectRateTemplateActivity.openSortDialog(this.activity);
    }
}
