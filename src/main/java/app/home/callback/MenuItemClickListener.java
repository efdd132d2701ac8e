/*
 * Handles a click on one row of the "mine" menu by matching the row's title against known MineMenu
 * entries and starting the matching flow from the fragment's host activity. The policy, bank card
 * and power-of-attorney rows go through AuthKt.checkAuth with an action object that keeps a
 * reference back to this listener. The customer service row skips that check and passes the row's
 * content straight on.
 */
package app.home.callback;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.AuthKt;
import app.common.MineMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemClickListener extends Lambda implements Function1 {
    public final MineMenuAdapter adapter;
    public final MineMenu menuItem;

    public MenuItemClickListener(MineMenuAdapter mineMenuAdapter, MineMenu mineMenu) {
        super(1);
        this.adapter = mineMenuAdapter;
        this.menuItem = mineMenu;
    }

    public final void onMenuClick(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        String title = this.menuItem.getTitle();
        // Titles are compared with null-safe equality, so a null title simply matches nothing. The
        // first matching branch wins, and a title that matches none of the four does nothing.
        if (Intrinsics.areEqual((Object) title, (Object) MineMenu.MY_POLICY.getTitle())) {
            Fragment fragment = this.adapter.fragment;
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null when the fragment is not attached, and in that case the
            // click is silently ignored.
            if (activity != null) {
                AuthKt.checkAuth(activity, new OpenPolicyActivitiesAction(this));
            }
        } else if (Intrinsics.areEqual((Object) title, (Object) MineMenu.MY_BANK_CARD.getTitle())) {
            Fragment fragment2 = this.adapter.fragment;
            FragmentActivity activity2 = fragment2.getActivity();
            if (activity2 != null) {
                AuthKt.checkAuth(activity2, new OpenBankCardAction(this));
            }
        } else if (Intrinsics.areEqual((Object) title, (Object) MineMenu.MY_POWER_ATTORNEY.getTitle())) {
            Fragment fragment3 = this.adapter.fragment;
            FragmentActivity activity3 = fragment3.getActivity();
            if (activity3 != null) {
                AuthKt.checkAuth(activity3, new OpenPowerAttorneyAction(this));
            }
        } else if (Intrinsics.areEqual((Object) title, (Object) MineMenu.MY_CUSTOMER_SERVICE.getTitle())) {
            Fragment fragment4 = this.adapter.fragment;
            FragmentActivity activity4 = fragment4.getActivity();
            if (activity4 != null) {
                // Unlike the three branches above, this one applies no checkAuth guard, and the
                // row's content is handed over as is.
                AuthKt.callCustomerService(activity4, this.menuItem.getContent());
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        onMenuClick((View) obj);
        return Unit.INSTANCE;
    }
}
