/*
 * Notice list screen. initView sets the title, and initAdapter builds a vertical list backed by an
 * OfficialAdapter holding three empty strings, so three rows show. Item taps go to
 * OfficialItemClickListener bound to this activity. Load-more events on the refresh layout go to
 * the single shared RefreshCompleteListener.INSTANCE.
 */
package com.dalbero.zhy.ui.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.ui.adapter.OfficialAdapter;

import app.message.center.OfficialItemClickListener;
import app.message.center.RefreshCompleteListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OfficialActivity extends UenLoadingActivity {
    public OfficialAdapter adapter;

    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(com.dalbero.zhy.R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // arrayListOf returns a mutable ArrayList holding three empty strings, typed as Object.
        this.adapter = new OfficialAdapter(CollectionsKt.<Object>arrayListOf("", "", ""));
        RecyclerView recyclerView2 = (RecyclerView) findViewById(com.dalbero.zhy.R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(this.adapter);
        OfficialAdapter officialAdapter = this.adapter;
        // The adapter was assigned just above, so this check passes whenever initAdapter runs.
        if (officialAdapter != null) {
            officialAdapter.setOnItemClickListener(new OfficialItemClickListener(this));
        }
        ((SmartRefreshLayout) findViewById(com.dalbero.zhy.R.id.smart_refresh)).setOnLoadMoreListener(RefreshCompleteListener.INSTANCE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_official;
    }

    @Override
    public void initView() {
        setTitleText("公告");
        initAdapter();
    }
}
