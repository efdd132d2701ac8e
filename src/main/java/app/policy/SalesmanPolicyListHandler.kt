/*
 * Takes a fetched salesman policy list and stores it in the activity. It keeps the selected index
 * in range and sizes the pager and indicator to the list.
 */
package app.policy

import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean
import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity

class SalesmanPolicyListHandler(private val activity: PolicyActivitiesActivity) : (List<SalesmanDetailsPolicyInfoBean>?) -> Unit {
    override fun invoke(list: List<SalesmanDetailsPolicyInfoBean>?) = handle(list)

    fun handle(list: List<SalesmanDetailsPolicyInfoBean>?) {
        // Ignores a null or empty list, which leaves the previous list, selection and pager as
        // they were.
        if (!list.isNullOrEmpty()) {
            // The incoming list must be an ArrayList, otherwise this cast throws.
            activity.salesmanPolicyList = list as ArrayList<SalesmanDetailsPolicyInfoBean>
            // Reset the selection when it no longer fits the new list
            if (activity.salesmanPolicyList.size <= activity.selected) activity.selected = 0
            // Example: if selected is 5 and the new list has 3 items, selected resets to 0. The
            // pager and indicator are then built for 3.
            activity.setupPager(activity.salesmanPolicyList.size)
            activity.updateIndicator(activity.salesmanPolicyList.size)
        }
    }
}
