/*
 * Reads the list of string pairs passed to the activity under the "data" intent extra.
 */
package app.policy

import com.dalbero.zhy.ui.policy.SetActivityTypeActivity

class SetActivityTypeListProvider(private val activity: SetActivityTypeActivity) : () -> MutableList<Pair<String?, String?>> {
    /**
     * A null intent or a missing extra throws, because null is cast to a non-null list.
     */
    override fun invoke(): MutableList<Pair<String?, String?>> =
        activity.intent?.getSerializableExtra("data") as MutableList<Pair<String?, String?>>
}
