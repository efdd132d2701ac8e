/*
 * Opens the material details screen when a row in the materials list is tapped, passing the tapped
 * adapter position as an extra.
 */
package app.ui.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.ui.main.home.PromotionalMaterialActivity;
import com.dalbero.zhy.ui.main.home.PromotionalMaterialDetailsActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 素材列表点击：打开详情页，并携带点击位置 index。
 */
public final class PromotionalMaterialItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final PromotionalMaterialActivity activity;

    public PromotionalMaterialItemClickListener(PromotionalMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // Anko builds the Intent from this activity and the pair array. The details screen must
        // read an int extra under the key "index" to find its item, so renaming the key on one
        // side only breaks the lookup.
        AnkoInternals.internalStartActivity(this.activity, PromotionalMaterialDetailsActivity.class, new Pair[]{TuplesKt.to("index", position)});
    }
}
