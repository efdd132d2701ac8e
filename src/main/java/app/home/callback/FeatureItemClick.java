/*
 * Runs the action for one tapped home feature tile; FeatureItemClickListener creates it with the
 * tapped position. openFeatureItem looks up the WorkMenu item at that position in the home
 * fragment's featureAdapter and takes its title. It then compares the title with each WorkMenu
 * entry's title in a fixed chain. The first match either starts a screen from the fragment's
 * activity or switches the main activity's tab. A title that matches no entry does nothing.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbero.zhy.ui.development.DevelopmentMerchantsActivity;
import com.dalbero.zhy.ui.development.DevelopmentTeamActivity;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import com.dalbero.zhy.ui.merchants.MerchantManagementActivity;
import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;
import com.dalbero.zhy.ui.policy.PolicyActivitiesActivity;
import com.dalbero.zhy.ui.terminal.TerminalManagementActivity;

import app.common.UserSession;
import app.common.WorkMenu;
import app.util.SessionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class FeatureItemClick extends Lambda implements Function0 {
    public final FeatureItemClickListener listener;
    /**
     * The adapter position is captured at tap time, but the item is looked up only when
     * openFeatureItem runs, so it reflects the adapter's contents at that moment.
     */
    public final int position;

    public FeatureItemClick(FeatureItemClickListener featureItemClickListener, int i) {
        super(0);
        this.listener = featureItemClickListener;
        this.position = i;
    }

    @Override
    public Object invoke() {
        openFeatureItem();
        return Unit.INSTANCE;
    }

    public final void openFeatureItem() {
        WorkMenu workMenu;
        BaseQuickAdapter featureAdapter = this.listener.homeFragment.featureAdapter;
        // str stays null when featureAdapter is null or has no item at the position, and that null
        // is still compared with each title below.
        String str = null;
        if (!(featureAdapter == null || (workMenu = (WorkMenu) featureAdapter.getItem(this.position)) == null)) {
            str = workMenu.getTitle();
        }
        // Matching is by title, so if two menu entries shared a title, the earlier branch in this
        // chain would always win.
        if (Intrinsics.areEqual((Object) str, (Object) WorkMenu.DEVELOPMENT_MERCHANTS.getTitle())) {
            FragmentActivity activity = this.listener.homeFragment.getActivity();
            // getActivity returns null once the fragment is detached; each branch then skips the
            // launch without any notice.
            if (activity != null) {
                AnkoInternals.internalStartActivity(activity, DevelopmentMerchantsActivity.class, new Pair[0]);
            }
        } else if (Intrinsics.areEqual((Object) str, (Object) WorkMenu.DEVELOPMENT_TEAM.getTitle())) {
            FragmentActivity activity = this.listener.homeFragment.getActivity();
            if (activity != null) {
                AnkoInternals.internalStartActivity(activity, DevelopmentTeamActivity.class, new Pair[0]);
            }
        } else if (Intrinsics.areEqual((Object) str, (Object) WorkMenu.TERMINAL_MANAGEMENT.getTitle())) {
            FragmentActivity activity = this.listener.homeFragment.getActivity();
            if (activity != null) {
                AnkoInternals.internalStartActivity(activity, TerminalManagementActivity.class, new Pair[0]);
            }
        } else if (Intrinsics.areEqual((Object) str, (Object) WorkMenu.MANAGEMENT_MERCHANTS.getTitle())) {
            // Merchant management opens one of two screens, chosen by SessionKt.isBusinessRole at
            // click time rather than when the tile was built.
            if (SessionKt.isBusinessRole()) {
                FragmentActivity activity = this.listener.homeFragment.getActivity();
                if (activity != null) {
                    AnkoInternals.internalStartActivity(activity, MerchantManagementBusinessActivity.class, new Pair[0]);
                }
            } else {
                FragmentActivity activity = this.listener.homeFragment.getActivity();
                if (activity != null) {
                    AnkoInternals.internalStartActivity(activity, MerchantManagementActivity.class, new Pair[0]);
                }
            }
        } else if (Intrinsics.areEqual((Object) str, (Object) WorkMenu.POLICY_ACTIVITIES.getTitle())) {
            FragmentActivity activity = this.listener.homeFragment.getActivity();
            if (activity != null) {
                AnkoInternals.internalStartActivity(activity, PolicyActivitiesActivity.class, new Pair[0]);
            }
        } else if (Intrinsics.areEqual((Object) str, (Object) WorkMenu.TRADING_QUERY.getTitle())) {
            // The cast assumes the host activity is a MainCoreActivity; any other host throws
            // ClassCastException here, before the null check runs. switchIndex(1) selects the tab
            // at index 1.
            MainCoreActivity mainCoreActivity = (MainCoreActivity) this.listener.homeFragment.getActivity();
            if (mainCoreActivity != null) {
                mainCoreActivity.switchIndex(1);
            }
        } else if (Intrinsics.areEqual((Object) str, (Object) WorkMenu.SALESMAN.getTitle())) {
            // The user level is stored as 1 in UserSession before the tab switch, so the value is
            // already set when the tab at index 2 is selected.
            UserSession.INSTANCE.setUserLevel(1);
            MainCoreActivity mainCoreActivity2 = (MainCoreActivity) this.listener.homeFragment.getActivity();
            if (mainCoreActivity2 != null) {
                mainCoreActivity2.switchIndex(2);
            }
        }
    }
}
