/*
 * Opens the policy dialog of the basic-info fragment when the all-policies text is clicked. The
 * clicked view is not used.
 */
package app.team.listener;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 政策点击处理器
 * 负责处理全部政策按钮的点击事件
 */
public final class PoliciesClickHandler extends Lambda implements Function1 {

    public final TeamDetailsBasicFragment fragment;
    
    public PoliciesClickHandler(TeamDetailsBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onPoliciesClick(TextView textView) {
        fragment.showPoliciesDialog();
    }
    
    /**
     * The argument is cast to TextView and the call returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        onPoliciesClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
