/*
 * Clears the selected state of the all-policies label in the basic-info fragment and writes a
 * divider line to the log under the BaseFragment tag. It runs as a zero-argument function.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment;

import app.common.log.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 重置政策选择框处理器
 * 取消政策选择框的选中状态
 */
public final class ResetPolicyHandler extends Lambda implements Function0 {

    public final TeamDetailsBasicFragment fragment;
    
    public ResetPolicyHandler(TeamDetailsBasicFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void resetPolicy() {
        Logger.log("BaseFragment", "------");
        TextView textView = (TextView) fragment.getView().findViewById(R.id.tvAllPolicies);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllPolicies");
        // Only the selected state changes. The label text and the stored policy ids stay as they
        // were, and the fragment must still have a view.
        textView.setSelected(false);
    }
    
    @Override
    public Object invoke() {
        resetPolicy();
        return Unit.INSTANCE;
    }
}
