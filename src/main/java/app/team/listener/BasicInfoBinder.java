/*
 * Fills the basic-info section of a team details fragment from one TeamBasicInInfoBean, and runs
 * as a one-argument function through invoke. Each text view is looked up in the fragment's root
 * view at call time, so the fragment must have a view when this runs. A null bean blanks the
 * organisation type and passes null text to the other four views.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamBasicInInfoBean;
import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 基础信息绑定器
 * 负责将基本信息数据绑定到UI上
 */
public final class BasicInfoBinder extends Lambda implements Function1 {

    /**
     * Fragment whose root view holds the five text fields that bindBasicInfo writes.
     */
    public final TeamDetailsBasicFragment fragment;
    
    public BasicInfoBinder(TeamDetailsBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void bindBasicInfo(TeamBasicInInfoBean teamBasicInInfoBean) {
        TextView textView = (TextView) fragment.getView().findViewById(R.id.tvOrgType);
        Intrinsics.checkNotNullExpressionValue(textView, "tvOrgType");
        String orgType = teamBasicInInfoBean != null ? teamBasicInInfoBean.getOrgType() : null;
        String str = "";
        if (orgType != null) {
            // The hash check picks a candidate and equals confirms it. "01" hashes to 1537 and
            // maps to 个人, and "02" hashes to 1538 and maps to 企业. Any other code, or null, leaves
            // the empty string.
            int hashCode = orgType.hashCode();
            if (hashCode != 1537) {
                if (hashCode == 1538 && orgType.equals("02")) {
                    str = "企业";
                }
            } else if (orgType.equals("01")) {
                str = "个人";
            }
        }
        textView.setText(str);
        TextView textView2 = (TextView) fragment.getView().findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvName");
        // Name, phone, agent number and creation time are copied without formatting, and a null
        // bean gives null text for each of them.
        textView2.setText(teamBasicInInfoBean != null ? teamBasicInInfoBean.getUserRealName() : null);
        TextView textView3 = (TextView) fragment.getView().findViewById(R.id.tvPhone);
        Intrinsics.checkNotNullExpressionValue(textView3, "tvPhone");
        textView3.setText(teamBasicInInfoBean != null ? teamBasicInInfoBean.getMobile() : null);
        TextView textView4 = (TextView) fragment.getView().findViewById(R.id.tvAgentNo);
        Intrinsics.checkNotNullExpressionValue(textView4, "tvAgentNo");
        textView4.setText(teamBasicInInfoBean != null ? teamBasicInInfoBean.getAgentNo() : null);
        TextView textView5 = (TextView) fragment.getView().findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(textView5, "tvTime");
        textView5.setText(teamBasicInInfoBean != null ? teamBasicInInfoBean.getCreateTime() : null);
    }
    
    /**
     * The argument is cast to TeamBasicInInfoBean, so a value of another type throws
     * ClassCastException. A null value passes through to the null-bean handling.
     */
    @Override
    public Object invoke(Object obj) {
        bindBasicInfo((TeamBasicInInfoBean) obj);
        return Unit.INSTANCE;
    }
}
