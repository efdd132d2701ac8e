/*
 * Fills the user screen's name and phone fields from a salesman's basic info. A null bean is not
 * skipped. Both fields get null text, so values from an earlier call are cleared.
 */
package app.main.my.attorney;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SalesmanDetailsBasicInfoBean;
import com.dalbero.zhy.ui.main.my.UserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SalesmanInfoBinder extends Lambda implements Function1 {
    public final UserActivity activity;

    public SalesmanInfoBinder(UserActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object basicInfoBean) { showSalesmanInfo((SalesmanDetailsBasicInfoBean) basicInfoBean); return Unit.INSTANCE; }

    public final void showSalesmanInfo(SalesmanDetailsBasicInfoBean basicInfoBean) {
        TextView tvName = activity.findViewById(R.id.tvName);
        // This throws if the layout lacks tvName. tvName and tvPhone are also written by
        // UserInfoBinder, so whichever binder runs last decides what they show.
        Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
        tvName.setText(basicInfoBean != null ? basicInfoBean.getBusinessName() : null);
        TextView tvPhone = activity.findViewById(R.id.tvPhone);
        Intrinsics.checkExpressionValueIsNotNull(tvPhone, "tvPhone");
        tvPhone.setText(basicInfoBean != null ? basicInfoBean.getPhone() : null);
    }
}
