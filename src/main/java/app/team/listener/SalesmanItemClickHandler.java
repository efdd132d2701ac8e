/*
 * Deferred action that opens the salesman details screen for one list position. It holds the item
 * click listener that created it and the tapped position. When invoked, it reads the row from the
 * fragment's adapter at that moment and starts the details screen with the row's business id as
 * the businessId extra.
 */
package app.team.listener;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.TeamSalesmanPageChildBean;
import com.dalbero.zhy.ui.main.team.SalesmanDetailsActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 业务员项点击处理器
 * 
 * 功能：处理业务员项的点击事件，导航到详情页面
 */
public final class SalesmanItemClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final SalesmanItemClickListener listener;
    /**
     * Position captured at click time. If the adapter's data is replaced before invocation, it may
     * point at a different row.
     */
    public final int position;
    
    public SalesmanItemClickHandler(SalesmanItemClickListener listener, int position) {
        super(0);
        this.listener = listener;
        this.position = position;
    }
    
    @Override
    public Unit invoke() {
        openSalesmanDetails();
        return Unit.INSTANCE;
    }
    
    /**
     * 打开业务员详情页面
     */
    public final void openSalesmanDetails() {
        // The adapter, the item and the activity are each checked for null at invoke time, so if
        // the list is gone or the fragment has detached, nothing is opened.
        BaseQuickAdapter adapter = listener.fragment.sAdapter;
        if (adapter != null) {
            TeamSalesmanPageChildBean item = (TeamSalesmanPageChildBean) adapter.getItem(position);
            if (item != null) {
                FragmentActivity activity = listener.fragment.getActivity();
                if (activity != null) {
                    AnkoInternals.internalStartActivity(activity, SalesmanDetailsActivity.class, 
                        new Pair[]{TuplesKt.to("businessId", item.getBusinessId())});
                }
            }
        }
    }
}
