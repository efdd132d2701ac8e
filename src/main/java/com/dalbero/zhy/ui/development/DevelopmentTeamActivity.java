/*
 * Reads the "type" extra into myType, then binds the open and share buttons to handlers that
 * receive this activity and can read the type through getMyType.
 */
package com.dalbero.zhy.ui.development;

import android.content.Intent;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.common.utils.ViewUtilsKt;
import development.DevelopmentTeamRoleClick;
import development.DevelopmentTeamShareClick;

/**
 * 发展团队: open an agent (or salesman) account for someone, or share the registration poster.
 */
public final class DevelopmentTeamActivity extends UenLoadingActivity {
    /**
     * The "type" extra. "team_my_salesman" makes the open button open a salesman account.
     */
    public String myType;

    /**
     * Static accessor for code outside the class. It returns null before initView runs or when the
     * intent has no "type" extra.
     */
    public static final String getMyType(DevelopmentTeamActivity activity) {
        return activity.myType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_development_team;
    }

    @Override
    public void initView() {
        setTitleText("发展团队");
        Intent intent = getIntent();
        // The type is read before the click handlers are bound, so a click always sees the final
        // value.
        this.myType = intent != null ? intent.getStringExtra("type") : null;
        ViewUtilsKt.setSafeClickListener((RoundTextView) findViewById(R.id.tvOpenRole), new DevelopmentTeamRoleClick(this));
        ViewUtilsKt.setSafeClickListener((RoundTextView) findViewById(R.id.tvShareRegister), new DevelopmentTeamShareClick(this));
    }
}
