/*
 * Shows one merchant's details: it reads the shop identifiers from the launching intent, styles
 * the status and title bars, creates a ShopViewModel, sets up a two-page pager, wires the header
 * controls, and then asks for the shop's info with ShopInfoBinder as the receiver. The pager's two
 * fragments are built by the inner adapter from the shopNo, shopAgentId and shopId fields, so
 * those fields must be filled before initViewPager runs. Tab clicks go through switchIndex, which
 * keeps the two tab labels' selected state in step with the visible page.
 */
package com.dalbero.zhy.ui.merchants;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentPagerAdapter;

import com.csdn.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.talnevel.utilslib.widget.common.UenViewPager;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.development.merchant.ShopViewModel;
import app.merchant.callback.ContactMerchantClickAction;
import app.merchant.callback.SelectFirstTabAction;
import app.merchant.callback.SelectSecondTabAction;
import app.merchant.callback.ShopInfoBinder;

public final class MerchantDetailsActivity extends UenLoadingActivity {
    /**
     * Built with AndroidViewModelFactory.create directly rather than through a ViewModelProvider,
     * so each initView call makes a fresh instance that is not kept in the activity's
     * ViewModelStore.
     */
    public ShopViewModel viewModel;

    public String shopId;

    public String shopNo;

    public String shopAgentId;

    public String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_details;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the field null, and that null is passed on to the fragments
            // and the info request.
            shopId = intent.getStringExtra("shopId");
            shopNo = intent.getStringExtra("shopNo");
            // The key here is the same one the rate fragment reads from its arguments.
            shopAgentId = intent.getStringExtra("shop_agent_id");
        }
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarColor(R.color.cEFF4FF).autoDarkModeEnable(true).init();
        setTitleBarColor(KeyboardUtils.getColor(this, R.color.cEFF4FF));
        setTitleText("商户详情");
        ViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ShopViewModel.class);
        this.viewModel = (ShopViewModel) viewModel;
        // The pager has to be set up before the listeners, because initViewPager calls
        // switchIndex(0), which already reads both tab views.
        initViewPager();
        initListener();
        request();
    }

    public final void initListener() {
        ViewUtilsKt.onClick(((RoundTextView) findViewById(R.id.tvContactMerchant)), new ContactMerchantClickAction(this));
        ViewUtilsKt.onClick(((TextView) findViewById(R.id.tvRateInfo)), new SelectFirstTabAction(this));
        ViewUtilsKt.onClick(((TextView) findViewById(R.id.tvTradingInfo)), new SelectSecondTabAction(this));
    }

    public final void request() {
        ShopViewModel shopRepository = this.viewModel;
        // Only the shop id slot of the request is filled; the other four slots are null.
        shopRepository.fetchCustInfo(new CommonAgentIdRequest(null, shopId, null, null, null),  new ShopInfoBinder(this));
    }

    public final void initViewPager() {
        UenViewPager uenViewPager = (UenViewPager) findViewById(R.id.viewPager);
        // A limit of 2 covers both pages, so switching tabs does not tear down and rebuild the
        // other fragment.
        uenViewPager.setOffscreenPageLimit(2);
        ((UenViewPager) findViewById(R.id.viewPager)).setCanScroll(false);
        UenViewPager uenViewPager2 = (UenViewPager) findViewById(R.id.viewPager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        uenViewPager2.setAdapter(new MerchantDetailsActivity.MerchantDetailsPagerAdapter(supportFragmentManager));
        // Starts on the rate page, with its tab label selected.
        switchIndex(0);
    }

    /**
     * Position 0 selects the rate label and 1 selects the trading label; for example,
     * switchIndex(1) clears tvRateInfo, selects tvTradingInfo and jumps to page 1 without
     * animation. Any other value leaves the labels alone but is still passed to setCurrentItem.
     */
    public final void switchIndex(int i) {
        if (i != 0) {
            if (i == 1) {
                TextView textView = (TextView) findViewById(R.id.tvRateInfo);
                textView.setSelected(false);
                TextView textView2 = (TextView) findViewById(R.id.tvTradingInfo);
                textView2.setSelected(true);
            }
        } else {
            TextView textView3 = (TextView) findViewById(R.id.tvRateInfo);
            textView3.setSelected(true);
            TextView textView4 = (TextView) findViewById(R.id.tvTradingInfo);
            textView4.setSelected(false);
        }
        ((UenViewPager) findViewById(R.id.viewPager)).setCurrentItem(i, false);
    }

    /**
     * FragmentPagerAdapter keeps the created fragments in the FragmentManager, so getItem is only
     * called for a page whose fragment is not already there. Each fragment captures the outer
     * fields as they are at that moment.
     */
    public final class MerchantDetailsPagerAdapter extends FragmentPagerAdapter {
        public MerchantDetailsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return MerchantDetailsRateFragment.Companion.newInstance(MerchantDetailsActivity.this.shopNo, shopAgentId);
            }
            if (i == 1) {
                return MerchantDetailsTradingFragment.Companion.newInstance(MerchantDetailsActivity.this.shopId);
            }
            // getCount reports 2, so the pager should only ask for positions 0 and 1; any other
            // position ends in this exception.
            throw new RuntimeException("fragment position error!");
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
