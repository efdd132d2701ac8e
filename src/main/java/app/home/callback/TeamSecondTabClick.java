/*
 * Click callback for a team-screen TextView. It ignores the clicked view and calls
 * TeamFragment.switchIndex(1), pairing with TeamFirstTabClick, which uses index 0.
 */
package app.home.callback;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.fragment.TeamFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamSecondTabClick extends Lambda implements Function1 {
    public final TeamFragment teamFragment;

    public TeamSecondTabClick(TeamFragment teamFragment) {
        super(1);
        this.teamFragment = teamFragment;
    }

    @Override
    public Object invoke(Object obj) {
        selectSecondTab((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void selectSecondTab(TextView textView) {
        this.teamFragment.switchIndex(1);
    }
}
