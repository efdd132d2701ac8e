/*
 * Supplies the policy info bean held in a fragment's arguments under the "data" key, as a
 * no-argument function.
 */
package app.salesman

import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean
import com.dalbero.zhy.ui.salesman.PolicyDetailsFragment

internal class PolicyDetailsArgsLoader(
    private val fragment: PolicyDetailsFragment
) : Function0<SalesmanDetailsPolicyInfoBean> {

    override fun invoke(): SalesmanDetailsPolicyInfoBean {
        // The bundle must hold the bean under "data": a null result fails the non-null cast and
        // throws.
        return fragment.arguments?.getSerializable("data") as SalesmanDetailsPolicyInfoBean
    }
}
