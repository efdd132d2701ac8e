/*
 * Click callback for a team-screen TextView. It ignores the clicked view and calls
 * TeamFragment.switchIndex(0); TeamSecondTabClick does the same with index 1.
 */
package app.home.callback;

import android.widget.TextView;

import com.dalbero.zhy.ui.main.fragment.TeamFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamFirstTabClick extends Lambda implements Function1 {
    public final TeamFragment teamFragment;

    public TeamFirstTabClick(TeamFragment teamFragment) {
        super(1);
        this.teamFragment = teamFragment;
    }

    @Override
    public Object invoke(Object obj) {
        selectFirstTab((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void selectFirstTab(TextView textView) {
        this.teamFragment.switchIndex(0);
    }
}
