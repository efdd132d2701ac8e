/*
 * Starts DevelopmentTeamActivity through the member fragment's startActivityLauncher. It is the
 * zero-argument action that MemberNavigationHandler hands to AuthKt.checkAuth.
 */
package app.team.listener;

import android.content.Intent;

import com.dalbero.zhy.ui.development.DevelopmentTeamActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 发展团队导航处理器
 * 跳转到发展团队页面
 */
public final class LaunchDevelopmentTeamHandler extends Lambda implements Function0 {

    public final MemberNavigationHandler handler;
    
    public LaunchDevelopmentTeamHandler(MemberNavigationHandler handler) {
        super(0);
        this.handler = handler;
    }

    public final void launchDevelopmentTeam() {
        // The intent uses the fragment's current activity as its context.
        handler.fragment.startActivityLauncher.launch(new Intent(handler.fragment.getActivity(), DevelopmentTeamActivity.class));
    }
    
    @Override
    public Object invoke() {
        launchDevelopmentTeam();
        return Unit.INSTANCE;
    }
}
