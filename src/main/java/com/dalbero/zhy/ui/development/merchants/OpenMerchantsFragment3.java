/*
 * Handles a form step that binds a device: the device number can be typed or filled from a scan
 * result, and the skip, bind and scan actions go to handler objects that receive this fragment.
 * initView reads the activity-scoped BasisViewModel shared with other steps and creates its own
 * ShopViewModel, then wires the clicks. A result for request code 257 writes the returned "result"
 * string into the device number field.
 */
package com.dalbero.zhy.ui.development.merchants;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.xs.template.base.BaseFragment;

import app.splash.BasisViewModel;
import app.development.merchant.BindDeviceClick;
import app.development.merchant.SkipBindingClick;
import app.development.merchant.ShopViewModel;
import app.development.merchant.ScanCodeClick;
import app.common.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMerchantsFragment3 extends BaseFragment {
    public BasisViewModel basisModel;
    /**
     * Built directly by the factory rather than through a ViewModelProvider, so each initView
     * makes a new instance that is neither retained nor shared with other fragments.
     */
    public ShopViewModel merchantsModel;

    /**
     * Like the accessor below, it returns the field as is, null if initView did not set it.
     */
    public static final BasisViewModel access$getBasisModel$p(OpenMerchantsFragment3 fragment) {
        return fragment.basisModel;
    }

    public static final ShopViewModel access$getMerchantsModel$p(OpenMerchantsFragment3 fragment) {
        return fragment.merchantsModel;
    }

    private final void initListener() {
        ViewUtilsKt.bindClick((RoundTextView) getView().findViewById(R.id.tvNoBinding), new SkipBindingClick(this));
        ViewUtilsKt.bindClick((RoundTextView) getView().findViewById(R.id.tvSubmit), new BindDeviceClick(this));
        ViewUtilsKt.bindClick((ImageView) getView().findViewById(R.id.ivScan), new ScanCodeClick(this));
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                ViewModel viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.AndroidViewModelFactory(application)).get(BasisViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n     …:class.java\n            )");
                this.basisModel = (BasisViewModel) viewModel;
                ViewModel create = new ViewModelProvider.AndroidViewModelFactory(application).create(ShopViewModel.class);
                Intrinsics.checkNotNullExpressionValue(create, "ViewModelProvider.Androi…ntsViewModel::class.java)");
                this.merchantsModel = (ShopViewModel) create;
            }
        }
        initListener();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Here request code 257 carries text in the "result" extra; a null intent or missing extra
        // leaves the field empty.
        if (i == 257 && i2 == -1) {
            String str = null;
            if (intent != null) {
                str = intent.getStringExtra("result");
            }
            EditText editText = (EditText) getView().findViewById(R.id.etDevNo);
            if (editText != null) {
                editText.setText(str);
            }
            EditText editText2 = (EditText) getView().findViewById(R.id.etDevNo);
            if (editText2 != null) {
                // Moves the cursor after the inserted text so further typing appends to it.
                editText2.setSelection(((EditText) getView().findViewById(R.id.etDevNo)).length());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_merchants_3;
    }
}
