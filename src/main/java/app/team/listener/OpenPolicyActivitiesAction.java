/*
 * Click action inside a team details dialog: it dismisses the dialog first, then starts the policy
 * activities screen for a result with request code 2056 from the fragment held by the
 * TeamDetailsDialogFunction.
 */
package app.team.listener;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * [OpenPolicyActivitiesAction] 关闭对话框并打开活动列表。
 */
public final class OpenPolicyActivitiesAction extends Lambda implements Function1 {
    public final Dialog dialog;
    public final TeamDetailsDialogFunction function;

    @Override
    public Object invoke(Object o) {
        onPolicyClick((TextView) o);
        return Unit.INSTANCE;
    }

    public final void onPolicyClick(TextView it) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.function.fragment.getActivity(), PolicyActivitiesActivity.class);
        // The result is delivered to that fragment's onActivityResult tagged with request code
        // 2056.
        this.function.fragment.startActivityForResult(intent, 2056);
    }

    public OpenPolicyActivitiesAction(TeamDetailsDialogFunction function, Dialog dialog) {
        super(1);
        this.function = function;
        this.dialog = dialog;
    }
}
