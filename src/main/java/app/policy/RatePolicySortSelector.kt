/*
 * Applies a sort choice from a list of filters. It updates the sort label and the fragment's sort
 * parameter, then reloads the data.
 */
package app.policy

import android.widget.TextView
import app.common.log.Logger
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.policy.RatePolicyFragment

class RatePolicySortSelector(private val fragment: RatePolicyFragment) : (Int) -> Unit {
    override fun invoke(i: Int) {
        Logger.d(i)
        fragment.view!!
            .findViewById<TextView>(R.id.tvDefaultSort).isSelected = false
        // A negative index means nothing was picked: the label is only deselected, and no reload
        // happens.
        if (i > -1) {
            fragment.view!!
                .findViewById<TextView>(R.id.tvDefaultSort).text = fragment.listFilter[i].name
            // Throws if the chosen filter has no id. sortPar is assigned before refreshData runs.
            // Example: i = 2 shows listFilter[2].name.
            fragment.sortPar = fragment.listFilter[i].id!!
            fragment.refreshData()
        }
    }
}
