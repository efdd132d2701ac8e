package app.main.performance

import androidx.lifecycle.Observer
import com.dalbero.zhy.bean.TimeSelect
import com.dalbero.zhy.ui.main.performance.PerformanceEarningsFragment
import com.xs.template.bean.CommonBusEvent

/**
 * Observer that handles bus events for earnings performance fragment.
 * Refreshes data when a "bus_earnings" event is received.
 */
class EarningsBusObserver<T>(
    private val fragment: PerformanceEarningsFragment
) : Observer<CommonBusEvent> {
    override fun onChanged(event: CommonBusEvent) {
        // Codes other than "bus_earnings" are ignored. For that code, obj must be a TimeSelect or
        // the cast throws.
        when (event.code) {
            "bus_earnings" -> {
                fragment.refreshData(event.obj as TimeSelect)
            }
        }
    }
}
