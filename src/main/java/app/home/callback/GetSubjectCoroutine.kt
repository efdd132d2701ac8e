package app.home.callback

import com.dalbero.zhy.bean.SwitchAccountRoleBean
import com.xs.template.bean.CommonResponseV1

/**
 * Calls getSubject, the accounts the user may switch to.
 */
suspend fun GetSubjectCoroutine(viewModel: AgentAccountViewModel): CommonResponseV1<SwitchAccountRoleBean> =
    viewModel.repository.getSubject()
