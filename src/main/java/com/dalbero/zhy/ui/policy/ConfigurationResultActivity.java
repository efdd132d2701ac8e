/*
 * Shows the outcome of a configuration step. The integer tag decides the headline and which detail
 * views are visible. When the rate result list is non-empty, its size is shown as a count. The
 * same list then fills a vertical RecyclerView, and the complete button is wired to a click
 * handler. Both the list and the tag are lazy values, computed on first access and reused by
 * initView, initAdapter and the getters.
 */
package com.dalbero.zhy.ui.policy;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.AllotRateResponse;
import com.dalbero.zhy.ui.adapter.ConfigurationResultAdapter;

import app.policy.ConfigurationErrorListProvider;
import app.policy.ConfigurationResultBackClick;
import app.policy.TagIntentProvider;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;

import ext.ViewVisibility;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConfigurationResultActivity extends UenLoadingActivity {
    /**
     * Lazy list of rate results, built by ConfigurationErrorListProvider on the first
     * getRateResults call and cached after that, so the count and the adapter see the same list.
     */
    public final Lazy rateResults = LazyKt.lazy(new ConfigurationErrorListProvider(this));
    public final Lazy tagValue = LazyKt.lazy(new TagIntentProvider(this));
    /**
     * Null until initAdapter runs; each call to initAdapter replaces it with a new adapter.
     */
    public ConfigurationResultAdapter adapter;

    /**
     * Sets the layout manager, attaches a fresh adapter and loads it with the cached rate results,
     * so the rows match the count shown by initView.
     */
    public final void initAdapter() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ConfigurationResultAdapter();
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(this.adapter);
        ConfigurationResultAdapter configurationResultAdapter = this.adapter;
        if (configurationResultAdapter != null) {
            configurationResultAdapter.setNewData(getRateResults());
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cEFF4FF).autoDarkModeEnable(true).init();
        setToolbarColor(KeyboardUtils.getColor(this, R.color.cEFF4FF));
        // The title reads "Configuration result".
        setToolbarTitle("配置结果");
        // Tag 1 shows "configuration succeeded" and hides both the content text and llShow. Tag 2
        // shows "configuration failed", with a message that some service providers were not
        // configured, and shows llShow. Tag 3 shows "configuration failed" and llShow but hides
        // the content text. Any other value leaves the layout's default headline and visibility.
        int tag = getTag();
        if (tag != 1) {
            if (tag == 2) {
                TextView textView = (TextView) findViewById(R.id.tvResult);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvResult");
                textView.setText("配置失败");
                TextView textView2 = (TextView) findViewById(R.id.tvContent);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "tvContent");
                textView2.setText("部分服务商未配置成功");
                TextView textView3 = (TextView) findViewById(R.id.tvContent);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "tvContent");
                ViewVisibility.setVisible(textView3, true);
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llShow);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "llShow");
                ViewVisibility.setVisible(linearLayout, true);
            } else if (tag == 3) {
                TextView textView4 = (TextView) findViewById(R.id.tvResult);
                Intrinsics.checkExpressionValueIsNotNull(textView4, "tvResult");
                textView4.setText("配置失败");
                TextView textView5 = (TextView) findViewById(R.id.tvContent);
                Intrinsics.checkExpressionValueIsNotNull(textView5, "tvContent");
                ViewVisibility.setVisible(textView5, false);
                LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.llShow);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "llShow");
                ViewVisibility.setVisible(linearLayout2, true);
            }
        } else {
            TextView textView6 = (TextView) findViewById(R.id.tvResult);
            Intrinsics.checkExpressionValueIsNotNull(textView6, "tvResult");
            textView6.setText("配置成功");
            TextView textView7 = (TextView) findViewById(R.id.tvContent);
            Intrinsics.checkExpressionValueIsNotNull(textView7, "tvContent");
            ViewVisibility.setVisible(textView7, false);
            LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.llShow);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "llShow");
            ViewVisibility.setVisible(linearLayout3, false);
        }
        // The count is written only for a non-empty list; with three results it reads "共3个" (3 in
        // total). An empty list leaves tvCount with the layout's own text.
        if (!getRateResults().isEmpty()) {
            TextView textView8 = (TextView) findViewById(R.id.tvCount);
            Intrinsics.checkExpressionValueIsNotNull(textView8, "tvCount");
            textView8.setText("共" + getRateResults().size() + "个");
        }
        initAdapter();
        // The complete button's click goes to ConfigurationResultBackClick, which receives this
        // activity.
        ViewUtilsKt.setOnClick((RoundTextView) findViewById(R.id.tvComplete), new ConfigurationResultBackClick(this));
    }

    /**
     * Unchecked cast of the cached lazy value; the provider must yield a List of AllotRateResponse
     * or later element access fails.
     */
    public final List<AllotRateResponse> getRateResults() {
        return (List) this.rateResults.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_configuration_result;
    }

    /**
     * Unboxes the lazy tag through Number, so the provider must yield a non-null numeric value or
     * this throws.
     */
    public final int getTag() {
        return ((Number) this.tagValue.getValue()).intValue();
    }
}
