package app.main.performance

import androidx.lifecycle.Observer
import com.dalbero.zhy.bean.TimeSelect
import com.dalbero.zhy.ui.main.performance.PerformanceActivationFragment
import com.xs.template.bean.CommonBusEvent

/**
 * Observer that handles bus events for activation performance fragment.
 * Refreshes data when a "bus_activation" event is received.
 */
class ActivationBusObserver<T>(
    private val fragment: PerformanceActivationFragment
) : Observer<CommonBusEvent> {
    override fun onChanged(event: CommonBusEvent) {
        // Codes other than "bus_activation" are ignored. For that code, obj must be a TimeSelect
        // or the cast throws.
        when (event.code) {
            "bus_activation" -> {
                fragment.refreshData(event.obj as TimeSelect)
            }
        }
    }
}
