/*
 * Loads the current rates of one shop and lets the user overwrite each row's credit card rate from
 * a rate template picked on another screen. shopNo and shopAgentId come from the starting intent;
 * request fetches the rates for shopNo and hands them to ModifyRateLoadCallback. The list field
 * holds the rate rows and can be replaced through accessSetList. When a result arrives for request
 * code 257, onActivityResult copies creditCardRateDf from the template onto the rows with a
 * matching trade type and refreshes the adapter. Choosing a template and saving are handled by
 * click handlers bound to this activity.
 */
package com.dalbero.zhy.ui.merchants;

import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.RateTemplateBean;
import com.dalbero.zhy.bean.RateTemplateChildBean;
import com.dalbero.zhy.bean.ShopModifyRateBean;
import com.dalbero.zhy.bean.ShowRateRequest;
import com.dalbero.zhy.ui.adapter.BasicRateAdapter;

import app.common.utils.ViewUtilsKt;
import app.common.log.Logger;
import app.development.merchant.ShopViewModel;
import app.merchant.callback.ModifyRateLoadCallback;
import app.merchant.callback.RateSubmitClickHandler;
import app.merchant.callback.RateTemplateClickHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户修改费率
 */
public final class MerchantModifyRateActivity extends UenLoadingActivity {
    /**
     * Read from the "shopNo" extra and null when that extra is absent; it is the shop key sent in
     * ShowRateRequest.
     */
    public String shopNo;
    /**
     * Read from the "shop_agent_id" extra; in the shown code it is exposed only through
     * accessGetShopAgentId.
     */
    public String shopAgentId;
    public BasicRateAdapter adapter;
    public ShopViewModel viewModel;
    /**
     * Starts empty, so a template result that arrives before the rows load changes only the
     * template name shown.
     */
    public ArrayList<ShopModifyRateBean> list = new ArrayList<>();

    @Override
    public void initView() {
        // Both extras are read only when an intent is present; otherwise both fields stay null.
        if (getIntent() != null) {
            shopNo = getIntent().getStringExtra("shopNo");
            shopAgentId = getIntent().getStringExtra("shop_agent_id");
        }

        setTitleText("费率修改");

        // factory.create builds a new ShopViewModel that is not stored in a ViewModelStore, so it
        // is not kept across activity recreation.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ShopViewModel.class);

        // The adapter and listeners are set up before the rates are requested.
        initAdapter();
        initListener();
        request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply for request code 257 is handled; a cancelled pick leaves the rows
        // and the title untouched.
        if (requestCode == 257 && resultCode == RESULT_OK) {
            // A null data intent gives a null template, so the title is set to null and the method
            // returns at the empty-list checks.
            RateTemplateBean rateTemplateBean = data != null ? (RateTemplateBean) data.getParcelableExtra("data_data") : null;

            List<RateTemplateChildBean> agentRateDtoList = rateTemplateBean != null ? rateTemplateBean.getAgentRateDtoList() : null;

            ((TextView) findViewById(R.id.tvSelectTemplate)).setText(rateTemplateBean != null ? rateTemplateBean.getName() : null);

            // The template name is displayed before these checks, so it changes even when no rate
            // is merged.
            if ((list == null || list.isEmpty()) ? true : false) {
                return;
            }

            if ((agentRateDtoList == null || agentRateDtoList.isEmpty()) ? true : false) {
                return;
            }

            int index = 0;

            // For each row, the first template entry with an equal trade type supplies
            // creditCardRateDf, and the break stops at that match. Intrinsics.areEqual treats two
            // nulls as equal. Example: rows with trade types A and B against a template with B and
            // C update only the B row; the A row keeps its old rate.
            for (ShopModifyRateBean listBean : list) {
                // The row and entry counters are used only for the log output.
                Logger.d("--- list --- " + index++ + " ---");

                int indexChild = 0;
                for (RateTemplateChildBean beanList : agentRateDtoList) {
                    Logger.d("--- beanList --- " + indexChild++ + " ---");

                    if (Intrinsics.areEqual((Object) listBean.getTradeType(), (Object) beanList.getTradeType())) {
                        listBean.setCreditCardRateDf(beanList.getCreditCardRateDf());

                        break;
                    }
                }
            }

            // A full refresh is used because any number of rows may have changed.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void initAdapter() {
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // Vertical scrolling is turned off in this layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(MerchantModifyRateActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter starts with an empty list.
        adapter = new BasicRateAdapter(new ArrayList<>());

        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView2.setAdapter(adapter);
    }

    public final void initListener() {
        // One handler opens template selection, and the other submits the rates.
        ViewUtilsKt.setOnClick((RelativeLayout) findViewById(R.id.rlSelectTemplate), new RateTemplateClickHandler(MerchantModifyRateActivity.this));
        ViewUtilsKt.setOnClick((Button) findViewById(R.id.btnSave), new RateSubmitClickHandler(MerchantModifyRateActivity.this));
    }

    public final void request() {
        // The second request argument is the fixed string "1", and the loaded rates go to
        // ModifyRateLoadCallback.
        viewModel.fetchModifyRates(new ShowRateRequest(shopNo, "1"), new ModifyRateLoadCallback(MerchantModifyRateActivity.this));
    }

    /**
     * Each access* helper only forwards to the given activity's field.
     */
    public static final BasicRateAdapter accessGetAdapter(MerchantModifyRateActivity activity) {
        return activity.adapter;
    }

    public static final ArrayList<ShopModifyRateBean> accessGetList(MerchantModifyRateActivity activity) {
        return activity.list;
    }

    public static final String accessGetShopAgentId(MerchantModifyRateActivity activity) {
        return activity.shopAgentId;
    }

    public static final String accessGetShopNo(MerchantModifyRateActivity activity) {
        return activity.shopNo;
    }

    public static final ShopViewModel accessGetViewModel(MerchantModifyRateActivity activity) {
        return activity.viewModel;
    }

    /**
     * Replaces the list reference itself, so onActivityResult iterates whichever list is set at
     * that moment, and a null list makes it return early.
     */
    public static final void accessSetList(MerchantModifyRateActivity activity, ArrayList<ShopModifyRateBean> list) {
        activity.list = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_modify_rate;
    }
}
