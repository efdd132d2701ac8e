/*
 * Opens the detail screen for a tapped promotional-material item; MaterialItemClickListener hands
 * it over through checkAuth. It reads the item at the stored position from the adapter's data
 * list. PromotionalMaterialDetailsActivity starts only if that item is non-null and the fragment
 * still has an activity, and the position goes along as the index extra.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.bean.HomeMaterialBean;
import com.dalbero.zhy.ui.main.home.PromotionalMaterialDetailsActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class MaterialDetailOpener extends Lambda implements Function0 {
    public final BaseQuickAdapter adapter;
    public final MaterialItemClickListener materialItemClickListener;
    public final int position;

    public MaterialDetailOpener(MaterialItemClickListener materialItemClickListener, BaseQuickAdapter baseQuickAdapter, int i) {
        super(0);
        this.materialItemClickListener = materialItemClickListener;
        this.adapter = baseQuickAdapter;
        this.position = i;
    }

    @Override
    public Object invoke() {
        openMaterialDetail();
        return Unit.INSTANCE;
    }

    public final void openMaterialDetail() {
        List data;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        HomeMaterialBean homeMaterialBean = null;
        // A null adapter or a null data list leaves the item null. A position outside the list
        // makes List.get throw IndexOutOfBoundsException.
        if (!(baseQuickAdapter == null || (data = baseQuickAdapter.getData()) == null)) {
            homeMaterialBean = (HomeMaterialBean) data.get(this.position);
        }
        if (homeMaterialBean != null) {
            FragmentActivity activity = this.materialItemClickListener.homeFragment.getActivity();
            if (activity != null) {
                // The extra carries only the position, for example index 2 for the third item; the
                // bean itself is not passed.
                AnkoInternals.internalStartActivity(activity, PromotionalMaterialDetailsActivity.class, new Pair[]{TuplesKt.to("index", Integer.valueOf(this.position))});
            }
        }
    }
}
