/*
 * Singleton BarConfig lambda for UltimateBarX that turns off fit-window, uses the white color
 * resource and enables light mode. Its settings match the Alt, Third and Fourth variants exactly,
 * yet each is a separate class, so editing one leaves the others unchanged.
 */
package app.main;

import com.dalbero.zhy.R;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 状态栏配置
 *
 */
public final class StatusBarDefaultConfig extends Lambda implements Function1 {
    // 单例（饿汉式，直接加载）
    public static final StatusBarDefaultConfig INSTANCE = new StatusBarDefaultConfig();

    public StatusBarDefaultConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((BarConfig) o);
        return Unit.INSTANCE;
    }

    public final void configure(BarConfig receiver) {
        receiver.setFitWindow(false);
        receiver.setColorRes(R.color.white);// 底色
        receiver.setLight(true);
    }
}
