/*
 * Item click listener for the official messages list. On any item tap it starts
 * OfficialDetailsActivity from the held activity; the adapter, view and position are ignored, so
 * each item opens the same screen with no extras.
 */
package app.message.center;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.ui.message.OfficialActivity;
import com.dalbero.zhy.ui.message.OfficialDetailsActivity;

import kotlin.Pair;

public final class OfficialItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OfficialActivity activity;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, OfficialDetailsActivity.class, new Pair[0]);
    }

    public OfficialItemClickListener(OfficialActivity officialActivity) {
        this.activity = officialActivity;
    }
}
