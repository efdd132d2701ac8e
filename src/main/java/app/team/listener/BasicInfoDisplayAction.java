/*
 * Copies a basic-info bean into the salesman basic fragment: it stores the business name on the
 * fragment and writes the name, phone, business number and creation time into four text views.
 * invoke casts its single argument to the bean, calls showBasicInfo and returns Unit.INSTANCE, so
 * the class can be passed where a one-argument Kotlin function is expected.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SalesmanDetailsBasicInfoBean;
import com.dalbero.zhy.ui.main.team.SalesmanBasicFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [BasicInfoDisplayAction] 显示基础信息到UI的 Action。
 */
public final class BasicInfoDisplayAction extends Lambda implements Function1 {
    public final SalesmanBasicFragment fragment;

    public final void showBasicInfo(SalesmanDetailsBasicInfoBean it) {
        SalesmanBasicFragment target = fragment;
        String businessName;
        if (it != null) {
            businessName = it.getBusinessName();
        } else {
            businessName = null;
        }

        // The name is stored even when the bean is null, which replaces any earlier value with
        // null; OpenAllocationPolicyAction and OpenTerminalAction read this field as their
        // businessName extra.
        target.businessName = businessName;
        TextView textView = (TextView)fragment.getView().findViewById(R.id.tvName);
        // Each view is null-checked, so a missing id skips only that view; getView() itself is not
        // checked.
        if (textView != null) {
            textView.setText(it != null ? it.getBusinessName() : null);
        }

        textView = (TextView)fragment.getView().findViewById(R.id.tvPhone);
        if (textView != null) {
            textView.setText(it != null ? it.getPhone() : null);
        }

        textView = (TextView)fragment.getView().findViewById(R.id.tvNo);
        if (textView != null) {
            textView.setText(it != null ? it.getBusinessNo() : null);
        }

        textView = (TextView)fragment.getView().findViewById(R.id.tvTime);
        if (textView != null) {
            String createTime;
            if (it != null) {
                createTime = it.getCreateTime();
            } else {
                createTime = null;
            }

            textView.setText(createTime);
        }

    }

    @Override
    public Object invoke(Object o) {
        showBasicInfo((SalesmanDetailsBasicInfoBean) o);
        return Unit.INSTANCE;
    }

    public BasicInfoDisplayAction(SalesmanBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
