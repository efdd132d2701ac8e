/*
 * Fills the user screen's name, ID number and phone fields from a UserInfoBean. A null bean sets
 * all three to null text instead of leaving old values in place.
 */
package app.main.my.attorney;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.UserInfoBean;
import com.dalbero.zhy.ui.main.my.UserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoBinder extends Lambda implements Function1 {
    public final UserActivity activity;

    public UserInfoBinder(UserActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object bean) { showUserInfo((UserInfoBean) bean); return Unit.INSTANCE; }

    public final void showUserInfo(UserInfoBean userInfoBean) {
        TextView tvName = activity.findViewById(R.id.tvName);
        // This throws if tvName is missing. tvName and tvPhone are shared with SalesmanInfoBinder
        // on the same activity, so the later call overwrites them.
        Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
        tvName.setText(userInfoBean != null ? userInfoBean.getUserRealName() : null);
        TextView tvIdNo = activity.findViewById(R.id.tvIdNo);
        Intrinsics.checkExpressionValueIsNotNull(tvIdNo, "tvIdNo");
        // tvIdNo is written only by this binder, so it keeps the user's ID number even after a
        // salesman update.
        tvIdNo.setText(userInfoBean != null ? userInfoBean.getCerNo() : null);
        TextView tvPhone = activity.findViewById(R.id.tvPhone);
        Intrinsics.checkExpressionValueIsNotNull(tvPhone, "tvPhone");
        tvPhone.setText(userInfoBean != null ? userInfoBean.getMobile() : null);
    }
}
