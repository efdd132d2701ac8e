/*
 * Click handler for the sort text view on the template selection screen. It hides the soft
 * keyboard for the clicked view and then asks the activity, through its static accessor, to show
 * its sort dialog.
 */
package app.merchant.callback;

import android.widget.TextView;

import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 排序弹窗点击处理器
 * 功能：处理排序弹窗的显示点击
 */
public final class SortPopupClickHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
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
        // The view argument is checked first, so a null view throws before either the keyboard or
        // the dialog code runs.
        Intrinsics.checkNotNullExpressionValue(it, "");
        KeyboardUtils.hideKeyboard(it);
        SelectRateTemplateActivity.accessShowSortDialog(this.activity);
    }
}
