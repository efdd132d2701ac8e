/*
 * Runs a three-step merchant-opening flow: three fragments are built once and swapped inside one
 * container, and an image shows the current step. initView reads the starting step from the
 * launching intent, draws the step image and shows that step's fragment. It then gets the
 * BasisViewModel and observes its step value. The fragments ask for the same model with this
 * activity as owner, so they share one instance with it. merchantsState holds the current step,
 * which showTab, setTabIcon and onBackPressed use, and showFragment tracks the visible fragment in
 * mFragment.
 */
package com.dalbero.zhy.ui.development.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.xs.template.base.UenBaseActivity;

import app.common.log.Logger;
import app.splash.BasisViewModel;
import app.development.merchant.ActivityStateObserver;

import java.util.Objects;

/**
 * 代理商开通商户-TAB
 */
public final class AgentOpenMerchantsActivity extends UenLoadingActivity {
    public BasisViewModel basisModel;
    public Fragment mFragment;
    public OpenMerchantsFragment1 fragment1 = new OpenMerchantsFragment1();
    public OpenMerchantsFragment2 fragment2 = new OpenMerchantsFragment2();
    public OpenMerchantsFragment3 fragment3 = new OpenMerchantsFragment3();
    /**
     * Current step, 1 to 3; initView can replace it from the intent, and showTab and onBackPressed
     * change it later.
     */
    public int merchantsState = 1;
    public boolean switchingFragment;
    public boolean backPressed;
    public static final AgentOpenMerchantsActivity.MerchantsCompanion Companion = new AgentOpenMerchantsActivity.MerchantsCompanion();

    /**
     * Records the step and shows its fragment; a value other than 1, 2 or 3 still changes
     * merchantsState but leaves the visible fragment as it is.
     */
    public final void showTab(int i, Bundle bundle) {
        merchantsState = i;
        int state = merchantsState;
        switch (state) {
            case 1:
                showFragment(fragment1, null);
                break;
            case 2:
                showFragment(fragment2, null);
                break;
            case 3:
                showFragment(fragment3, null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_open_merchants;
    }

    /**
     * Step 2 goes back to step 1 by resetting the state, the image and the fragment instead of
     * leaving; steps 1 and 3 close the screen. The back-stack count is only logged.
     */
    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
        Logger.log(UenBaseActivity.Companion.getTAG(), "onBackPressed " + backStackEntryCount);
        this.backPressed = true;
        int state = this.merchantsState;
        switch (state) {
            case 1:
                this.finish();
                break;
            case 2:
                this.merchantsState = 1;
                this.setTabIcon(this.merchantsState);
                this.showFragment(this.fragment1, null);
                break;
            case 3:
                this.finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed to onBackPressed, so the framework's own back
        // handling never runs for it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.onBackPressed();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only updates the ivTab image; it changes neither merchantsState nor the visible fragment, so
     * it has to be paired with showTab or showFragment. Any other value except 987 does nothing.
     */
    public final void setTabIcon(int i) {
        switch (i) {
            case 1:
                ((ImageView)this.findViewById(R.id.ivTab)).setImageResource(R.drawable.open_merchant_step1);
                break;
            case 2:
                ((ImageView)this.findViewById(R.id.ivTab)).setImageResource(R.drawable.open_merchant_step2);
                break;
            case 3:
                ((ImageView)this.findViewById(R.id.ivTab)).setImageResource(R.drawable.open_merchant_step3);
            default:
                break;
            case 987:
                // this state closes the screen
                this.finish();
        }

    }

    @Override
    public void initView() {
        this.setCenterTitle("开通商户");
        this.enableSwipeGesture(false);
        Intent intent = this.getIntent();
        if (intent != null) {
            // Falls back to step 1 when the extra is absent.
            this.merchantsState = intent.getIntExtra("merchants_state", 1);
        }

        setTabIcon(this.merchantsState);
        showTab(this.merchantsState, null);
        // The activity is the owner here, and the fragments request the model with
        // requireActivity() and the same factory type, so they all get one shared instance.
        ViewModel model = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(BasisViewModel.class);
        this.basisModel = (BasisViewModel)model;

        basisModel.getStep().observe(this, new ActivityStateObserver(this));
    }

    @Override
    public void back(View view) {
        this.onBackPressed();
    }

    /**
     * Adds a fragment to flContainer the first time it is shown and afterwards only hides and
     * shows it, so each fragment keeps its view and input while another step is visible. Passing
     * the fragment that is already current skips the transaction.
     */
    public final void showFragment(Fragment fragment, Bundle bundle) {
        Logger.log(UenBaseActivity.Companion.getTAG(), "showFragment " + fragment);
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        // For example, going from fragment1 to fragment2 for the first time hides fragment1 and
        // adds fragment2; returning to fragment1 then hides fragment2 and shows fragment1 again.
        if (!Objects.equals(this.mFragment, fragment)) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                if (this.mFragment != null) {
                    transaction.hide(this.mFragment).add(R.id.flContainer, fragment).commit();
                } else {
                    transaction.add(R.id.flContainer, fragment).commit();
                }
            } else {
                transaction.hide(this.mFragment).show(fragment).commit();
            }

            this.mFragment = fragment;
        }

        if (switchingFragment) {
            switchingFragment = false;
        }

    }

    /**
     * Static entry points that forward to the instance methods.
     */
    public static final void showTabFor(AgentOpenMerchantsActivity activity,
            int i,
            Bundle bundle) {
        activity.showTab(i, bundle);
    }

    public static final void setTabIconFor(AgentOpenMerchantsActivity activity,int i) {
        activity.setTabIcon(i);
    }

    public static final class MerchantsCompanion {

        public MerchantsCompanion() {
        }

    }
}
