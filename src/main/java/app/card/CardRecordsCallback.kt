/*
 * Applies one page of card change records to the history screen. It stores the page and ends the
 * refresh, then page 1 replaces the adapter data while later pages append to it.
 */
package app.card

import com.dalbero.zhy.bean.CardChangeRecordResponse
import com.dalbero.zhy.ui.card.CardHistoricalRecordActivity

class CardRecordsCallback(
    private val activity: CardHistoricalRecordActivity,
    private val page: Int
) :
    (CardChangeRecordResponse?) -> Unit {
    override fun invoke(result: CardChangeRecordResponse?) {
        activity.startPage = page
        activity.finishRefresh(true, page)
        // A null result still ends the refresh, but it leaves total and the list unchanged.
        if (result != null) {
            activity.total = result.total ?: 0
            val list = result.rows
            if (page == 1) activity.adapter?.setNewData(list)
            else list?.let { activity.adapter?.addData(it) }
        }

    }
}
