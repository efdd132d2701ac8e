/*
 * Click callback for the settings icon on the mine fragment. It opens SettingActivity with no
 * extras. Unlike the account, user-page and withdrawal handlers, it goes straight there without
 * passing through AuthKt.checkAuth.
 */
package app.home.callback;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.fragment.MineFragment;
import com.dalbero.zhy.ui.main.my.SettingActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 设置点击>处理器
 */
public final class OpenSettingsClickHandler extends Lambda implements Function1 {
    public final MineFragment fragment;

    public OpenSettingsClickHandler(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        onSettingsClick((ImageView) o);
        return Unit.INSTANCE;
    }

    public final void onSettingsClick(ImageView it) {
        FragmentActivity act = fragment.getActivity();
        // A detached fragment has no activity, and the click then does nothing.
        if (act != null) {
            AnkoInternals.internalStartActivity(act, SettingActivity.class, new Pair[0]); // 设置
        }
    }
}
