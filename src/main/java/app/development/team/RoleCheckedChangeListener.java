/*
 * Radio-group listener on AgentOpenRoleActivity that switches the role being opened. Each change
 * hides the keyboard, shows or hides the name row and records the role string. It then clears the
 * name field and refreshes the activity's button.
 */
package app.development.team;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RoleCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AgentOpenRoleActivity activity;

    public RoleCheckedChangeListener(AgentOpenRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullExpressionValue(group, "radioGroup");
        KeyboardUtils.hideKeyboard(group);
        // Choosing rbSalesman shows the name row and sets BUSINESS, while rbRoleCooperative hides
        // it and sets AGENT; any other id changes neither, but the name is still cleared below.
        switch(checkedId) {
            case R.id.rbSalesman:
                RelativeLayout businessNameRow = (RelativeLayout)activity.findViewById(R.id.rlName);
                Intrinsics.checkNotNullExpressionValue(businessNameRow, "rlName");
                ViewUtilsKt.show(businessNameRow);
                AgentOpenRoleActivity.accessSetRole(activity, "BUSINESS");
                break;
            case R.id.rbRoleCooperative:
                RelativeLayout agentNameRow = (RelativeLayout)activity.findViewById(R.id.rlName);
                Intrinsics.checkNotNullExpressionValue(agentNameRow, "rlName");
                ViewUtilsKt.hide(agentNameRow);
                AgentOpenRoleActivity.accessSetRole(activity, "AGENT");
        }

        // Clearing the name on every change stops a name typed under one role from being carried
        // over to the other.
        EditText etName = (EditText)activity.findViewById(R.id.etName);
        if (etName != null) {
            etName.setText("");
        }

        AgentOpenRoleActivity.accessRefreshBtn(activity);
    }
}
