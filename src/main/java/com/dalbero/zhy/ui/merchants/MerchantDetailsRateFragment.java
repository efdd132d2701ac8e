/*
 * Shows a shop's rate list and offers a rate-change action. The constructor registers an
 * activity-result launcher with RefreshResultCallback. After its view exists, initView hides the
 * change button for business-role sessions and reads shopNo and shop_agent_id from the arguments.
 * It then creates a ShopViewModel, attaches an empty BasicRateTextAdapter, wires the change button
 * to ModifyRateClick and requests the rates through ShowRateListSetter. configurationDialog shows
 * a centred confirm dialog whose views are bound by PolicyDialogBinder.
 */
package com.dalbero.zhy.ui.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShowRateRequest;
import com.dalbero.zhy.ui.adapter.BasicRateTextAdapter;
import com.xs.template.base.BaseFragment;

import app.common.utils.ViewUtilsKt;
import app.filter.dialog.CenterDialog;
import app.development.merchant.ShopViewModel;
import app.merchant.callback.ModifyRateClick;
import app.merchant.callback.PolicyDialogBinder;
import app.merchant.callback.RefreshResultCallback;
import app.merchant.callback.ShowRateListSetter;
import app.util.SessionKt;

import kotlin.TuplesKt;

import java.util.ArrayList;

public final class MerchantDetailsRateFragment extends BaseFragment {
    /**
     * Static factory holder; newInstance writes the same argument keys that initView reads back.
     */
    public static final MerchantDetailsRateFragment.Companion Companion = new MerchantDetailsRateFragment.Companion();

    public ShopViewModel viewModel;

    public BasicRateTextAdapter adapter;

    public String shopNo;

    public String shopAgentId;

    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment reaches the created state.
     */
    public final ActivityResultLauncher<Intent> launcher;

    public MerchantDetailsRateFragment() {
        ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RefreshResultCallback(this));
        this.launcher = registerForActivityResult;
    }

    private final void role() {
        if (SessionKt.isBusinessRole()) {
            // getView() is only non-null once the view exists, which is why role runs from
            // initView and not earlier.
            TextView textView = (TextView) getView().findViewById(R.id.tvRateChange);
            ViewUtilsKt.hide(textView);
        }
    }

    private final void initListener() {
        ViewUtilsKt.onClick(((TextView) getView().findViewById(R.id.tvRateChange)), new ModifyRateClick(this));
    }

    private final void initAdapter() {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts empty, and the adapter is set on the RecyclerView before any rate
        // request is sent.
        ArrayList<Object> arrayList = new ArrayList();
        this.adapter = new BasicRateTextAdapter(arrayList);
        RecyclerView recyclerView2 = getView().findViewById(R.id.recyclerView);
        recyclerView2.setAdapter(this.adapter);
    }

    @Override
    public void initView(View view) {
        // Hiding depends only on the session role, so it can run before the arguments are read.
        role();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.shopNo = arguments.getString("shopNo");
            this.shopAgentId = arguments.getString("shop_agent_id");
        }
        FragmentActivity activity = getActivity();
        // The view model is only created while the fragment is attached to an activity.
        if (activity != null) {
            ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(ShopViewModel.class);
            this.viewModel = (ShopViewModel) viewModel;
        }
        initAdapter();
        initListener();
        request();
    }

    public final void configurationDialog() {
        FragmentActivity requireActivity = this.requireActivity();
        // Uses the common confirm layout with MyDialogStyle; requireActivity throws if the
        // fragment is not attached.
        new CenterDialog(requireActivity, R.style.MyDialogStyle, R.layout.dialog_common_confirm, false, 8, null)
                .withCallback(new PolicyDialogBinder(this)).show();
    }

    public final void request() {
        ShopViewModel shopRepository = this.viewModel;
        // Rates are looked up by shopNo only; shopAgentId is read in initView but is not part of
        // this request.
        shopRepository.fetchShowRates(new ShowRateRequest(this.shopNo, "0"),  new ShowRateListSetter(this));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The first parameter becomes shopNo and the second becomes shop_agent_id, in that order.
         */
        public final MerchantDetailsRateFragment newInstance(String str, String str2) {
            MerchantDetailsRateFragment merchantDetailsRateFragment = new MerchantDetailsRateFragment();
            merchantDetailsRateFragment.setArguments(org.jetbrains.anko.BundleKt.bundleOf(TuplesKt.to("shopNo", str), TuplesKt.to("shop_agent_id", str2)));
            return merchantDetailsRateFragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_details_rate;
    }
}
