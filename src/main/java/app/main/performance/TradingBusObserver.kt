package app.main.performance

import androidx.lifecycle.Observer
import app.common.log.Logger
import com.dalbero.zhy.bean.TimeSelect
import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment
import com.xs.template.bean.CommonBusEvent

/**
 * Observer that listens for bus events related to performance trading and
 * triggers data refresh when needed.
 *
 * Responds to "bus_trading" event codes.
 */
class TradingBusObserver<T>(
    private val fragment: PerformanceTradingFragment
) : Observer<CommonBusEvent> {
    override fun onChanged(event: CommonBusEvent) {
        // Only "bus_trading" triggers a refresh. Its obj must be a TimeSelect or the cast throws.
        when (event.code) {
            "bus_trading" -> {
                // Logged under the "BaseWebFragment" tag, so filter logs by that tag.
                Logger.info(
                    "BaseWebFragment",
                    "PerformanceTradingFragment:bus_performance_trading"
                )
                fragment.refreshData(event.obj as TimeSelect)
            }
        }
    }
}
