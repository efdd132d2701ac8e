/*
 * Shows the confirmation screen after a role has been opened. The title, the message and the
 * visibility of the perfect-info button depend on the role extra in the launching intent. AGENT
 * shows the button and BUSINESS hides it. A missing or unrecognised role leaves the layout
 * defaults in place. The complete and perfect-info buttons get their click handlers in every case.
 */
package com.dalbero.zhy.ui.development.team;

import android.content.Intent;
import android.widget.TextView;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.common.utils.ViewUtilsKt;
import app.development.team.OpenedRoleFinishHandler;
import app.development.team.ServiceAuthNavHandler;

import kotlin.jvm.internal.Intrinsics;

public final class OpenedRoleSucceedActivity extends UenLoadingActivity {
    @Override
    public void initView() {
        setTitleText("");
        Intent intent = getIntent();
        String stringExtra = intent != null ? intent.getStringExtra("role") : null;
        if (stringExtra != null) {
            // The hash comparison only picks a branch; equals then confirms the exact string, so a
            // different string with a matching hash changes nothing on screen.
            int hashCode = stringExtra.hashCode();
            if (hashCode != -364204096) {
                // Only AGENT shows the button for completing the other person's profile.
                if (hashCode == 62212837 && stringExtra.equals("AGENT")) {
                    TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
                    Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                    tvTitle.setText("服务商开通成功");
                    TextView tvContent = (TextView) findViewById(R.id.tvContent);
                    Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
                    tvContent.setText("你可选择帮ta完善资料，或通知ta\n登录APP完成认证");
                    RoundTextView roundTextView = (RoundTextView) findViewById(R.id.tvPerfectInfo);
                    Intrinsics.checkNotNullExpressionValue(roundTextView, "tvPerfectInfo");
                    ViewUtilsKt.show(roundTextView);
                }
            } else if (stringExtra.equals("BUSINESS")) {
                TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                tvTitle.setText("业务员开通成功");
                TextView tvContent = (TextView) findViewById(R.id.tvContent);
                Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
                tvContent.setText("通知ta登录使用APP即可为您拓融通助手务");

                RoundTextView roundTextView = (RoundTextView) findViewById(R.id.tvPerfectInfo);
                Intrinsics.checkNotNullExpressionValue(roundTextView, "tvPerfectInfo");
                // The business role hides this button, but the button still gets its handler
                // below.
                ViewUtilsKt.hide(roundTextView);
            }
        }

        // These handlers are attached whatever the role, even when the extra is missing.
        ViewUtilsKt.setSafeClickListener((RoundTextView) findViewById(R.id.tvComplete), new OpenedRoleFinishHandler(this));
        ViewUtilsKt.setSafeClickListener((RoundTextView) findViewById(R.id.tvPerfectInfo), new ServiceAuthNavHandler(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opened_role_succeed;
    }
}
