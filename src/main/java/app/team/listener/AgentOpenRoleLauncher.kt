/*
 * Opens the agent role-opening screen with the extra "role" set to "BUSINESS", through the handler
 * fragment's result launcher, so any result comes back to that fragment.
 */
package app.team.listener

import android.content.Intent
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity

/**
 * 代理开通角色启动器 - 启动代理开通角色页面
 */
class AgentOpenRoleLauncher(val handler: SalesmanIconClickHandler) : () -> Unit {
    override fun invoke() {
        handler.fragment.startActivityLauncher.launch(
            Intent(handler.fragment.requireActivity(), AgentOpenRoleActivity::class.java)
                .putExtra(
                    "role",
                    "BUSINESS"
                )
        )
    }
}
