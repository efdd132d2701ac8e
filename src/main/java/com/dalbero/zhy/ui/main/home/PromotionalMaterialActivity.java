/*
 * Shows three fixed promotional images in a two-column grid under a title bar. initView sets the
 * title, builds the adapter over materialList, and then attaches the item click listener, so
 * initAdapter must run before the listener is set.
 */
package com.dalbero.zhy.ui.main.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.HomeMaterialBean;
import com.dalbero.zhy.ui.adapter.PromotionalMaterialAdapter;

import app.ui.home.listener.PromotionalMaterialItemClickListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PromotionalMaterialActivity extends UenLoadingActivity {

    public PromotionalMaterialAdapter adapter;

    /**
     * Each entry has empty text and one drawable, in the order material_1, material_2, material_3.
     * PromotionalMaterialDetailsActivity maps index 0, 1 and 2 to the same drawables in the same
     * order.
     */
    public ArrayList<HomeMaterialBean> materialList = CollectionsKt.arrayListOf(
            new HomeMaterialBean("", R.drawable.material_1),
            new HomeMaterialBean("", R.drawable.material_2),
            new HomeMaterialBean("", R.drawable.material_3));

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotional_material;
    }

    @Override
    public void initView() {
        setTitleText("宣传物料");
        initAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(new PromotionalMaterialItemClickListener(this));
        }
    }

    public final void initAdapter() {
        RecyclerView rvPM = findViewById(R.id.rvPM);
        // Span count 2 places the three entries as two in the first row and one in the second.
        rvPM.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PromotionalMaterialAdapter(materialList);
        rvPM.setAdapter(adapter);
    }
}
