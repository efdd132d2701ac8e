/*
 * Fills the merchant details screen from a ShopCustInfoBean by looking up each text view by id on
 * the activity and setting it to the matching bean value. It also stores the value of getPhone on
 * the activity's phone field, while the phone text shown on screen comes from getEncPhone.
 */
package app.merchant.callback;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShopCustInfoBean;
import com.dalbero.zhy.ui.merchants.MerchantDetailsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopInfoBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantDetailsActivity activity;

    public final void bindShopInfo(ShopCustInfoBean it) {
        String str = null;
        TextView tvNickname = (TextView) this.activity.findViewById(R.id.tvNickname);
        Intrinsics.checkNotNullExpressionValue(tvNickname, "tvNickname");
        // Each setText receives null when the bean is null, which leaves the view empty, so a null
        // bean clears earlier values instead of keeping them.
        tvNickname.setText(it != null ? it.getShopName() : null);
        TextView tvNo = (TextView) this.activity.findViewById(R.id.tvNo);
        Intrinsics.checkNotNullExpressionValue(tvNo, "");
        tvNo.setText(it != null ? it.getShopNo() : null);
        TextView tvName = (TextView) this.activity.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
        tvName.setText(it != null ? it.getLegalName() : null);
        TextView tvPhone = (TextView) this.activity.findViewById(R.id.tvPhone);
        Intrinsics.checkNotNullExpressionValue(tvPhone, "tvPhone");
        tvPhone.setText(it != null ? it.getEncPhone() : null);
        // The value kept on the activity comes from getPhone, not from the displayed getEncPhone
        // text.
        this.activity.phone = it != null ? it.getPhone() : null;
        TextView tvDeviceNo = (TextView) this.activity.findViewById(R.id.tvDeviceNo);
        Intrinsics.checkNotNullExpressionValue(tvDeviceNo, "tvDeviceNo");
        tvDeviceNo.setText(it != null ? it.getDevNo() : null);
        TextView tvTime = (TextView) this.activity.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
        tvTime.setText(it != null ? it.getCreateTime() : null);
        TextView tvSettlementAccount = (TextView) this.activity.findViewById(R.id.tvSettlementAccount);
        Intrinsics.checkNotNullExpressionValue(tvSettlementAccount, "tvSettlementAccount");
        // Uses the same null handling as the fields above, written with the str variable that
        // starts as null.
        if (it != null) {
            str = it.getCardNo();
        }
        tvSettlementAccount.setText(str);
    }

    @Override
    public Unit invoke(Object obj) {
        bindShopInfo((ShopCustInfoBean) obj);
        return Unit.INSTANCE;
    }

    public ShopInfoBinder(MerchantDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
