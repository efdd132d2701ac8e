/*
 * Lists either banks or one bank's branches in a CitySelectView, which serves here as a
 * letter-grouped picker. initView reads the parent bank from the intent, hooks up the view's
 * listeners and starts an unfiltered load. Searches go through CityPickedHandler.
 * selectBankOrBranch picks the BasisViewModel call by whether a parent bank is set, and it always
 * asks for the first page. onBranchesLoaded turns a response into CityInfo entries and hands them
 * to the view on the UI thread.
 */
package com.dalbero.zhy.ui.card;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.BranchBankRequest;
import com.dalbero.zhy.bean.BranchBankResponse;
import com.dalbero.zhy.bean.BranchBankRowsResponse;
import com.xs.template.bean.RequestPage;
import com.xs.widget.view.CitySelectView;

import app.card.BranchBankLoadHandler;
import app.card.BranchBankResultHandler;
import app.card.CityPickedHandler;
import app.card.CitySelectResultListener;
import app.card.CitySelectViewUpdater;
import app.card.NoOpCitySelectListener;
import app.city.model.CityInfo;
import app.splash.BasisViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * Picks the opening bank, or with the extra "parentBankNo" one of that bank's branches. The choice
 * goes back as the BankInfo extra "model".
 */
public final class SelfSelectCityActivity extends UenLoadingActivity {
    /**
     * Only page 1 is ever requested, so no query asks for more than this many rows, and later
     * pages are never fetched.
     */
    public static final int PAGE_ROWS = 200;

    public BasisViewModel basisModel;
    /** The bank whose branches are listed; null lists the banks themselves. */
    public String parentBankNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_select_city;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // OpenMerchantsFragment2 names the bank "BANK_NO" (with "BANK_TYPE" 1).
        parentBankNo = intent == null ? null : intent.getStringExtra(intent.hasExtra("BANK_NO") ? "BANK_NO" : "parentBankNo");
        setCenterTitle(parentBankNo == null ? "选择开户行" : "选择开户支行");
        basisModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(BasisViewModel.class);
        CitySelectView citySelectView = (CitySelectView) findViewById(R.id.citySelectView);
        citySelectView.setOnSelectListener(new CitySelectResultListener(this));
        citySelectView.setOnLocationListener(NoOpCitySelectListener.INSTANCE);
        // The search handler gets the parent bank through a Ref holder, with 0 for province and
        // city, the same values the first load uses.
        Ref.ObjectRef<String> bankRef = new Ref.ObjectRef<>();
        bankRef.element = parentBankNo;
        citySelectView.setSearchListener(new CityPickedHandler(this, 0, 0, bankRef));
        selectBankOrBranch(this, 0, 0, parentBankNo, null, true);
    }

    /**
     * Asks for the banks, or the branches of parentBank, whose name contains keyword (all of them
     * for a blank keyword).
     */
    public static final void selectBankOrBranch(SelfSelectCityActivity activity, int provinceId, int cityId, String parentBank, String keyword, boolean showLoading) {
        // A null or empty keyword sends no name filter. Anything else is trimmed, so " 支行 " is
        // sent as "支行", and a keyword made only of spaces is sent as an empty string, not null.
        String name = TextUtils.isEmpty(keyword) ? null : keyword.trim();
        RequestPage page = new RequestPage(1, PAGE_ROWS);
        if (parentBank == null) {
            activity.basisModel.loadBanks(showLoading, new BranchBankRequest(name, null), page, new BranchBankLoadHandler(activity, provinceId));
        } else {
            activity.basisModel.fetchBranchBanks(showLoading, new BranchBankRequest(name, parentBank), page, new BranchBankResultHandler(activity, provinceId));
        }
    }

    /** Shows the rows, grouped by the first letter of the bank code. */
    public static final void onBranchesLoaded(SelfSelectCityActivity activity, int provinceId, BranchBankResponse response) {
        List<CityInfo> cities = new ArrayList<>();
        List<BranchBankRowsResponse> rows = response != null ? response.getRows() : null;
        if (rows != null) {
            for (BranchBankRowsResponse row : rows) {
                // The group key is the bank code when there is one, else the name. For example,
                // code "XYZ" files the row under "x", and a row with no code goes under the first
                // character of its name. String.valueOf turns a null name into the text "null".
                String pinyin = !TextUtils.isEmpty(row.getBankCode()) ? row.getBankCode() : String.valueOf(row.getBankName());
                // Locale.ROOT keeps the lowercasing independent of the device language.
                CityInfo info = new CityInfo(0, row.getBankName(), pinyin.substring(0, 1).toLowerCase(Locale.ROOT), pinyin, null);
                info.setBankNo(row.getBankNo());
                info.setBankCode(row.getBankCode());
                // A bank of its own is the parent of its branches.
                info.setParentBankNo(row.getParentBankNo() != null ? row.getParentBankNo() : row.getBankNo());
                cities.add(info);
            }
        }
        // runOnUiThread runs the update at once when already on the UI thread and queues it from
        // any other thread.
        activity.runOnUiThread(new CitySelectViewUpdater(activity, cities));
    }
}
