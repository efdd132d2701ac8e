/*
 * Builds IndexedFilterPopup instances for TeamDetailsBasicFragment as a zero-argument function. It
 * uses the fragment's host activity both as the popup's context and to resolve the color_000000_50
 * resource for the last argument.
 */
package app.team.listener;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment;

import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.R;
import app.filter.dialog.IndexedFilterPopup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * [PolicyFilterPopupFactory] 创建 IndexedFilterPopup 实例。
 */
public final class PolicyFilterPopupFactory extends Lambda<IndexedFilterPopup> implements Function0<IndexedFilterPopup> {
    public final TeamDetailsBasicFragment fragment;

    /**
     * Builds a new popup on every call. requireActivity throws if the fragment is not attached, so
     * call this only while it is attached.
     */
    @Override
    public final IndexedFilterPopup invoke() {
        // The activity is fetched on every invoke rather than kept, so each popup uses the
        // activity attached at that moment.
        FragmentActivity activity = fragment.requireActivity();
        // animId and dimColor take IndexedFilterPopup's defaults.
        return new IndexedFilterPopup(activity, true, 16, 0, KeyboardUtils.getColor(activity, R.color.color_000000_50));
    }

    /**
     * The fragment is held for as long as this function object lives.
     */
    public PolicyFilterPopupFactory(TeamDetailsBasicFragment fragment) {
        // Arity 0, since the popup is built without arguments.
        super(0);
        this.fragment = fragment;
    }
}
